// Stand-in for Minecraft 1.20.1's AnimationDefinition: a length and each bone's channels.
package net.minecraft.client.animation;

import java.util.*;

/**
 * Unlike Minecraft's record, this one holds no looping flag.
 */
public record AnimationDefinition(float lengthInSeconds, Map<String, List<AnimationChannel>> boneAnimations) {
    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> animationByBone = new LinkedHashMap<>();

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float lengthInSeconds) { return new Builder(lengthInSeconds); }

        public Builder m_232279_(String bone, AnimationChannel animation) {
            animationByBone.computeIfAbsent(bone, b -> new ArrayList<>()).add(animation);
            return this;
        }

        public AnimationDefinition m_232282_() { return new AnimationDefinition(length, animationByBone); }
    }
}
