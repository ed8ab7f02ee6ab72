// Stand-in for NeoForge's loader and the game loop: loads the mod once, makes a level with a survival player, and runs ticks.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.runebound.init.RuneboundModBlocks;
import net.mcreator.runebound.init.RuneboundModItems;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInHost {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
	private static boolean loaded;
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
	public GuiGraphics gui;

	private StandInHost() {
		player.setPos(0, 64, 0);
		level.addFreshEntity(player);
		Minecraft.getInstance().player = player;
		Minecraft.getInstance().screen = null;
	}

	public static synchronized StandInHost start() throws Exception {
		if (!loaded) {
			List<Class<?>> classes = new ArrayList<>();
			// Scans the package folders under each class root and loads the classes without
			// initialising them, so their static setup runs only when they are first used.
			for (URL root : (Iterable<URL>) () -> asIterator(StandInHost.class.getClassLoader()))
				findClasses(new File(root.toURI()), "net.mcreator.runebound", classes);
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class))
					type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(EventBusSubscriber.class)) {
					for (Method method : type.getDeclaredMethods())
						if (method.isAnnotationPresent(SubscribeEvent.class)) {
							(IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]) ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
							SUBSCRIBERS.add(type);
							break;
						}
				}
			// RegisterEvent is posted once for all registries, where NeoForge posts one per
			// registry.
			MOD_BUS.post(new RegisterEvent());
			MOD_BUS.post(new EntityAttributeCreationEvent());
			MOD_BUS.post(new FMLCommonSetupEvent());
			MOD_BUS.post(new RegisterPayloadHandlersEvent());
			MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
			MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			MOD_BUS.post(new RegisterMenuScreensEvent());
			MOD_BUS.post(new RegisterKeyMappingsEvent());
			loaded = true;
		}
		return new StandInHost();
	}

	private static java.util.Iterator<URL> asIterator(ClassLoader loader) {
		try {
			return loader.getResources("net/mcreator/runebound").asIterator();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void findClasses(File dir, String pkg, List<Class<?>> found) throws ClassNotFoundException {
		for (File file : dir.listFiles())
			if (file.isDirectory())
				findClasses(file, pkg + "." + file.getName(), found);
			else if (file.getName().endsWith(".class"))
				found.add(Class.forName(pkg + "." + file.getName().replace(".class", ""), false, StandInHost.class.getClassLoader()));
	}

	public void tick() {
		// Iterates a copy, so entities added during this tick first tick on the next one; each
		// tick also runs one client tick and one GUI render pass.
		for (Entity entity : new ArrayList<>(level.getAllEntities()))
			if (!entity.isRemoved())
				entity.tick();
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
		NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		gui = new GuiGraphics(427, 240);
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(gui));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	public static void main(String[] args) throws Exception {
		StandInHost host = start();
		BlockPos table = new BlockPos(2, 64, 0);
		host.level.setBlockAndUpdate(table, RuneboundModBlocks.BINDING_TABLE.get().defaultBlockState());
		host.level.getBlockState(table).useWithoutItem(host.level, host.player, new BlockHitResult(Vec3.atBottomCenterOf(table), Direction.UP, table, false));
		AbstractContainerMenu menu = host.player.containerMenu;
		menu.getSlot(0).set(new ItemStack(RuneboundModItems.RUNIC_GLAIVE.get()));
		menu.getSlot(1).set(new ItemStack(RuneboundModItems.FEHU_RUNESTONE.get()));
		menu.getSlot(2).set(new ItemStack(RuneboundModItems.EHWAZ_RUNESTONE.get()));
		host.player.closeContainer();
		host.tick(600);
		RuneboundModVariables.PlayerVariables vars = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		System.out.printf("After 600 ticks holding a runic glaive with Fehu and Ehwaz: rune energy %.2f%n", vars.rune_energy);
		KeyMapping.click(InputConstants.getKey(InputConstants.KEY_X, 0));
		host.tick();
		System.out.printf("After pressing X (Ehwaz): rune energy %.2f, rune 2 cooldown %.0f, energy cooldown %.0f%n", vars.rune_energy, vars.rune2_cool, vars.energy_cooldown);
		host.tick(100);
		System.out.printf("100 ticks later: rune energy %.2f, rune 2 cooldown %.0f, energy cooldown %.0f%n", vars.rune_energy, vars.rune2_cool, vars.energy_cooldown);
	}
}
