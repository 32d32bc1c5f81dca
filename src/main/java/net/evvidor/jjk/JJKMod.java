/*
 * Sets up the jjk mod: the constructor registers items, entities, sounds, creative tabs and
 * potions on the mod event bus, adds biomes, hooks handler objects onto the Forge game bus and
 * registers a common config. In play, right-clicking with one of three items in the main hand
 * spawns a matching projectile entity aimed along the player's look vector. A living entity's
 * death in the infinite void dimension moves nearby entities to another dimension. Mod-bus
 * subscribers supply the Gojo entity's attributes and, on the client only, model layer
 * definitions, renderers and a per-player animation layer.
 */
package net.evvidor.jjk;

import com.mojang.logging.LogUtils;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import java.util.List;

import net.evvidor.jjk.entity.ModEntities;
import net.evvidor.jjk.entity.client.BlueRenderer;
import net.evvidor.jjk.entity.client.GojoModel;
import net.evvidor.jjk.entity.client.GojoRenderer;
import net.evvidor.jjk.entity.client.HollowPurpleRenderer;
import net.evvidor.jjk.entity.client.ModModelLayers;
import net.evvidor.jjk.entity.client.PiercingBloodModel;
import net.evvidor.jjk.entity.client.PiercingBloodRenderer;
import net.evvidor.jjk.entity.client.RedRenderer;
import net.evvidor.jjk.entity.custom.BlueEntity;
import net.evvidor.jjk.entity.custom.GojoEntity;
import net.evvidor.jjk.entity.custom.HollowPurpleEntity;
import net.evvidor.jjk.entity.custom.RedEntity;
import net.evvidor.jjk.item.ModCreativeModeTabs;
import net.evvidor.jjk.item.ModItems;
import net.evvidor.jjk.potion.ModPotions;
import net.evvidor.jjk.sound.ModSounds;
import net.evvidor.jjk.worldgen.biome.ModTerrablender;
import net.evvidor.jjk.worldgen.biome.surface.ModSurfaceRules;
import net.evvidor.jjk.worldgen.dimension.ModDimensions;
import net.evvidor.jjk.worldgen.portal.ModTeleporter;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

import terrablender.api.SurfaceRuleManager;

