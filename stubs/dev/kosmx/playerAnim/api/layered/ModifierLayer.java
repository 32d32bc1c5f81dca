// Stand-in for PlayerAnimator's ModifierLayer: a player animation layer; a new one is empty and plays nothing.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
}
