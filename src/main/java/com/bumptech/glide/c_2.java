/*
 * Hashes a text with SHA-1 and spells the 20-byte digest as 40 lower-case hex characters.
 */
package com.bumptech.glide;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The app's digest of a signing certificate (DataManager.getSignature). */
public final class c_2 {
    private c_2() {}

    /** Lower-case hex SHA-1 of the text. */
    public static String v(String text) {
        try {
            // UTF-8 is fixed so the same text gives the same digest whatever the device's default
            // charset.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a byte as unsigned with a leading zero, so -1 gives "ff" and 10
                // gives "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not reached on a conforming
            // runtime.
            throw new IllegalStateException(e);
        }
    }
}
