// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	/** The real constructor takes the configuration's codec; here its class stands for it. */
	protected Feature(Class<FC> codec) {
	}

	/** Places the feature as the context says; true if anything was placed. */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
