// Stand-in for PlayerAnimator's IAnimation: what a player's animation layer plays.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
}
