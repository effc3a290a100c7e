// Plain stand-in for Forge (Minecraft 1.18.2), not the real thing: only what this mod and its example host call.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus();
}
