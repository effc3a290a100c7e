// Plain stand-in for the host's part, not the real thing: what Forge and a Minecraft 1.18.2 server
// would do to load this mod and generate with it, on a flat stand-in level.
package net.minecraftforge.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.newstructures.NewStructuresMod;
import net.mcreator.newstructures.init.NewStructuresModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.Placement;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/** Usage: ExampleServer <biome> <dimension> <N> <seed>, for instance minecraft:beach minecraft:overworld 200 1 */
public class ExampleServer {
	/**
	 * Loads the mod as Forge does: constructs its @Mod class, fires the feature registry on the mod
	 * bus, and subscribes its @Mod.EventBusSubscriber class to the Forge bus. Run it once.
	 */
	public static void load() {
		new NewStructuresMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.FEATURES));
		MinecraftForge.EVENT_BUS.register(NewStructuresModFeatures.class);
	}

	/** Fires the biome's loading event and returns what landed in its SURFACE_STRUCTURES list. */
	public static List<Holder<PlacedFeature>> loadBiome(String biome) {
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation(biome), generation));
		return generation.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
	}

	public static Feature<?> featureOf(Holder<PlacedFeature> placed) {
		return placed.value().feature().value().feature();
	}

	/**
	 * Land for x >= 0: grass block at y 63 over dirt. Sea for x < 0: water at y 56..62 over sand.
	 * Air above both.
	 */
	public static class FlatLevel extends ServerLevel {
		public FlatLevel(ResourceKey<Level> dimension) {
			super(dimension);
		}

		@Override
		public int m_6924_(Heightmap.Types type, int x, int z) {
			return x >= 0 ? 64 : type == Heightmap.Types.WORLD_SURFACE_WG ? 63 : 56;
		}

		@Override
		public BlockState m_8055_(BlockPos pos) {
			int y = pos.m_123342_();
			if (pos.m_123341_() >= 0)
				return new BlockState(y > 63 ? Blocks.f_50016_ : y == 63 ? Blocks.f_50440_ : Blocks.f_50493_);
			return new BlockState(y > 62 ? Blocks.f_50016_ : y >= 56 ? Blocks.f_49990_ : Blocks.f_49992_);
		}
	}

	public static void main(String[] args) {
		load();
		System.out.println(ForgeRegistries.FEATURES.getKeys().size() + " features loaded:");
		ForgeRegistries.FEATURES.getKeys().forEach(name -> System.out.println("  " + name));

		List<Holder<PlacedFeature>> placed = loadBiome(args[0]);
		System.out.println(args[0] + ": " + placed.size() + " placed features in SURFACE_STRUCTURES:");
		placed.forEach(feature -> System.out.println("  " + ForgeRegistries.FEATURES.getKey(featureOf(feature))));

		FlatLevel level = new FlatLevel(new ResourceKey<>(Level.f_46428_.registry(), new ResourceLocation(args[1])));
		int n = Integer.parseInt(args[2]);
		// One Random runs through every chunk in loop order, unlike Minecraft, which reseeds for
		// each chunk and feature.
		Random random = new Random(Long.parseLong(args[3]));
		List<List<Placement>> made = new ArrayList<>();
		placed.forEach(feature -> made.add(new ArrayList<>()));
		for (int chunkX = -n / 2; chunkX < n - n / 2; chunkX++)
			for (int chunkZ = -n / 2; chunkZ < n - n / 2; chunkZ++)
				for (int i = 0; i < placed.size(); i++) {
					int before = level.placements.size();
					// Unlike Minecraft, the placed feature's placement modifiers are skipped, and
					// its configured feature is placed once at each chunk's corner.
					placed.get(i).value().feature().value().place(level, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
					made.get(i).addAll(level.placements.subList(before, level.placements.size()));
				}

		System.out.println("Placements in " + args[1] + " over " + n + " x " + n + " chunks:");
		for (int i = 0; i < placed.size(); i++) {
			List<Placement> list = made.get(i);
			Placement p = list.isEmpty() ? null : list.get(0);
			String first = p == null ? "" : ", first " + p.template() + " at " + p.pos().m_123341_() + " " + p.pos().m_123342_() + " " + p.pos().m_123343_() + " " + p.mirror() + " " + p.rotation();
			System.out.println("  " + ForgeRegistries.FEATURES.getKey(featureOf(placed.get(i))) + ": " + list.size() + first);
		}
	}
}
