// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.core;

/** A block position: x, y and z. */
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
}
