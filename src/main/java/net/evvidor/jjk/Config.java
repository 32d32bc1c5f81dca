/*
 * Defines four values for the common config in one ForgeConfigSpec and copies them into public
 * static fields whenever the mod bus delivers a ModConfigEvent. Static fields initialise in the
 * order they are written, so every define call runs on BUILDER before SPEC is built. Item ids are
 * checked against the item registry when the file is read, and onLoad then turns them into Item
 * objects.
 */
package net.evvidor.jjk;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

// The common config, read into the static fields below each time it loads.
@Mod.EventBusSubscriber(modid = JJKMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Each define call below adds its key to this one builder.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Whether to log the dirt block on common setup")
            .define("logDirtBlock", true);

    /**
     * StartTest expects -1 and other values outside 0 to Integer.MAX_VALUE to come back as 42.
     */
    private static final ForgeConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A magic number")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("What the magic number is introduced with on common setup")
            .define("magicNumberIntroduction", "The magic number is... ");

    // Item ids, each of a registered item
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("A list of items to log on common setup.")
            .defineListAllowEmpty("items", List.of("jjk:hollow_purple"), Config::validateItemName);

    /**
     * This must stay after every define call, because a value defined after build would not be in
     * the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean logDirtBlock;
    public static int magicNumber;
    public static String magicNumberIntroduction;
    /**
     * Only onLoad assigns this, so it is null until the first config load.
     */
    public static List<Item> items;

    private static boolean validateItemName(final Object obj)
    {
        // A value that is not a String fails the pattern check; a string passes only if it names
        // an item already in ITEMS. StartTest expects a list holding jjk:nothing to come back as
        // the default.
        return obj instanceof String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    /**
     * This takes every ModConfigEvent without checking which config fired it, and it rereads all
     * four values each time.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        logDirtBlock = LOG_DIRT_BLOCK.get();
        magicNumber = MAGIC_NUMBER.get();
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();
        // Stream.toList gives a new unmodifiable list in the file's order; with the default it
        // holds just the hollow_purple item.
        items = ITEM_STRINGS.get().stream()
                .map(itemName -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemName)))
                .toList();
    }
}
