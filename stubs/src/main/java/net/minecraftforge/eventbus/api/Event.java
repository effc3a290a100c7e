// Plain stand-in for Forge (Minecraft 1.18.2), not the real thing: only what this mod and its example host call.
package net.minecraftforge.eventbus.api;

public class Event {
}
