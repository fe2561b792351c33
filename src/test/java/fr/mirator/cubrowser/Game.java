/*
 * Swaps System.out for a UTF-8 buffer around one Launcher.run, feeding the events joined by
 * newlines, and keeps the returned loader for later class lookups.
 */
package fr.mirator.cubrowser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import stubs.launch.Launcher;

/**
 * Plays a session through the stand-in launcher on the built classes and returns what it printed.
 */
final class Game {
    /**
     * Loader of the last run that returned; a run that throws leaves the previous value.
     */
    static ClassLoader loader;

    static String play(String mode, String... events) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            loader = Launcher.run(mode, Path.of("target/classes"), new BufferedReader(new StringReader(String.join("\n", events))));
        } finally {
            System.setOut(console);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }
}
