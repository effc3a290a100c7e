/*
 * Pastes the animalpen structure template at a random point in a 16-by-16 area, on about one call
 * in ten thousand. feature() creates the instance and its configured and placed holders, keeping
 * them in static fields for placedFeature() and the registration class. The placement method
 * filters by dimension, caches the template after the first successful lookup, rolls the chance,
 * and places the template on the ocean-floor heightmap with a random mirror and rotation.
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

public class AnimalpenFeature extends Feature<NoneFeatureConfiguration> {
	public static AnimalpenFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * The registry calls this as the supplier. Every call builds a fresh instance and overwrites
	 * FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE. The only placement modifier is a
	 * BiomeFilter, so positions inside the area come from the random offsets below.
	 */
	public static Feature<?> feature() {
		FEATURE = new AnimalpenFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("new_structures:animalpen", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("new_structures:animalpen", CONFIGURED_FEATURE, List.of(BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature(){
		return PLACED_FEATURE;
	}
	/**
	 * Null biome set: the registration class adds this feature to all biomes.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * A one-element set of dimension keys; every other dimension makes the placement method return
	 * false at once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Shared by all calls on this instance. It stays null, and the lookup is repeated, for as long
	 * as the template cannot be found.
	 */
	private StructureTemplate template = null;

	public AnimalpenFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		boolean success = false;
		if(template == null) this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("new_structures", "animalpen"));
		if (template == null) return false;
		// The roll covers 1 to 1000000, and only values up to 100 pass, so the chance per call is
		// 100 / 1000000, or 1 in 10000.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 100) {
			// Since nextInt(1) can only return 0, the loop body runs exactly once.
			int count = 1 + context.m_159776_().nextInt(1);
			for(int i = 0; i < count; i++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The ocean-floor heightmap ignores water, so under water the template lands on
				// the bed; the -1 puts its origin on the top solid block rather than one above it.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				BlockPos pos = new BlockPos(x, y, z);
				// Mirror comes from index 0 or 1 and rotation from index 0 to 2. The method
				// returns true only if this placement succeeds.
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
