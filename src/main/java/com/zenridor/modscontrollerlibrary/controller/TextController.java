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
        // Flag 8 is Pattern.MULTILINE.
        Pattern compile = Pattern.compile(reg, 8);
        Matcher matcher = compile.matcher(text);
        List arrayList = new ArrayList();
        while (matcher.find()) {
            arrayList.add(matcher.group(0));
        }
        // Limit -1 keeps trailing empty pieces, so a text ending in a match still splits into one
        // more piece than there are matches.
        String[] split = compile.split(text, -1);
        // The empty prefix pairs the leading piece with no marker, so empty input gives a single
        // space.
        if (arrayList.size() < split.length) {
            arrayList.add(0, "");
        }
        String str = "";
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(str);
            sb.append(((String) arrayList.get(i)).trim());
            sb.append(" ");
            sb.append(split[i].trim());
            str = "\n";
        }
        return sb.toString();
    }
}
