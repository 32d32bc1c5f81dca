// Stand-in for Minecraft 1.20.1's User: who plays.
package net.minecraft.client;

public record User(String m_92546_) {
}
