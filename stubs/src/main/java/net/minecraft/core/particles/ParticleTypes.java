// Stand-in for Minecraft 1.21.1.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions END_ROD = new ParticleOptions("end_rod");
	public static final ParticleOptions CRIT = new ParticleOptions("crit");
	public static final ParticleOptions REVERSE_PORTAL = new ParticleOptions("reverse_portal");
	public static final ParticleOptions PORTAL = new ParticleOptions("portal");
	public static final ParticleOptions EXPLOSION = new ParticleOptions("explosion");
	public static final ParticleOptions SOUL_FIRE_FLAME = new ParticleOptions("soul_fire_flame");
	public static final ParticleOptions GLOW = new ParticleOptions("glow");
}
