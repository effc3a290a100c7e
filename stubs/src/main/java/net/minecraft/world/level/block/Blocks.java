// Plain stand-in for Minecraft 1.18.2, not the real thing: only what this mod and its example host call.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block(); // air
	public static final Block f_49990_ = new Block(); // water
	public static final Block f_49992_ = new Block(); // sand
	public static final Block f_49993_ = new Block(); // red sand
	public static final Block f_50440_ = new Block(); // grass block
	public static final Block f_50493_ = new Block(); // dirt
}
