/*
 * Checks the mod's features on an example server loaded once for the class. It checks registration
 * and biome membership by id, and placement by running each beach feature on a flat level with a
 * scripted random source. Because place() feeds the draws in the order the features take them, the
 * spot, mirror and rotation are known, and expected() builds the matching record. Land and sea
 * columns check the heightmap, while the nether and a roll at the threshold check the refusals.
 */
package net.mcreator.newstructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.Placement;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ExampleServer;

class NewStructuresModTest {
	/**
	 * In field order: the feature, its template, y at a sea column (its heightmap's height less
	 * one; null where it refuses the water on top) and its roll threshold out of 1000000.
	 */
	private static final Object[][] FEATURES = {
			{ "endoftheworldsuppliesbunker", "bunker", 62, 1000 }, { "superfurnace", "furnace", 62, 1000 },
			{ "endoftheworldvillage", "village", 62, 500 }, { "refuge", "refuge", 62, 5000 },
			{ "fishermanshouse", "fishermanshouse", 62, 10000 }, { "lighthouse", "lighthouse", 62, 1000 },
			{ "oasis", "oasis", 62, 10000 }, { "farmershouse", "randomhouse", 62, 1000 },
			{ "sarcophagus", "temporarysarcofagus", null, 1000 }, { "veb", "veb", 62, 100 },
			{ "storageroom", "storageroom", 62, 10000 }, { "oss", "oss", 62, 10000 },
			{ "altarforsalvation", "altarforsalvation", 62, 10000 }, { "house", "house2", 55, 100 },
			{ "animalpen", "animalpen", 55, 100 }, { "farmland", "farmland", 55, 100 },
			{ "cryingaltar", "cryingstatue", 55, 10000 }, { "chesstable", "chesstable", 55, 100 },
			{ "haybales", "haybales", 55, 500 } };

	/**
	 * The beach's placed features. place() indexes them by FEATURES row, relying on the order the
	 * first test checks.
	 */
	private static final List<Holder<PlacedFeature>> BEACH;
	static {
		ExampleServer.load(); // once: loading twice would register twice
		BEACH = ExampleServer.loadBiome("minecraft:beach");
	}

	/**
	 * Ids of each FEATURES row in field order, prefixed new_structures:, leaving out the listed
	 * names.
	 */
	private static List<String> names(String... except) {
		List<String> names = new ArrayList<>();
		for (Object[] feature : FEATURES)
			if (!Arrays.asList(except).contains(feature[0]))
				names.add("new_structures:" + feature[0]);
		return names;
	}

	/**
	 * The registry id of each placed feature in the named biome, in that biome's order.
	 */
	private static List<String> biome(String name) {
		return ExampleServer.loadBiome(name).stream().map(placed -> String.valueOf(ForgeRegistries.FEATURES.getKey(ExampleServer.featureOf(placed)))).toList();
	}

	/** Places feature i at (x, 0, 32), drawing the roll, then count 0, offsets 5 and 7, mirror 1, rotation 2. */
	private static List<Placement> place(int i, ResourceKey<Level> dimension, int x, int roll) {
		ExampleServer.FlatLevel level = new ExampleServer.FlatLevel(dimension);
		// Draw 1 picks Mirror LEFT_RIGHT and draw 2 picks Rotation CLOCKWISE_180. Offsets 5 and 7
		// move the spot from (x, 32) to (x + 5, 39).
		int[] draws = { roll, 0, 5, 7, 1, 2 };
		// Only nextInt(int) is scripted; any call beyond the sixth indexes past draws and throws.
		Random random = new Random() {
			private int next;

			@Override
			public int nextInt(int bound) {
				return draws[next++];
			}
		};
		boolean placed = BEACH.get(i).value().feature().value().place(level, random, new BlockPos(x, 0, 32));
		// The feature's result must agree with whether the level recorded any placement.
		assertEquals(!level.placements.isEmpty(), placed);
		return level.placements;
	}

	private static List<Placement> expected(int i, int x, Object y) {
		// A null y means no placement is expected.
		return y == null ? List.of()
				: List.of(new Placement(new ResourceLocation("new_structures", (String) FEATURES[i][1]), new BlockPos(x + 5, (int) y, 39), Mirror.LEFT_RIGHT, Rotation.CLOCKWISE_180));
	}

	@Test
	void loadingRegistersEveryFeatureAndFillsItsPlacedHolder() throws IOException {
		// Every feature is registered in FEATURES order, and the beach lists all of them.
		assertEquals(names(), ForgeRegistries.FEATURES.getKeys().stream().map(String::valueOf).toList());
		assertEquals(names(), biome("minecraft:beach"));
		// The mod id in the @Mod annotation must appear as the modId in mods.toml.
		try (InputStream toml = getClass().getResourceAsStream("/META-INF/mods.toml")) {
			String modId = NewStructuresMod.class.getAnnotation(Mod.class).value();
			assertTrue(new String(toml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + modId + "\""));
		}
	}

	@Test
	void biomesGetTheirFeaturesInFieldOrder() {
		// Plains gets all but lighthouse and storageroom; snowy plains gets lighthouse but not
		// storageroom.
		assertEquals(names("lighthouse", "storageroom"), biome("minecraft:plains"));
		List<String> snowy = biome("minecraft:snowy_plains");
		assertTrue(snowy.contains("new_structures:lighthouse"));
		assertFalse(snowy.contains("new_structures:storageroom"));
	}

	@Test
	void everyFeaturePlacesItsTemplateAtTheDrawnSpotOnItsHeightmap() {
		for (int i = 0; i < FEATURES.length; i++) {
			int threshold = (int) FEATURES[i][3];
			// A roll of threshold - 1 becomes the threshold after the + 1 and passes. Column 16
			// expects y 63, and the sea column the y from FEATURES.
			assertEquals(expected(i, 16, 63), place(i, Level.f_46428_, 16, threshold - 1), "land " + FEATURES[i][0]);
			assertEquals(expected(i, -48, FEATURES[i][2]), place(i, Level.f_46428_, -48, threshold - 1), "sea " + FEATURES[i][0]);
		}
	}

	@Test
	void netherAndRollsAboveTheThresholdPlaceNothing() {
		for (int i = 0; i < FEATURES.length; i++) {
			int threshold = (int) FEATURES[i][3];
			// The nether fails the dimension check before any draw. A roll equal to the threshold
			// becomes threshold + 1 and fails.
			assertEquals(List.of(), place(i, Level.f_46429_, 16, threshold - 1), "nether " + FEATURES[i][0]);
			assertEquals(List.of(), place(i, Level.f_46428_, 16, threshold), "roll " + FEATURES[i][0]);
		}
	}
}
