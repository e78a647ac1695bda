package com.zenridor.modscontrollerlibrary.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextController {
    private static final String regex = "\\D\\d-|\\D\\d\\d-|!!!|\\s\\/\\w+";
    private static final String sub_regex = "Mod\\s|Мод\\s|Modèle\\s|\\/виклик\\s|\\/викликати\\s";

    /**
     * Splits on the first pattern, then splits that output again on the second pattern.
     */
    public static String formatText(String text) {
        return format(format(text, regex), sub_regex);
    }

    // Puts every match on its own line, followed by the text that comes after it.
    private static String format(String text, String reg) {
        StringBuilder sb = new StringBuilder();
        Pattern pattern = Pattern.compile(reg, Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(text);
        List<String> matches = new ArrayList<>();
        while (matcher.find()) {
            matches.add(matcher.group(0));
        }
        // Limit -1 keeps trailing empty pieces, so a text ending in a match still splits into one
        // more piece than there are matches.
        String[] split = pattern.split(text, -1);
        // The empty prefix pairs the leading piece with no marker, so empty input gives a single
        // space.
        if (matches.size() < split.length) {
            matches.add(0, "");
        }
        String separator = "";
        for (int i = 0; i < matches.size(); i++) {
            sb.append(separator);
            sb.append(matches.get(i).trim());
            sb.append(" ");
            sb.append(split[i].trim());
            separator = "\n";
        }
        return sb.toString();
    }
}
