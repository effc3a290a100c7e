// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class PlacementUtils {
	public static Holder<PlacedFeature> m_206509_(String name, Holder<? extends ConfiguredFeature<?, ?>> feature, List<PlacementModifier> modifiers) {
		// The name is ignored here, while Minecraft registers the placed feature under it.
		return new Holder<>(new PlacedFeature(feature, modifiers));
	}
}
