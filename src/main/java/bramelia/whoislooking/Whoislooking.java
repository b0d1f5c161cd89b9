/*
 * Client-side Fabric mod that works out which nearby entities have a line of sight involving the
 * player and shows the result as an eye icon on the HUD, with a looping heartbeat sound while the
 * closest-range cone is occupied. onInitialize loads or creates a JSON config, registers the /wil
 * client commands, a HUD renderer and an end-of-world-tick handler, and saves the config again
 * when the client stops. Every fourth world tick the handler rebuilds the two shared UUID lists,
 * visibleToEntity and midToEntity. It does so with frustum tests (createViewMatrix plus
 * createProjectionMatrix) followed by block-by-block raycasts. The HUD callback only reads those
 * lists, so what it draws lags the scan by up to four ticks.
 */
package bramelia.whoislooking;

import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.awt.Color;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1041;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_4604;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.joml.Matrix4f;
import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Whoislooking implements ModInitializer {
	public static final String MOD_ID = "whoislooking";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Registered when the class loads, with G as the default key; the tick handler polls it to
	 * open OptionsScreen.
	 */
	public static final class_304 key = KeyBindingHelper.registerKeyBinding(new class_304("whoislooking.options", GLFW.GLFW_KEY_G, "whoislooking.category"));

	/**
	 * UUIDs that passed the narrow (inDanger) cone test and a raycast; the list also drives the
	 * open-eye icon, the heartbeat and forceStopMoving. midToEntity holds those that passed the
	 * wider inView cone. The add paths check contains() first, so neither list holds duplicates.
	 */
	public static List<UUID> visibleToEntity = new ArrayList<>();
	public static List<UUID> midToEntity = new ArrayList<>();

	public static ConfigClass cfg;

	public static class_2960 OpenImage = class_2960.method_60655(Whoislooking.MOD_ID, "textures/open.png");
	public static class_2960 MidImage = class_2960.method_60655(Whoislooking.MOD_ID, "textures/mid.png");
	public static class_2960 ClosedImage = class_2960.method_60655(Whoislooking.MOD_ID, "textures/closed.png");

	/**
	 * inDanger and inView are field-of-view angles in degrees, fed to createProjectionMatrix.
	 * maxDist is both the frustum far plane in blocks and the base of the raycast's near-distance
	 * threshold. The commands keep inDanger within 10..100, inView within 40..100, and inDanger no
	 * greater than inView.
	 */
	public static Integer inDanger = 25;
	public static Integer inView = 80;
	public static Integer maxDist = 40;

	/**
	 * Only rewritten while stopMoving is on, so switching stopMoving off leaves its last value in
	 * place until the debug randomizer clears it.
	 */
	public static boolean forceStopMoving = false;
	public static boolean stopMoving = false;
	public static boolean invert = false;
	public static boolean modSwitch = true;
	public static boolean onlyPlayers = false;

	public static boolean debug = false;
	/**
	 * Number of ticks between debug chat dumps while debug is on.
	 */
	public static int debugdel = 8;

	/**
	 * When positive, the lists are wiped at random with probability 1/(debugrandomizer+1) per
	 * tick; see the tick handler.
	 */
	public static int debugrandomizer = 0;

	public static class_2960 HeartBeatSound = class_2960.method_60655(Whoislooking.MOD_ID, "heartbeat");
	/**
	 * Registered in the sound-event registry under the mod id at class load; playback itself looks
	 * sounds up by HeartBeatSound.
	 */
	public static  class_3414 HeartBeatSoundEvent = class_2378.method_10230(class_7923.field_41172, Whoislooking.HeartBeatSound, class_3414.method_47908(Whoislooking.HeartBeatSound));

	@Override
	public void onInitialize() {
		// Single-element array so the lambdas below can fill it in later, once the client's sound
		// manager exists; it stays null until the first world tick that finds one.
		class_1144[] soundManager = {null};
		File folder = new File("./config/WIL_bramelia/");
		// Files.createDirectory creates only the last path level, and any IOException aborts
		// initialization as a RuntimeException.
		if(!folder.exists()){
			try {
				Files.createDirectory(folder.toPath());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		File configfile = new File("./config/WIL_bramelia/WILconfig.json");
		// An existing file is parsed into cfg and each setting is copied into the static fields,
		// which are what the rest of the mod reads and writes.
		if(configfile.exists()){
			Gson gson = new Gson();
			try(Reader reader = new FileReader(configfile.getPath())){
				cfg = gson.fromJson(reader, ConfigClass.class);

				modSwitch = cfg.isModSwitch();
				onlyPlayers = cfg.isOnlyPlayers();
				invert = cfg.isInvert();
				stopMoving = cfg.isStopMoving();
				inView = cfg.getInView();
				inDanger = cfg.getInDanger();
				maxDist = cfg.getMaxDist();
				debugrandomizer = cfg.getDebugrandomizer();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		else{
			// With no file yet, defaults are built, written out straight away, and copied into the
			// statics the same way as a loaded config.
			try(Writer writer = new FileWriter(configfile.getPath())){
				configfile.createNewFile();
				cfg = new ConfigClass(25, 80, 40, false, false, true, false, 0);
				Gson gson = new GsonBuilder().create();
				gson.toJson(cfg, writer);

				modSwitch = cfg.isModSwitch();
				onlyPlayers = cfg.isOnlyPlayers();
				invert = cfg.isInvert();
				stopMoving = cfg.isStopMoving();
				inView = cfg.getInView();
				inDanger = cfg.getInDanger();
				maxDist = cfg.getMaxDist();
				debugrandomizer = cfg.getDebugrandomizer();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		// Copies the possibly command-changed statics back into cfg and rewrites the whole file;
		// debug and debugdel are not part of the saved set.
		ClientLifecycleEvents.CLIENT_STOPPING.register(minecraftClient -> {
			cfg.setInDanger(inDanger);
			cfg.setInvert(invert);
			cfg.setInView(inView);
			cfg.setMaxDist(maxDist);
			cfg.setModSwitch(modSwitch);
			cfg.setOnlyPlayers(onlyPlayers);
			cfg.setStopMoving(stopMoving);
			cfg.setDebugrandomizer(debugrandomizer);
			try(Writer writer = new FileWriter(configfile.getPath())){
				Gson gson = new GsonBuilder().create();
				gson.toJson(cfg, writer);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});

		ClientCommandRegistrationCallback.EVENT.register((commandDispatcher, commandRegistryAccess) -> {
			// Builds the /wil tree. Each numeric subcommand has a setter with an integer argument
			// and a bare form that prints the current value; the toggle subcommands flip a boolean
			// and report its new state.
			commandDispatcher.register(ClientCommandManager.literal("wil").then(ClientCommandManager.literal("inDanger").then(ClientCommandManager.argument("10-100", IntegerArgumentType.integer()).executes(commandContext -> {
				inDanger = IntegerArgumentType.getInteger(commandContext, "10-100");
				if(inDanger<10){
					inDanger = 10;
				} else if (inDanger>100) {
					inDanger = 100;
				}
				// Order matters here: clamp to 10..100 first, then cap at inView. Example: inView
				// 80 and input 150 give 100, then 80 with the red warning, followed by the green
				// "setted to 80".
				if(inDanger>inView){
					inDanger=inView;
					commandContext.getSource().sendFeedback(class_2561.method_43470("In Danger FOV cant be above In View FOV").method_54663(Color.RED.getRGB()));
				}
				commandContext.getSource().sendFeedback(class_2561.method_43470("In Danger FOV setted to "+inDanger).method_54663(Color.GREEN.getRGB()));
				return 1;
			})).executes(commandContext -> {
				commandContext.getSource().sendFeedback(class_2561.method_43470("In Danger FOV is "+inDanger));
				return 1;
			})).then(ClientCommandManager.literal("inView").then(ClientCommandManager.argument("40-100", IntegerArgumentType.integer()).executes(commandContext -> {
				inView = IntegerArgumentType.getInteger(commandContext, "40-100");
				if(inView>100){
					inView=100;
				} else if (inView<40) {
					inView=40;
				}
				// Mirror of inDanger: clamp to 40..100, then raise to at least inDanger. Example:
				// inDanger 60 and input 45 give 45, then 60.
				if(inView<inDanger){
					inView=inDanger;
					commandContext.getSource().sendFeedback(class_2561.method_43470("In View FOV cant be above In Danger FOV").method_54663(Color.RED.getRGB()));
				}
				commandContext.getSource().sendFeedback(class_2561.method_43470("In View FOV setted to "+inView).method_54663(Color.GREEN.getRGB()));
				return 1;
			})).executes(commandContext -> {
				commandContext.getSource().sendFeedback(class_2561.method_43470("In View FOV is "+inView));
				return 1;
			})).then(ClientCommandManager.literal("changeStopMoving").executes(commandContext -> {
				stopMoving = !stopMoving;
				if(stopMoving) {
					commandContext.getSource().sendFeedback(class_2561.method_43470("Now you won't move when someone looking").method_54663(Color.GRAY.getRGB()));
				}
				else{
					commandContext.getSource().sendFeedback(class_2561.method_43470("Now you can move when someone is watching").method_54663(Color.GRAY.getRGB()));
				}
				return 1;
			})).then(ClientCommandManager.literal("turnOn/Off").executes(commandContext -> {
				modSwitch = !modSwitch;
				commandContext.getSource().sendFeedback(class_2561.method_43470("<WhoIsLookingMod> " + (modSwitch?"enabled":"disabled") + "!").method_54663(Color.YELLOW.getRGB()));
				return 1;
			})).then(ClientCommandManager.literal("onlyPlayers").executes(commandContext -> {
				onlyPlayers = !onlyPlayers;
				commandContext.getSource().sendFeedback(class_2561.method_43470("<WhoIsLookingMod> " + (onlyPlayers?"only players will disturb you":"everyone will disturb you") + "!").method_54663(Color.YELLOW.getRGB()));
				return 1;
			})).then(ClientCommandManager.literal("invert").executes(commandContext -> {
				invert = !invert;
				commandContext.getSource().sendFeedback(class_2561.method_43470("<WhoIsLookingMod> " + (invert?"now you are disturbed when looking at someone":"now you are disturbed when someone looking at you") + "!").method_54663(Color.BLUE.getRGB()));
				return 1;
			})).then(ClientCommandManager.literal("maxDist").then(ClientCommandManager.argument("40-...", IntegerArgumentType.integer()).executes(commandContext -> {
				maxDist = IntegerArgumentType.getInteger(commandContext, "40-...");

				// The upper cap is a client option value times 16, read at command time. Example:
				// a value of 12 caps input at 192, while an input of 10 becomes 40.
				if(maxDist>class_310.method_1551().field_1690.method_38521()*16){
					maxDist=class_310.method_1551().field_1690.method_38521()*16;
				}
				else if(maxDist<40){
					maxDist=40;
				}

				commandContext.getSource().sendFeedback(class_2561.method_43470("Max distance setted to "+maxDist).method_54663(Color.GREEN.getRGB()));
				return 1;
			})).executes(commandContext -> {
				commandContext.getSource().sendFeedback(class_2561.method_43470("Max distance is "+maxDist));
				return 1;
			})).then(ClientCommandManager.literal("debug").executes(commandContext -> {
				debug = !debug;
				return 1;
			})).then(ClientCommandManager.literal("debugrandomizer").then(ClientCommandManager.argument("0+", IntegerArgumentType.integer()).executes(commandContext -> {
				debugrandomizer = IntegerArgumentType.getInteger(commandContext, "0+");
				commandContext.getSource().sendFeedback(class_2561.method_43470("Debug Randomizer setted to "+ debugrandomizer).method_54663(0xFF00FF));
				return 1;
			})).executes(commandContext -> {
				commandContext.getSource().sendFeedback(class_2561.method_43470("Debug Randomizer is "+ debugrandomizer));
				return 1;
			})));
		});
		HudRenderCallback.EVENT.register((drawContext, renderTickCounter) -> {
			// Records whether this frame wants the heartbeat; any frame that leaves it false stops
			// every playing heartbeat below, including frames with the mod switched off.
			boolean heartbeatPlayed = false;
			if (modSwitch) {
				class_1041 window = class_310.method_1551().method_22683();
				if (visibleToEntity.size() > 0) {
					// The icon is 30 pixels wide, so minus 15 centres it. The open-eye icon also
					// gets a fresh random offset of -1..1 pixels on each axis every frame, which
					// makes it shake.
					drawContext.method_25290(OpenImage,
							window.method_4486() / 2 - 15+class_5819.method_43047().method_39332(-1, 1),
							window.method_4502() / 2+class_5819.method_43047().method_39332(-1, 1), 0, 0, 30, 30, 30, 30);
					if (soundManager[0] != null) {
						Multimap<class_3419, class_1113> currentSounds = ((SoundManagerSystemGetter) soundManager[0]).whoislooking_1_21_1$getSoundSystemSounds();

						// Scans the sound system's currently playing sounds, read through the
						// SoundManagerSystemGetter cast, and starts a new heartbeat only when none
						// with this id is found, so frames don't stack copies.
						if(currentSounds.values().stream().filter(x-> x.method_4775().equals(HeartBeatSound)).toArray().length==0)
							soundManager[0].method_4873(new class_1109(HeartBeatSound, class_3419.field_15248, 1, 1, class_1113.method_43221(), true, 0, class_1113.class_1114.field_5476, 0, 0, 0, true));
					}
					heartbeatPlayed = true;
				} else if (midToEntity.size() > 0) {
					drawContext.method_25290(MidImage,
							window.method_4486() / 2 - 15,
							window.method_4502() / 2, 0, 0, 30, 30, 30, 30);
				} else {
					drawContext.method_25290(ClosedImage,
							window.method_4486() / 2 - 15,
							window.method_4502() / 2, 0, 0, 30, 30, 30, 30);
				}
			}
			// Collects matching heartbeats into an array before stopping them, so the sound map is
			// not being iterated while entries are removed.
			if(!heartbeatPlayed && soundManager[0] != null) {
				Multimap<class_3419, class_1113> currentSounds = ((SoundManagerSystemGetter) soundManager[0]).whoislooking_1_21_1$getSoundSystemSounds();
				if(currentSounds.values().stream().filter(x-> x.method_4775().equals(HeartBeatSound)).toArray().length>0)
					Arrays.stream(currentSounds.values().stream().filter(x-> x.method_4775().equals(HeartBeatSound)).toArray() ).iterator().forEachRemaining(o -> soundManager[0].method_4870((class_1113) o));
			}
		});

		// Arrays so the tick lambda can keep counting between calls; both counters live only as
		// long as this registration.
		int[] timer = {0};
		int[] debugtimer = {0};

		ClientTickEvents.END_WORLD_TICK.register(world -> {
			// Grabbed lazily because the sound manager may not exist yet when onInitialize runs.
			if(soundManager[0]==null && class_310.method_1551().method_1483()!=null){
				soundManager[0] = class_310.method_1551().method_1483();
			}
			// The timer is reset to 0 here and incremented at the end of every tick, so it cycles
			// 0,1,2,3 and the scan runs once every four world ticks.
			if (timer[0] % 4 == 0) {
				timer[0] = 0;
				class_310 client = class_310.method_1551();

				// Recomputed only on scan ticks, from the lists as the previous scan left them.
				if(stopMoving){
					if(visibleToEntity.size() > 0) forceStopMoving = true;
					else forceStopMoving = false;
				}

				if (client.field_1687 != null) {
					// Snapshot of every UUID tracked so far. Each entity still in the world is
					// removed from it during the loop, so whatever is left afterwards belongs to
					// entities that have gone, and gets purged from both lists.
					List<UUID> AllViewEntities = new ArrayList<>();

					for (UUID uuid : visibleToEntity) {
						if (!AllViewEntities.contains(uuid))
							AllViewEntities.add(uuid);
					}
					for (UUID uuid : midToEntity) {
						if (!AllViewEntities.contains(uuid))
							AllViewEntities.add(uuid);
					}
					if (invert) {//YOU ARE INVERT
						// Invert mode tests from the player's own eye: both frustums use the
						// window's real size for the aspect ratio, the narrow one with inDanger
						// and the wide one with inView, and both are built once per scan.
						class_4604 frustum1 = new class_4604(createViewMatrix(new class_243(client.field_1724.method_23317(), client.field_1724.method_23320(), client.field_1724.method_23321()), client.field_1724.method_5705(0.0F), client.field_1724.method_5695(0.0F)), createProjectionMatrix(inDanger, client.method_22683().method_4489(), client.method_22683().method_4506(), maxDist));
						class_4604 frustum2 = new class_4604(createViewMatrix(new class_243(client.field_1724.method_23317(), client.field_1724.method_23320(), client.field_1724.method_23321()), client.field_1724.method_5705(0.0F), client.field_1724.method_5695(0.0F)), createProjectionMatrix(inView, client.method_22683().method_4489(), client.method_22683().method_4506(), maxDist));
						client.field_1687.method_18112().forEach((entity) -> {
							boolean[] onIt1 = {false};
							boolean[] onIt2 = {false};
							// Skips the player itself and anything failing the invisibility and
							// spectator-style flag checks, and keeps only class_1309 instances.
							// onlyPlayers further limits candidates to entities passing
							// method_31747.
							if (entity.method_5667() != client.field_1724.method_5667() && !client.field_1724.method_5767() && !entity.method_5767() && !entity.method_7325() && entity instanceof class_1309) {
								if (!onlyPlayers || entity.method_31747()) {
									if (frustum1.method_23093(entity.method_5829())) {
										if (checkWithRaycast(client.field_1724, entity)) {
											onIt1[0] = true;
											if (!visibleToEntity.contains(entity.method_5667()))
												visibleToEntity.add(entity.method_5667());
										}
									}
									if (frustum2.method_23093(entity.method_5829())) {
										if (checkWithRaycast(client.field_1724, entity)) {
											onIt2[0] = true;
											if (!midToEntity.contains(entity.method_5667()))
												midToEntity.add(entity.method_5667());
										}
									}
								}
							}
							// Runs for every entity, filtered or not, so an entity that no longer
							// qualifies is dropped from whichever list it was in.
							if (!onIt1[0] && visibleToEntity.contains(entity.method_5667()))
								visibleToEntity.remove(entity.method_5667());
							if (!onIt2[0] && midToEntity.contains(entity.method_5667()))
								midToEntity.remove(entity.method_5667());
							// Marks this UUID as still present in the world, so the purge after
							// the loop leaves it alone.
							if (AllViewEntities.contains(entity.method_5667())) AllViewEntities.remove(entity.method_5667());
						});
					} else {//YOU ARE NOT INVERT
						client.field_1687.method_18112().forEach((entity) -> {
							boolean[] onIt1 = {false};
							boolean[] onIt2 = {false};
							if (entity.method_5667() != client.field_1724.method_5667() && !client.field_1724.method_5767() && !entity.method_5767() && !entity.method_7325() && entity instanceof class_1309) {
								if (!onlyPlayers || entity.method_31747()) {
									// Normal mode builds two frustums from each candidate entity's
									// own position and rotation and tests the player's box against
									// them. The aspect ratio is fixed at 1920/1080, since entities
									// have no window.
									class_4604 entityFrustum1 = new class_4604(createViewMatrix(new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321()), entity.method_5705(0.0F), entity.method_5695(0.0F)), createProjectionMatrix(inDanger, 1920, 1080, maxDist));
									class_4604 entityFrustum2 = new class_4604(createViewMatrix(new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321()), entity.method_5705(0.0F), entity.method_5695(0.0F)), createProjectionMatrix(inView, 1920, 1080, maxDist));

									if (entityFrustum1.method_23093(client.field_1724.method_5829())) {
										if (checkWithRaycast(entity, client.field_1724)) {
											onIt1[0] = true;
											if (!visibleToEntity.contains(entity.method_5667()))
												visibleToEntity.add(entity.method_5667());
										}
									}
									if (entityFrustum2.method_23093(client.field_1724.method_5829())) {
										if (checkWithRaycast(entity, client.field_1724)) {
											onIt2[0] = true;
											if (!midToEntity.contains(entity.method_5667()))
												midToEntity.add(entity.method_5667());
										}
									}
								}
							}
							if (!onIt1[0] && visibleToEntity.contains(entity.method_5667()))
								visibleToEntity.remove(entity.method_5667());
							if (!onIt2[0] && midToEntity.contains(entity.method_5667()))
								midToEntity.remove(entity.method_5667());
							if (AllViewEntities.contains(entity.method_5667())) AllViewEntities.remove(entity.method_5667());
						});
					}
					// entities that are no longer in the world
					if (!AllViewEntities.isEmpty()) {
						// Purge for entities that left the world between scans; without it their
						// UUIDs would keep the eye open forever.
						for (UUID uuid : AllViewEntities) {
							if (visibleToEntity.contains(uuid)) visibleToEntity.remove(uuid);
							if (midToEntity.contains(uuid)) midToEntity.remove(uuid);
						}
					}
				}
			}
			// Counts every world tick, including ticks when no world is loaded.
			timer[0]++;

			if (debug) {
				debugtimer[0]++;
				// Every debugdel ticks, prints the sizes of both lists and then the names of the
				// tracked entities, found by scanning the world for each UUID.
				if (debugtimer[0] % debugdel == 0) {
					debugtimer[0] = 0;
					class_310 client = class_310.method_1551();
					client.field_1724.method_43496(class_2561.method_43470("<------->"));
					client.field_1724.method_43496(class_2561.method_43470(String.valueOf(visibleToEntity.size())));
					client.field_1724.method_43496(class_2561.method_43470(String.valueOf(midToEntity.size())));
					for (UUID uuid : visibleToEntity) {
						class_310.method_1551().field_1687.method_18112().forEach((entity -> {
							if (entity.method_5667() == uuid) {
								client.field_1724.method_43496(class_2561.method_43470(entity.method_5477().toString()));
							}
						}));
					}
					client.field_1724.method_43496(class_2561.method_43470("----------"));
					for (UUID uuid : midToEntity) {
						class_310.method_1551().field_1687.method_18112().forEach((entity -> {
							if (entity.method_5667() == uuid) {
								client.field_1724.method_43496(class_2561.method_43470(entity.method_5477().toString()));
							}
						}));
					}
				}
			}

			// Two independent draws from 0..n inclusive match with probability 1/(n+1). Example: n
			// = 9 gives a 10% chance per tick of clearing both lists and releasing
			// forceStopMoving.
			if (debugrandomizer > 0)
				if (class_5819.method_43047().method_39332(0, debugrandomizer) == class_5819.method_43047().method_39332(0, debugrandomizer)) {
					forceStopMoving = false;
					visibleToEntity.clear();
					midToEntity.clear();
				}
			// Each call consumes one queued press, so one press opens the screen once.
			if(key.method_1436()){
				class_310.method_1551().method_1507(new OptionsScreen(class_2561.method_43470("Options")));
			}
		});
	}
	/**
	 * Answers true as soon as any one of six rays, from `from` to points just inside each face of
	 * `to`'s box, gets a result other than the blocked type. Only if all six are blocked does it
	 * answer false.
	 */
	public static boolean checkWithRaycast(class_1297 from, class_1297 to){
		class_238 box = to.method_5829();
		// Dividing half-extents by 2.25 instead of 2 keeps the points inside the box. Example: a
		// 1.8-tall box gives an offset of 0.8, so the top and bottom points sit 0.1 inside those
		// faces.
		float resizer = 2.25f;

		// points near the centers of the box faces
		class_243[] points = new class_243[]{
				box.method_1005().method_1023(0, box.method_17940()/resizer, 0), //Bottom
				box.method_1005().method_1031(0, box.method_17940()/resizer, 0), //Top
				box.method_1005().method_1031(0, 0, box.method_17941()/resizer),
				box.method_1005().method_1031(box.method_17939()/resizer, 0, 0),
				box.method_1005().method_1023(0, 0, box.method_17941()/resizer),
				box.method_1005().method_1023(box.method_17939()/resizer, 0, 0),
		};

		boolean unblocked = false;
		// Stops at the first ray that isn't blocked, so the cost ranges from one raycast to six.
		for(class_243 point : points) {
			class_239.class_240 result = raycast(new class_243(from.method_23317(), from.method_23320(), from.method_23321()), point);
			if (result != class_239.class_240.field_1332) {
				unblocked = true;
				break;
			}
		}
		return unblocked;
	}
	/**
	 * Voxel walk from start to end that reports the blocked result type as soon as a counted,
	 * non-air block is found, and the other type otherwise; identical endpoints count as clear.
	 */
	public static class_239.class_240 raycast(class_243 start, class_243 end) {
		if (start.equals(end)) {
			return class_239.class_240.field_1333;
		} else {
			// Nudges both endpoints by 1e-7 of the segment: d,e,f lie just past end, g,h,i just
			// before start, so a point exactly on a block boundary floors into a definite cell.
			double d = class_3532.method_16436(-1.0E-7, end.field_1352, start.field_1352);
			double e = class_3532.method_16436(-1.0E-7, end.field_1351, start.field_1351);
			double f = class_3532.method_16436(-1.0E-7, end.field_1350, start.field_1350);
			double g = class_3532.method_16436(-1.0E-7, start.field_1352, end.field_1352);
			double h = class_3532.method_16436(-1.0E-7, start.field_1351, end.field_1351);
			double i = class_3532.method_16436(-1.0E-7, start.field_1350, end.field_1350);
			// Integer cell containing the start point; mutable is then reused for every cell
			// visited.
			int j = class_3532.method_15357(g);
			int k = class_3532.method_15357(h);
			int l = class_3532.method_15357(i);
			class_2338.class_2339 mutable = new class_2338.class_2339(j, k, l);
			class_2680 blockState = class_310.method_1551().field_1687.method_8320(mutable);

			// The start cell is checked with no filtering, so an eye inside any non-air block
			// blocks every ray.
			if(blockState != null && !blockState.method_26215()) return class_239.class_240.field_1332;

			// m,n,o form the segment vector and p,q,r its per-axis signs, the direction the cell
			// indices step.
			double m = d - g;
			double n = e - h;
			double o = f - i;
			int p = class_3532.method_17822(m);
			int q = class_3532.method_17822(n);
			int r = class_3532.method_17822(o);
			// s,t,u are the fractions of the segment needed to cross one whole cell on each axis;
			// an axis with no movement gets MAX_VALUE so it is never picked.
			double s = p == 0 ? Double.MAX_VALUE : (double)p / m;
			double t = q == 0 ? Double.MAX_VALUE : (double)q / n;
			double u = r == 0 ? Double.MAX_VALUE : (double)r / o;
			// v,w,x are the segment fractions at which the first boundary on each axis is reached.
			// Example: g = 3.25 moving +x with m = 4 gives s = 0.25 and v = 0.25 * 0.75 = 0.1875.
			double v = s * (p > 0 ? 1.0 - class_3532.method_15385(g) : class_3532.method_15385(g));
			double w = t * (q > 0 ? 1.0 - class_3532.method_15385(h) : class_3532.method_15385(h));
			double x = u * (r > 0 ? 1.0 - class_3532.method_15385(i) : class_3532.method_15385(i));

			// Runs while any next boundary lies within the segment (fraction at most 1.0), each
			// time stepping the axis whose boundary comes first. Ties between x and y go to y, and
			// ties involving z go to z.
			while(v <= 1.0 || w <= 1.0 || x <= 1.0) {
				if (v < w) {
					if (v < x) {
						j += p;
						v += s;
					} else {
						l += r;
						x += u;
					}
				} else if (w < x) {
					k += q;
					w += t;
				} else {
					l += r;
					x += u;
				}

				// method_10103 moves the shared mutable position in place, so no new position
				// object is made per cell.
				class_2680 blockState2 = class_310.method_1551().field_1687.method_8320(mutable.method_10103(j, k, l));
				boolean properBlock = true;
				if(blockState2.method_26164(class_3481.field_15459)||blockState2.method_26164(class_3481.field_15504)||blockState2.method_27852(class_2246.field_27879)) properBlock = false;
				boolean rigidBlock = false;
				if(blockState2.method_26164(class_3481.field_25147)||blockState2.method_26164(class_3481.field_16584)||blockState2.method_27852(class_2246.field_10033)||blockState2.method_27852(class_2246.field_10285)) rigidBlock = true;
				// Blocks matching the first tag and block checks always count when not air. Others
				// are ignored when rigidBlock is set, or when method_26225 is false and the whole
				// ray is shorter than maxDist/4. Example: maxDist 40 gives a threshold of 10
				// blocks.
				class_2680 blockState3 = properBlock ? (!blockState2.method_26225() && start.method_1022(end) < (maxDist/4.0) ? null : rigidBlock ? null : blockState2) : blockState2;
				if(blockState3 != null && !blockState3.method_26215()) return class_239.class_240.field_1332;
			}

			// Reached only when every visited cell after the start was air or filtered out.
			return class_239.class_240.field_1333;
		}
	}
	/**
	 * Builds a JOML look-at matrix from a position plus yaw and pitch in degrees, giving the view
	 * half of the frustums built in the tick handler.
	 */
	public static Matrix4f createViewMatrix(class_243 position, float yaw, float pitch) {
		Matrix4f viewMatrix = new Matrix4f();

		// The 90-degree shift lines the trigonometry up with the game's yaw. Example: yaw 0 and
		// pitch 0 give direction (0, 0, 1), and a positive pitch tilts the direction's y negative.
		yaw += 90f;

		class_243 direction = new class_243(
				(float) (Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch))),
				-(float) Math.sin(Math.toRadians(pitch)),
				(float) (Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch)))
		);

		direction.method_1029();

		class_243 up = new class_243(0.0f, 1.0, 0.0f);
		up.method_1024((float) Math.toRadians(yaw));

		// Near straight up or down the direction almost parallels the world-up vector, which would
		// make lookAt degenerate, so a vector tilted toward the yaw heading is used instead.
		if (Math.abs(pitch) > 89.0f) {
			up = new class_243((float) Math.cos(Math.toRadians(yaw)), 1.0f, (float) Math.sin(Math.toRadians(yaw)));
			up.method_1029();
		}

		// The target is position plus the unit direction; all three vectors are converted to float
		// vectors for JOML.
		viewMatrix.lookAt(
				position.method_46409(),
				new class_243(position.method_46409()).method_1019(direction).method_46409(),
				up.method_46409()
		);

		return viewMatrix;
	}
	/**
	 * fov is taken as degrees and passed to JOML perspective as the vertical angle, with near
	 * plane 0.1 and far plane zfar. Example: 80 degrees at 1920x1080 gives about 1.396 radians and
	 * an aspect of about 1.778.
	 */
	public static Matrix4f createProjectionMatrix(float fov, float width, float height, float zfar) {
		Matrix4f projectionMatrix = new Matrix4f();

		float aspectRatio = width / height;

		projectionMatrix.perspective((float) Math.toRadians(fov), aspectRatio, 0.1f, zfar);

		return projectionMatrix;
	}
}
