/*
 * Encodes bytes as lowercase hexadecimal text and decodes that text back to bytes through two
 * lookup tables. The decode table is built once from the encode table, with -1 for every character
 * that is not a hex digit.
 */
package com.evvodor.zhenyuanqi.utils;

import java.util.Arrays;

/**
 * @Description: 十六进制编解码
 */

public final class Hex {
    private static final char[] TO_TABLE = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final int[] FROM_TABLE = new int[256];

    static {
        Arrays.fill(FROM_TABLE, -1);
        for (int i = 0; i < TO_TABLE.length; i++) {
            // Only the sixteen lowercase characters get a value, so uppercase A to F stay at -1 in
            // this table.
            FROM_TABLE[TO_TABLE[i] & 0xff] = i;
        }
    }

    public static String encode(byte[] bytes) {
        StringBuffer hex = new StringBuffer(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives two characters, high nibble first: byte 0xAB (-85) gives index 10
            // then 11, so "ab".
            hex.append(TO_TABLE[(b >>> 4) & 15]).append(TO_TABLE[b & 15]);
        }
        return hex.toString();
    }

    public static byte[] decode(String str) {
        // Two characters make one byte, so the output has half as many bytes as the string has
        // characters.
        byte[] bytes = new byte[(str.length() / 2)];
        int charIndex = 0;
        int byteIndex = 0;
        while (charIndex < str.length()) {
            int lowIndex = charIndex + 1;
            // The first character of a pair fills the high four bits and the second the low four,
            // so "ab" gives (10 << 4) | 11 = 171, stored as byte -85.
            bytes[byteIndex] = (byte) ((((FROM_TABLE[str.charAt(charIndex)] << 4) | FROM_TABLE[str.charAt(lowIndex)]) & 255));
            byteIndex++;
            charIndex = lowIndex + 1;
        }
        return bytes;
    }
}
