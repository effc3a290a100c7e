/*
 * Registers the mod's structure features under the new_structures namespace and, as each biome
 * loads, adds their placed features to that biome's generation settings. Each static field calls
 * register, which queues the feature's supplier with the deferred register and records a
 * FeatureRegistration holding the stage, the biome set and a supplier of the placed feature.
 * addFeaturesToBiomes later reads that shared list. The registry must have run each supplier,
 * which fills the feature class's PLACED_FEATURE, before any biome loads. Field order sets both
 * the registry order and the order features are appended to a biome.
 */
package net.mcreator.newstructures.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.newstructures.world.features.AltarforsalvationFeature;
import net.mcreator.newstructures.world.features.AnimalpenFeature;
import net.mcreator.newstructures.world.features.ChesstableFeature;
import net.mcreator.newstructures.world.features.CryingaltarFeature;
import net.mcreator.newstructures.world.features.EndoftheworldsuppliesbunkerFeature;
import net.mcreator.newstructures.world.features.EndoftheworldvillageFeature;
import net.mcreator.newstructures.world.features.FarmershouseFeature;
import net.mcreator.newstructures.world.features.FarmlandFeature;
import net.mcreator.newstructures.world.features.FishermanshouseFeature;
import net.mcreator.newstructures.world.features.HaybalesFeature;
import net.mcreator.newstructures.world.features.HouseFeature;
import net.mcreator.newstructures.world.features.LighthouseFeature;
import net.mcreator.newstructures.world.features.OasisFeature;
import net.mcreator.newstructures.world.features.OssFeature;
import net.mcreator.newstructures.world.features.RefugeFeature;
import net.mcreator.newstructures.world.features.SarcophagusFeature;
import net.mcreator.newstructures.world.features.StorageroomFeature;
import net.mcreator.newstructures.world.features.SuperfurnaceFeature;
import net.mcreator.newstructures.world.features.VebFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * With no bus given, this annotation subscribes the static handler to the Forge event bus, which
 * is where BiomeLoadingEvent is posted.
 */
@Mod.EventBusSubscriber
public class NewStructuresModFeatures {
	/**
	 * The suppliers passed in through register are not called here; the deferred register calls
	 * them later, during registry setup, and only then are the feature instances created.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "new_structures");
	/**
	 * This must be declared and initialised above the feature fields. Static initialisers run top
	 * to bottom, and each field below calls register, which adds to this list; if the list were
	 * declared later it would still be null at that point.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Each entry pairs a registry name with its class's feature supplier and placement data, and
	 * every entry uses SURFACE_STRUCTURES. Passing placedFeature as a method reference delays the
	 * read of PLACED_FEATURE, which is still null while this class initialises and is set only
	 * when the registry calls feature().
	 */
	public static final RegistryObject<Feature<?>> ENDOFTHEWORLDSUPPLIESBUNKER = register("endoftheworldsuppliesbunker", EndoftheworldsuppliesbunkerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, EndoftheworldsuppliesbunkerFeature.GENERATE_BIOMES, EndoftheworldsuppliesbunkerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SUPERFURNACE = register("superfurnace", SuperfurnaceFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SuperfurnaceFeature.GENERATE_BIOMES, SuperfurnaceFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ENDOFTHEWORLDVILLAGE = register("endoftheworldvillage", EndoftheworldvillageFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, EndoftheworldvillageFeature.GENERATE_BIOMES, EndoftheworldvillageFeature::placedFeature));
	public static final RegistryObject<Feature<?>> REFUGE = register("refuge", RefugeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, RefugeFeature.GENERATE_BIOMES, RefugeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FISHERMANSHOUSE = register("fishermanshouse", FishermanshouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FishermanshouseFeature.GENERATE_BIOMES, FishermanshouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LIGHTHOUSE = register("lighthouse", LighthouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, LighthouseFeature.GENERATE_BIOMES, LighthouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OASIS = register("oasis", OasisFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, OasisFeature.GENERATE_BIOMES, OasisFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FARMERSHOUSE = register("farmershouse", FarmershouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FarmershouseFeature.GENERATE_BIOMES, FarmershouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SARCOPHAGUS = register("sarcophagus", SarcophagusFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SarcophagusFeature.GENERATE_BIOMES, SarcophagusFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VEB = register("veb", VebFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, VebFeature.GENERATE_BIOMES, VebFeature::placedFeature));
	public static final RegistryObject<Feature<?>> STORAGEROOM = register("storageroom", StorageroomFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, StorageroomFeature.GENERATE_BIOMES, StorageroomFeature::placedFeature));
	public static final RegistryObject<Feature<?>> OSS = register("oss", OssFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, OssFeature.GENERATE_BIOMES, OssFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ALTARFORSALVATION = register("altarforsalvation", AltarforsalvationFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AltarforsalvationFeature.GENERATE_BIOMES, AltarforsalvationFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HOUSE = register("house", HouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HouseFeature.GENERATE_BIOMES, HouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ANIMALPEN = register("animalpen", AnimalpenFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, AnimalpenFeature.GENERATE_BIOMES, AnimalpenFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FARMLAND = register("farmland", FarmlandFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, FarmlandFeature.GENERATE_BIOMES, FarmlandFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CRYINGALTAR = register("cryingaltar", CryingaltarFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CryingaltarFeature.GENERATE_BIOMES, CryingaltarFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CHESSTABLE = register("chesstable", ChesstableFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, ChesstableFeature.GENERATE_BIOMES, ChesstableFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HAYBALES = register("haybales", HaybalesFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HaybalesFeature.GENERATE_BIOMES, HaybalesFeature::placedFeature));

	/**
	 * Records the placement data first, then registers the supplier under the given name. The
	 * returned RegistryObject resolves to the feature only after registration has run. The list
	 * gains one entry per call, in call order.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Runs once for each biome as it loads. For each recorded feature whose biome set admits this
	 * biome's name, it appends the placed feature to the biome's list for the recorded stage. For
	 * example, a set holding a single biome id adds the feature only when event.getName() equals
	 * that id.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Iterates in registration order, so features sharing a stage are appended in field order.
		// placedFeature().get() reads the class's static holder at this moment, so it relies on
		// feature() having already run; before that the holder is null.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set means every biome. Most GENERATE_BIOMES sets are null, so those
			// features are offered to all biomes; the lighthouse and storage room list theirs. The
			// dimension check inside each feature narrows this further.
			if (registration.biomes() == null || registration.biomes().contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
		}
	}

	/**
	 * Immutable placement data for one feature: the generation stage, the allowed biome ids (null
	 * for all), and a supplier of the placed-feature holder that is read at biome load rather than
	 * at construction.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
