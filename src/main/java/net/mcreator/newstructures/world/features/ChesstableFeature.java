/*
 * Places the chesstable structure template at a random point in a 16-by-16 area, on about one call
 * in ten thousand. feature() constructs the instance and its configured and placed holders and
 * stores them statically, where placedFeature() and the registration class pick them up. The
 * placement method rejects other dimensions, looks up and caches the template, rolls the chance,
 * and pastes the template on the ocean-floor heightmap with a random mirror and rotation.
 */
package net.mcreator.newstructures.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ChesstableFeature extends Feature<NoneFeatureConfiguration> {
	public static ChesstableFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Acts as the registry supplier; a second call would replace all three static fields with a
	 * new instance and new holders. With a BiomeFilter as the sole placement modifier, the spread
	 * across the area is done by the random x and z offsets.
	 */
	public static Feature<?> feature() {
		FEATURE = new ChesstableFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("new_structures:chesstable", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("new_structures:chesstable", CONFIGURED_FEATURE, List.of(BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature(){
		return PLACED_FEATURE;
	}
	/**
	 * Left null, which the registration class reads as every biome.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A single allowed dimension key, compared with the level's dimension before any other work.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Lazily filled from the template manager. A failed lookup leaves it null, so the next call
	 * tries again and returns false meanwhile.
	 */
	private StructureTemplate template = null;

	public ChesstableFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		boolean success = false;
		if(template == null) this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("new_structures", "chesstable"));
		if (template == null) return false;
		// For example, a roll of 100 passes and 101 does not. That gives 100 winning values out of
		// 1000000, a 0.01% chance per call.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 100) {
			// nextInt(1) yields only 0, fixing count at 1.
			int count = 1 + context.m_159776_().nextInt(1);
			for(int i = 0; i < count; i++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Uses the ocean-floor heightmap, which skips water, and subtracts 1 so the
				// template origin sits on the topmost solid block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos pos = new BlockPos(x, y, z);
				// Mirror index 0 or 1 and rotation index 0 to 2 are drawn from the same random
				// source. The feature reports success only if this call returns true.
				if (template.m_74536_(context.m_159774_(), pos, pos,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2))
					success = true;
			}
		}
		return success;
	}
}
