package net.mcreator.newstructures;

import net.mcreator.newstructures.init.NewStructuresModFeatures;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's main class, constructed by Forge. It hands the feature register to the mod event bus,
 * so that the features are registered when the feature registry fires.
 */
@Mod("new_structures")
public class NewStructuresMod {
	public NewStructuresMod() {
		// Attaching during mod construction puts the register on the bus before the feature
		// registry event fires.
		NewStructuresModFeatures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
