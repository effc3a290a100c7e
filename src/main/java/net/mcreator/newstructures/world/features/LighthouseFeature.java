/*
 * Places the lighthouse structure template in one dimension. Each call has a 1000-in-a-million
 * chance of placing it, and it is placed at most once per call. The static feature() method must
 * run first: it creates the instance and registers its configured and placed forms, whose holders
 * stay in static fields read by placedFeature(). On a placement call the template is looked up on
 * first use and kept for later calls. It is anchored one block below the WORLD_SURFACE_WG height
 * at a random column within 16 blocks of the context origin, with a random mirror and rotation.
 * The class also carries a fixed list of cold and coastal biome ids.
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

public class LighthouseFeature extends Feature<NoneFeatureConfiguration> {
	public static LighthouseFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Overwrites FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE on every call, registering both
	 * forms under the same id.
	 */
	public static Feature<?> feature() {
		FEATURE = new LighthouseFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("new_structures:lighthouse", FEATURE, FeatureConfiguration.f_67737_);
		// The biome filter is the placed form's only modifier; the rarity roll lives in the
		// placement method.
		PLACED_FEATURE = PlacementUtils.m_206509_("new_structures:lighthouse", CONFIGURED_FEATURE, List.of(BiomeFilter.m_191561_()));
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	/**
	 * Ten biome ids given without a namespace, so each falls in the minecraft namespace. Set.of
	 * rejects duplicates, so the ten must stay distinct.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = Set.of(new ResourceLocation("frozen_ocean"), new ResourceLocation("frozen_river"), new ResourceLocation("ice_spikes"), new ResourceLocation("windswept_hills"),
			new ResourceLocation("snowy_plains"), new ResourceLocation("beach"), new ResourceLocation("snowy_slopes"), new ResourceLocation("frozen_peaks"), new ResourceLocation("snowy_taiga"), new ResourceLocation("snowy_beach"));
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Filled on the first successful lookup and reused afterwards. Stays null if the lookup fails,
	 * which makes each call retry.
	 */
	private StructureTemplate template = null;

	public LighthouseFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("new_structures", "lighthouse"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// 1000 in a million, that is a 0.1% chance per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000) {
			// nextInt(1) returns 0, so exactly one placement attempt is made.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// Uses the world-surface heightmap rather than the ocean-floor one. A reported
				// height of 80 gives y 79, the top block of the column.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// The bounds 2 and 3 allow only the first two Mirror and the first three Rotation
				// constants.
				Mirror mirror = Mirror.values()[context.m_159776_().nextInt(2)];
				Rotation rotation = Rotation.values()[context.m_159776_().nextInt(3)];
				// The context's random source is both stored in the settings and passed
				// separately, and anyPlaced reflects only this call's boolean result.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(mirror).m_74379_(rotation).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(),
						2))
					anyPlaced = true;
			}
		}
		return anyPlaced;
	}
}
