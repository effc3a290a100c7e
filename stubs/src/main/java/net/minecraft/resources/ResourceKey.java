// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.resources;

/** The key of a value in a registry: the registry's id and the value's id. */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
}
