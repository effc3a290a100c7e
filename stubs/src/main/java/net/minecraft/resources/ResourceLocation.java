// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.resources;

/** A namespaced id, "namespace:path"; with no namespace given it is "minecraft". */
public record ResourceLocation(String namespace, String path) {
	public ResourceLocation(String id) {
		// Unlike Minecraft, there is no character check here, so invalid ids do not throw.
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
