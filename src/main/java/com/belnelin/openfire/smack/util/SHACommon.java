/*
 * Hashes the text's UTF-8 bytes with SHA-1 and writes each of the 20 bytes as two lower-case hex
 * digits, so every result is 40 characters long.
 */
package com.belnelin.openfire.smack.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-1 digests as lower-case hex: message ids and room names (safe in a JID). */
public final class SHACommon {

    private SHACommon() {
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // With a byte, %02x prints the unsigned value with a leading zero: -1 becomes "ff"
                // and 10 becomes "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide SHA-1, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
