/*
 * Monster whose behaviour lives in external procedures. Each baseTick runs a tick procedure, a
 * kill procedure runs whenever the specter is credited with a kill, and on the client six
 * animation states follow boolean procedures. Four synced values let server-side state reach those
 * client procedures: spawning, attack, attack charge and the enraged flag. The specter never
 * despawns and is worth 50 experience.
 */
package net.mcreator.runebound.entity;

import net.mcreator.runebound.procedures.RuneboundSpecterKillProcedure;
import net.mcreator.runebound.procedures.RuneboundSpecterOnEntityTickUpdateProcedure;
import net.mcreator.runebound.procedures.SpecterAnimAttackProcedure;
import net.mcreator.runebound.procedures.SpecterAnimAttackRageProcedure;
import net.mcreator.runebound.procedures.SpecterAnimEnrageProcedure;
import net.mcreator.runebound.procedures.SpecterAnimIdleProcedure;
import net.mcreator.runebound.procedures.SpecterAnimIdleRageProcedure;
import net.mcreator.runebound.procedures.SpecterAnimSpawnProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class RuneboundSpecterEntity extends Monster {
	/**
	 * Values written on the server are sent to clients, which is how client animation procedures
	 * can see server state.
	 */
	public static final EntityDataAccessor<Integer> DATA_spawning = SynchedEntityData.defineId(RuneboundSpecterEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_attack = SynchedEntityData.defineId(RuneboundSpecterEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_attackcharge = SynchedEntityData.defineId(RuneboundSpecterEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_enraged = SynchedEntityData.defineId(RuneboundSpecterEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * One state per animation procedure in tick, in the same order: spawn, idle, rage idle,
	 * attack, rage attack, enrage.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();

	public RuneboundSpecterEntity(EntityType<RuneboundSpecterEntity> type, Level world) {
		super(type, world);
		xpReward = 50;
		// Persistence together with removeWhenFarAway returning false keeps the specter in the
		// world however far players go.
		setNoAi(false);
		setPersistenceRequired();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// spawning starts at 60 for every new specter. The attack values start at 0 and enraged
		// starts false.
		builder.define(DATA_spawning, 60);
		builder.define(DATA_attack, 0);
		builder.define(DATA_attackcharge, 0);
		builder.define(DATA_enraged, false);
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void awardKillScore(Entity entity, int score, DamageSource damageSource) {
		super.awardKillScore(entity, score, damageSource);
		RuneboundSpecterKillProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		RuneboundSpecterOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void tick() {
		super.tick();
		// animateWhen starts a state when its procedure turns true and stops it when false.
		// Several states run together if several procedures are true at once.
		if (this.level().isClientSide()) {
			this.animationState0.animateWhen(SpecterAnimSpawnProcedure.execute(this), this.tickCount);
			this.animationState1.animateWhen(SpecterAnimIdleProcedure.execute(this), this.tickCount);
			this.animationState2.animateWhen(SpecterAnimIdleRageProcedure.execute(this), this.tickCount);
			this.animationState3.animateWhen(SpecterAnimAttackProcedure.execute(this), this.tickCount);
			this.animationState4.animateWhen(SpecterAnimAttackRageProcedure.execute(this), this.tickCount);
			this.animationState5.animateWhen(SpecterAnimEnrageProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		// 150 health, 6 armour, 3 attack damage and full knockback resistance. A follow range of
		// 64 lets it track targets up to 64 blocks away.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 150).add(Attributes.ARMOR, 6).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.FOLLOW_RANGE, 64)
				.add(Attributes.KNOCKBACK_RESISTANCE, 1);
	}
}