@Mod(JJKMod.MODID)
public class JJKMod
{
    // Define mod id in a common place for everything to reference
    public static final String MODID = "jjk";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public JJKMod()
    {
        // Calls that take modEventBus hook onto the mod loading bus, while game events such as
        // clicks and deaths go to MinecraftForge.EVENT_BUS further down.
        IEventBus    modEventBus    = FMLJavaModLoadingContext.get().getModEventBus();


        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        ModItems.register(modEventBus);

        ModEntities.register(modEventBus);

        ModSounds.register(modEventBus);

        ModTerrablender.registerBiomes();

        ModCreativeModeTabs.register(modEventBus);

        ModPotions.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
        // InteractionHandler and DeathHandler declare instance @SubscribeEvent methods, and
        // registering an object wires up its non-static methods, so these two instances are what
        // deliver click and death events to them.
        MinecraftForge.EVENT_BUS.register(new InteractionHandler());
        MinecraftForge.EVENT_BUS.register(new DeathHandler());

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Runs during common setup on the mod bus. The overworld surface rules from ModSurfaceRules
     * are added under this mod's id through TerraBlender, and the remaining lines only log config
     * values.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, MODID, ModSurfaceRules.makeRules());

        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // The introduction text and the number are joined by string concatenation rather than a {}
        // placeholder, so an introduction of "value: " and a number of 5 log as "value: 5".
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Each configured item is logged on its own line; an empty list logs nothing.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
        LOGGER.info("HELLO from server starting");
    }



    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class InteractionHandler {
        @SubscribeEvent
        public void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
            // Only events for the main hand pass, so an off-hand right click never spawns a
            // projectile, even when the main hand holds one of the items.
            if(event.getEntity() instanceof Player && event.getHand() == InteractionHand.MAIN_HAND){
                Player player = event.getEntity();
                Level world = event.getLevel();

                Item mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
                Item offHandItem = player.m_21120_(InteractionHand.OFF_HAND).m_41720_();

                if(mainHandItem != null) {
                    // These are separate ifs, not else-if. Since only one item can match
                    // mainHandItem, and only the main hand's event gets here, at most one
                    // projectile spawns per click.
                    if (mainHandItem == ModItems.HOLLOW_PURPLE.get() && !world.f_46443_) {

                        // The spawn position is computed from the player's m_20182_ and m_20154_
                        // with factor 3.0, and the motion from the same look vector with factor
                        // 2.0; the Red and Blue branches use the same numbers, so a change here
                        // must be copied there to keep the three projectiles matching.
                        HollowPurpleEntity hollowPurpleEntity = new HollowPurpleEntity(ModEntities.HOLLOW_PURPLE.get(), world);
                        hollowPurpleEntity.m_20219_(player.m_20182_().m_82549_(player.m_20154_().m_82490_(3.0)));
                        Vec3 look = player.m_20154_();
                        double speed = 2.0;
                        Vec3 motion = look.m_82490_(speed);
                        hollowPurpleEntity.setMotion(motion);

                        // Only the Hollow Purple branch plays a sound, ModSounds.HOLLOW_PURPLE at
                        // the player's coordinates under SoundSource.BLOCKS, and it is played
                        // before the entity is added.
                        world.m_214150_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.HOLLOW_PURPLE.get(), SoundSource.BLOCKS, 1.0F, 1.0F, 0L);

                        // The entity is added last, after its position and motion are set, so it
                        // enters the world already aimed.
                        world.m_7967_(hollowPurpleEntity);
                    }

                    // Same placement and speed as the Hollow Purple branch, but without a sound.
                    if (mainHandItem == ModItems.RED.get() && !world.f_46443_) {

                        RedEntity redEntity = new RedEntity(ModEntities.RED.get(), world);
                        redEntity.m_20219_(player.m_20182_().m_82549_(player.m_20154_().m_82490_(3.0)));
                        Vec3 look = player.m_20154_();
                        double speed = 2.0;
                        Vec3 motion = look.m_82490_(speed);
                        redEntity.setMotion(motion);

                        world.m_7967_(redEntity);
                    }

                    if (mainHandItem == ModItems.BLUE.get() && !world.f_46443_) {

                        BlueEntity blueEntity = new BlueEntity(ModEntities.BLUE.get(), world);
                        blueEntity.m_20219_(player.m_20182_().m_82549_(player.m_20154_().m_82490_(3.0)));
                        Vec3 look = player.m_20154_();
                        double speed = 2.0;
                        Vec3 motion = look.m_82490_(speed);
                        blueEntity.setMotion(motion);

                        world.m_7967_(blueEntity);
                    }
                }
            }
        }
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class TickHandler{

        @SubscribeEvent
        public void onTick(TickEvent event) {

        }
    }

    @Mod.EventBusSubscriber(modid = JJKMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class DeathHandler {
        // A death inside the infinite void sends every entity within 64 blocks to the overworld
        @SubscribeEvent
        public void onEntityDeath(LivingDeathEvent event) {
            LivingEntity livingEntity = event.getEntity();
            // Only server-side levels go on; the pattern variable level supplies the
            // MinecraftServer used below.
            if (livingEntity.m_9236_() instanceof ServerLevel level) {
                // Toggles between two dimensions: a death in the infinite void picks
                // Level.f_46428_, a death anywhere else picks the void. The keys are compared with
                // ==, by reference.
                ResourceKey<Level> portalDimension = livingEntity.m_9236_().m_46472_() == ModDimensions.INFINITEVOID_LEVEL_KEY
                ? Level.f_46428_ : ModDimensions.INFINITEVOID_LEVEL_KEY;
                MinecraftServer minecraftServer = level.m_7654_();
                // serverLevel is null when the server has no level for that key, and then nothing
                // is moved.
                ServerLevel serverLevel = minecraftServer.m_129880_(portalDimension);

                // Because a death outside the void picks the void key, the last test lets only
                // deaths inside the void proceed; the m_20159_ result on the dying entity must
                // also be false.
                if (serverLevel != null && !livingEntity.m_20159_() && portalDimension != ModDimensions.INFINITEVOID_LEVEL_KEY) {

                    int radius = 64;
                    // The box reaches 64 blocks each way from the dying entity, 128 across; an
                    // entity at x = 10 gives a box from x = -54 to x = 74, and likewise for y and
                    // z.
                    AABB aabb = new AABB(livingEntity.m_20185_() - radius, livingEntity.m_20186_() - radius, livingEntity.m_20189_() - radius,
                            livingEntity.m_20185_() + radius, livingEntity.m_20186_() + radius, livingEntity.m_20189_() + radius);
                    // The predicate accepts every entity type, and the dying entity is passed as
                    // the first argument of the query.
                    List<Entity> entityList = livingEntity.m_9236_().m_6249_(livingEntity, aabb, entity -> true);

                    for (Entity entity : entityList) {
                        // Each entity gets its own ModTeleporter, built from that entity's
                        // m_20097_ value and true, and all of them go to the same target level.
                        entity.changeDimension(serverLevel, new ModTeleporter(entity.m_20097_(), true));
                    }
                }
            }
        }
    }

    /**
     * Each client player gets a fresh, empty ModifierLayer to hold animations for that player; the
     * player argument is not used.
     */
    private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
        return new ModifierLayer<>();
    }

    @Mod.EventBusSubscriber(modid = JJKMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class AttributeCreator {
        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // Pairs the GOJO entity type with the attribute set built from
            // GojoEntity.createAttributes(); as a static method on the mod bus, it is picked up
            // through the annotation alone.
            event.put(ModEntities.GOJO.get(), GojoEntity.createAttributes().m_22265_());
        }
    }

    @Mod.EventBusSubscriber(modid= JJKMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class LayerDefiner {
        @SubscribeEvent
        public static void registerAttributes(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // Ties each model layer location to its model's body layer factory: GOJO_LAYER to
            // GojoModel and PIERCING_LAYER to PiercingBloodModel.
            event.registerLayerDefinition(ModModelLayers.GOJO_LAYER, GojoModel::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.PIERCING_LAYER, PiercingBloodModel::createBodyLayer);
        }
    }

    @Mod.EventBusSubscriber(modid = JJKMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Registers registerPlayerAnimation as the per-player layer factory under
            // jjk:animation, passing 42 as the second argument.
            PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation(JJKMod.MODID, "animation"), 42, JJKMod::registerPlayerAnimation);

        // Each of the five mod entity types is paired with the constructor of its renderer class;
        // this class only receives events on the client.
        EntityRenderers.m_174036_(ModEntities.HOLLOW_PURPLE.get(), HollowPurpleRenderer::new);
        EntityRenderers.m_174036_(ModEntities.RED.get(), RedRenderer::new);
        EntityRenderers.m_174036_(ModEntities.BLUE.get(), BlueRenderer::new);
        EntityRenderers.m_174036_(ModEntities.PIERCING_BLOOD.get(), PiercingBloodRenderer::new);
        EntityRenderers.m_174036_(ModEntities.GOJO.get(), GojoRenderer::new);

            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
