/*
 * Declares the mod's nine items in a deferred register under the "jjk" namespace. Each entry pairs
 * a registry id with a supplier that builds the item only when the registry event fires, after
 * register attaches ITEMS to the mod bus. Other code, such as the creative tab, reaches the items
 * through the returned RegistryObject handles.
 */
package net.evvidor.jjk.item;

import net.evvidor.jjk.item.custom.DebugItem;
import net.evvidor.jjk.item.custom.FlowingRedScaleItem;
import net.evvidor.jjk.item.custom.InfiniteVoid;
import net.evvidor.jjk.item.custom.PiercingBlood;
import net.evvidor.jjk.item.custom.TestItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "jjk");

    /**
     * HOLLOW_PURPLE, BLUE and RED are plain Items with default properties and no behaviour beyond
     * the base class.
     */
    public static final RegistryObject<Item> HOLLOW_PURPLE = ITEMS.register("hollow_purple",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> INFINITE_VOID = ITEMS.register("infinite_void",
            () -> new InfiniteVoid(new Item.Properties()));
    public static final RegistryObject<Item> BLUE = ITEMS.register("blue",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RED = ITEMS.register("red",
            () -> new Item(new Item.Properties()));
    /**
     * The field name and the id differ: this item's id is jjk:red_scale, not flowing_red_scale.
     */
    public static final RegistryObject<Item> FLOWING_RED_SCALE = ITEMS.register("red_scale",
            () -> new FlowingRedScaleItem(new Item.Properties()));

    public static final RegistryObject<Item> PIERCING_BLOOD = ITEMS.register("piercing_blood",
            () -> new PiercingBlood(new Item.Properties()));
    /**
     * Uses the netherite tier; 6 is added to that tier's damage bonus and -1 is the attack-speed
     * modifier.
     */
    public static final RegistryObject<Item> BLOOD_EDGE = ITEMS.register("blood_edge",
            () -> new SwordItem(Tiers.NETHERITE, 6, -1, new Item.Properties()));
    public static final RegistryObject<Item> TEST_ITEM = ITEMS.register("test_item",
            () -> new TestItem(new Item.Properties()));

    public static final RegistryObject<Item> DEBUG_ITEM = ITEMS.register("debug_item",
            () -> new DebugItem(new Item.Properties()));


    /**
     * Attach once, with the mod event bus, before any RegistryObject here is read with get().
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
