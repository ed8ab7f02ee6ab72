// Stand-in for Minecraft 1.21.1: position, look, motion, synched data, persistent data and attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final EntityType<?> type;
	private Level level;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	public float yRotO, xRotO;
	public int tickCount;
	public float fallDistance;
	private boolean removed, sprinting, shiftKeyDown;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	protected final SynchedEntityData entityData;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
		defineSynchedData(builder);
		entityData = builder.build();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	/**
	 * Always the empty access here, unlike Minecraft, which returns the level's.
	 */
	public RegistryAccess registryAccess() {
		return RegistryAccess.EMPTY;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), t -> t.defaultValue().get());
	}

	public void tick() {
		tickCount++;
		baseTick();
	}

	public void baseTick() {
	}

	public double getX() {
		return position.x;
	}

	public double getY() {
		return position.y;
	}

	public double getZ() {
		return position.z;
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position.x, position.y, position.z);
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public void moveTo(Vec3 pos) {
		setPos(pos.x, pos.y, pos.z);
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public AABB getBoundingBox() {
		double r = type.getWidth() / 2;
		return new AABB(position.x - r, position.y, position.z - r, position.x + r, position.y + type.getHeight(), position.z + r);
	}

	public double getEyeY() {
		return position.y + type.getHeight() * 0.85;
	}

	public double distanceToSqr(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public void setYBodyRot(float rot) {
	}

	public void setYHeadRot(float rot) {
	}

	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.x - getX(), dy = target.y - (anchor == EntityAnchorArgument.Anchor.EYES ? getEyeY() : getY()), dz = target.z - getZ();
		setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
		setYHeadRot(getYRot());
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	public void push(double x, double y, double z) {
		deltaMovement = deltaMovement.add(x, y, z);
	}

	/**
	 * Worked out from the block just below the feet, unlike Minecraft, which keeps a flag that
	 * movement sets.
	 */
	public boolean onGround() {
		return level.getBlockState(BlockPos.containing(getX(), getY() - 0.01, getZ())).canOcclude();
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	/**
	 * Always false here, unlike Minecraft, which tracks fire ticks.
	 */
	public boolean isOnFire() {
		return false;
	}

	/**
	 * Only rain under open sky counts here, while Minecraft also counts water and bubble columns.
	 */
	public boolean isInWaterRainOrBubble() {
		return level.getLevelData().isRaining() && level.canSeeSkyFromBelowWater(blockPosition());
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void awardKillScore(Entity killed, int score, DamageSource source) {
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		level.getAllEntities().remove(this);
	}
}
