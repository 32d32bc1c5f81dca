/*
 * Defines a client animation of length 1.0417 that moves only the LeftArm part. Its first value
 * goes from 0 at time 0, to -95 at 0.5417, to 2.5 at 0.75, with no keyframe after that. All three
 * keyframes use interpolation f_232229_.
 */
package net.evvidor.jjk.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class CTAttack {
    public static final AnimationDefinition CTAttack = AnimationDefinition.Builder.m_232275_(1.0417F)
            .m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
                    new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.5417F, KeyframeAnimations.m_253186_(-95.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
                    new Keyframe(0.75F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
            )).m_232282_();

}
