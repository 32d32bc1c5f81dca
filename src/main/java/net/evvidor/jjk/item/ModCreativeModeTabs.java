/*
 * Registers one creative-mode tab for the "jjk" namespace through a deferred register, so the tab
 * is built only after register has attached the register to the mod event bus. The tab's builder
 * gets a supplier for a hollow-purple stack, a text component keyed "creativetab.jjk_tab" and a
 * callback that passes six ModItems entries to its output. Every item is read with get() inside
 * these lambdas, so ModItems must be registered too.
 */
package net.evvidor.jjk.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "jjk");

    public static final RegistryObject<CreativeModeTab> ANDREJ_TAB = CREATIVE_MODE_TABS.register("jjk_tab",
            () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.HOLLOW_PURPLE.get()))
                    .m_257941_(Component.m_237115_("creativetab.jjk_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Six of the nine items in ModItems are listed here; the piercing blood,
                        // test and debug items are not added to this tab.
                        pOutput.m_246326_(ModItems.HOLLOW_PURPLE.get());
                        pOutput.m_246326_(ModItems.RED.get());
                        pOutput.m_246326_(ModItems.BLUE.get());
                        pOutput.m_246326_(ModItems.INFINITE_VOID.get());
                        pOutput.m_246326_(ModItems.BLOOD_EDGE.get());
                        pOutput.m_246326_(ModItems.FLOWING_RED_SCALE.get());
                    })
                    .m_257652_()
    );

    /**
     * Call once with the mod event bus during setup; until then the supplier above has not run and
     * ANDREJ_TAB holds no tab.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
