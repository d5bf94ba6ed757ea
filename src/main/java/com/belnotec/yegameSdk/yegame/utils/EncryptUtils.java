/*
 * Produces a 32-character lowercase hex MD5 digest, or "" when the digest can't be made; a null
 * text throws inside the try and also gives "".
 */
package com.belnotec.yegameSdk.yegame.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptUtils {
    /**
     * Hex md5 of the UTF-8 bytes of the text.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so the byte 0x05 gives "05".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
