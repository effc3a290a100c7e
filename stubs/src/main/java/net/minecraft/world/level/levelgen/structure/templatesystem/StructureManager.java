// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	/** The template in data/<namespace>/structures/<path>.nbt, loaded once; null if there is none. */
	public StructureTemplate m_74341_(ResourceLocation name) {
		return templates.computeIfAbsent(name, key -> StructureManager.class.getClassLoader()
				.getResource("data/" + key.namespace() + "/structures/" + key.path() + ".nbt") == null ? null : new StructureTemplate(key));
	}
}
