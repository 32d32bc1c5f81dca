// Stand-in for Forge's ModConfigEvent: posted on a mod's bus once its config has loaded.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.*;

public class ModConfigEvent extends Event {
}
