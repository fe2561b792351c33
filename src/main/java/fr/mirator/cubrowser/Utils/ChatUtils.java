/*
 * Turns a string carrying "&#RRGGBB" codes into one chat text. Each match appends the plain run
 * before it unstyled, then the single character after the code in that colour. Whatever follows
 * the last match is appended unstyled. A "&#" without six hex digits and a following character
 * stays literal.
 */
package fr.mirator.cubrowser.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class ChatUtils {
    private static final Pattern COLOR_PATTERN = Pattern.compile("&#([A-Fa-f0-9]{6})(.)");

    public static class_2561 fromFormattedString(String input) {
        class_5250 finalText = class_2561.method_43473();

        Matcher matcher = COLOR_PATTERN.matcher(input);

        // Index just past the previous match, from which the next plain run is cut.
        int lastEnd = 0;

        while (matcher.find()) {
            // False when two codes sit back to back, so no empty piece is appended.
            if (matcher.start() > lastEnd) {
                finalText.method_10852(class_2561.method_43470(input.substring(lastEnd, matcher.start())));
            }

            String hexColor = matcher.group(1);
            char letter = matcher.group(2).charAt(0);

            // Six hex digits always fit an int, e.g. "&#FF0000x" gives 16711680 for 'x'.
            int color = Integer.parseInt(hexColor, 16);

            // Each "&#RRGGBB" code colours only the single character that follows it
            finalText.method_10852(class_2561.method_43470(String.valueOf(letter))
                    .method_10862(class_2583.field_24360.method_36139(color)));

            lastEnd = matcher.end();
        }

        // Input with no codes becomes one unstyled piece here, and empty input returns the empty
        // text.
        if (lastEnd < input.length()) {
            finalText.method_10852(class_2561.method_43470(input.substring(lastEnd)));
        }

        return finalText;
    }
}
