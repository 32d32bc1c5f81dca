package net.evvidor.jjk;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;

/** Starts the game stand-in as the README does, with the commands as its input. */
public class Game {
    private static Minecraft loaded;

    public static String run(Path gameDir, String... commands) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                "target/classes" + File.pathSeparator + Files.readString(Path.of("target/classpath.txt")).trim(),
                "net.minecraft.client.main.Main", "--gameDir", gameDir.toString(), "--username", "Dev").redirectErrorStream(true).start();
        game.getOutputStream().write((String.join("\n", commands) + "\nquit\n").getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    public static String run(String... commands) throws Exception {
        return run(Files.createTempDirectory("jjk"), commands);
    }

    /** Fails unless the output holds each part, in this order. */
    public static void assertHas(String output, String... parts) {
        int from = 0;
        for (String part : parts) {
            int at = output.indexOf(part, from);
            assertTrue(at >= 0, () -> "no \"" + part + "\" in order in:\n" + output);
            from = at + part.length();
        }
    }

    /** Loaded once in this JVM, for tests that call the mod's classes. */
    public static synchronized Minecraft load() throws Exception {
        if (loaded == null) {
            loaded = new Minecraft(Files.createTempDirectory("jjk"), "Dev");
        }
        return loaded;
    }
}
