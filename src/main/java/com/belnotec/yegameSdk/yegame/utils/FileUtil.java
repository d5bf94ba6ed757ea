/*
 * Saves and reads small UTF-8 text files by path and swallows every error: a failed save leaves no
 * trace, and a failed read looks like an empty file.
 */
package com.belnotec.yegameSdk.yegame.utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {
    /**
     * Writes the text to the file, making its folder; failures are ignored.
     */
    public static void saveInfoInFile(String path, String info) {
        try {
            File file = new File(path);
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            // Replaces any existing content instead of appending to it.
            Files.write(file.toPath(), info.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
        }
    }

    /**
     * The file's text, or "" when it can't be read.
     */
    public static String readSaveFileStr(String path) {
        try {
            // trim removes surrounding whitespace, so a saved "abc\n" reads back as "abc".
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }
}
