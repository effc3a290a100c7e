/*
 * Places the fishermanshouse structure template on the overworld surface on a 1 in 100 roll per
 * call. feature() must run first: it builds the one instance and the configured and placed holders
 * that placedFeature() returns, which stay null until then. m_142674_ checks the dimension, then
 * loads and caches the template. It then draws the roll, count, column offsets, mirror and
 * rotation from the context's random source, in that order.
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

/**
 * Places the "fishermanshouse" structure template at a random surface spot in a chunk, with a
 * low per-call chance.
 */
public class FishermanshouseFeature extends Feature<NoneFeatureConfiguration> {
	public static FishermanshouseFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new FishermanshouseFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("new_structures:fishermanshouse", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("new_structures:fishermanshouse", CONFIGURED_FEATURE, List.of(BiomeFilter.m_191561_()));
		return FEATURE;
	}
	public static Holder<PlacedFeature> placedFeature(){
		return PLACED_FEATURE;
	}
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);
	/**
	 * Kept once found; while the lookup finds nothing, each call retries it and returns false.
	 */
	private StructureTemplate template = null;

	public FishermanshouseFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}
	

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		boolean success = false;
		if(template == null) this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("new_structures", "fishermanshouse"));
		if (template == null) return false;
		// nextInt(1000000) + 1 runs from 1 to 1000000, and 10000 of those values pass, a 1%
		// chance. A draw of 9999 places the template; a draw of 10000 does not.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 10000) {
			// With java.util.Random, nextInt(1) is always 0, so count is 1, but the draw is still
			// taken and shifts every later draw.
			int count = 1 + context.m_159776_().nextInt(1);
			for(int i = 0; i < count; i++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// The heightmap gives the first free block above the surface, so one less puts the
				// template's corner on the topmost surface block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.WORLD_SURFACE_WG, x, z) - 1;
				BlockPos pos = new BlockPos(x, y, z);
				// Mirror comes from the first two Mirror values and rotation from the first three
				// Rotation values. One successful placement makes the result true.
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
