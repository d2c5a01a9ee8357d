/*
 * Encodes bytes to the standard 64-character alphabet with = padding and decodes such text back,
 * working in 24-bit groups of three bytes and four characters. A static initializer builds
 * ENCODE_TABLE and a character-indexed DECODE_TABLE once. Before decoding, decode strips spaces,
 * tabs, CR and LF in place and then checks every character against DECODE_TABLE. Input that is
 * malformed for decode yields null, not an exception.
 */
package com.velvotra.ztlib.utils;

/**
 *  base64编码
 */
public final class Base64Util {

    private static final int TABLE_SIZE = 128;
    private static final int ALPHABET_SIZE = 64;

    private static final int GROUP_BITS = 24;
    private static final int BYTE_BITS = 8;
    private static final int HALF_GROUP_BITS = 16;
    private static final int NIBBLE_BITS = 4;
    /**
     * ~127 keeps every bit above the low seven, so a byte ANDed with it is non-zero only when the
     * byte is negative; encode uses this to detect sign-extended shifts.
     */
    private static final int SIGN_BIT_MASK = ~127;

    private static char PAD_CHAR = '=';

    private static byte[] DECODE_TABLE;
    private static char[] ENCODE_TABLE;

    static {
        // Indexed by character code below 128; entries the loops below leave untouched stay -1,
        // which isBase64Char treats as invalid, and the filled entries hold values 0 to 63.
        DECODE_TABLE = new byte[TABLE_SIZE];
        for (int i = 0; i < TABLE_SIZE; ++i)
            DECODE_TABLE[i] = -1;
        for (int c = 90; c >= 65; --c)
            DECODE_TABLE[c] = (byte) (c - 65);
        for (int c = 122; c >= 97; --c)
            DECODE_TABLE[c] = (byte) (26 + c - 97);
        for (int b = 57; b >= 48; --b)
            DECODE_TABLE[b] = (byte) (52 + b - 48);
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;

        // 注意不要换顺序，对应的是标准的base64编码顺序
        ENCODE_TABLE = new char[ALPHABET_SIZE];
        for (int i = 0; i <= 25; ++i) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }

        for (int i = 0, j = 26; j <= 51; ++i, ++j) {
            ENCODE_TABLE[j] = (char) ('a' + i);
        }

        for (int i = 0, j = 52; j <= 61; ++i, ++j) {
            ENCODE_TABLE[j] = (char) ('0' + i);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    private static boolean isBase64Char(char ch) {
        // Codes of 128 and above are rejected before the array is indexed, so no out-of-range
        // access happens.
        return ch < TABLE_SIZE && DECODE_TABLE[ch] != -1;
    }

    private static boolean isPadChar(char ch) {
        return ch == PAD_CHAR;
    }

    /**
     * 解码字符串
     *
     * @param baseStr Base64编码过后的字符串
     * @return 解码后的byte[]
     */
    public static byte[] decode(String baseStr) {
        if (baseStr == null)
            return null;

        char[] base64Data = baseStr.toCharArray();
        // Whitespace is removed in place and len counts what remains; characters beyond len are
        // ignored.
        int len = stripWhitespace(base64Data);
        // After stripping, the length must be a multiple of four, so a two-character input returns
        // null.
        if (len % 4 != 0)
            return null;

        int numberQuadruple = (len / 4);
        if (numberQuadruple == 0)
            return new byte[0];

        // Sized for full groups; inputs that end in padding are copied into a shorter array below.
        byte[] decodedData = new byte[numberQuadruple * 3];

        int encodedIndex = 0;
        int dataIndex = 0;

        // All groups except the last are decoded here, because only the last group may contain
        // padding.
        for (int i = 0; i < numberQuadruple - 1; i++) {
            char ch0 = base64Data[encodedIndex++];
            char ch1 = base64Data[encodedIndex++];
            char ch2 = base64Data[encodedIndex++];
            char ch3 = base64Data[encodedIndex++];
            if (!isBase64Char(ch0) || !isBase64Char(ch1) || !isBase64Char(ch2) || !isBase64Char(ch3))
                return null;
            byte b0 = DECODE_TABLE[ch0];
            byte b1 = DECODE_TABLE[ch1];
            byte b2 = DECODE_TABLE[ch2];
            byte b3 = DECODE_TABLE[ch3];
            // Four 6-bit values pack into three bytes as 6+2, 4+4 and 2+6 bits; the table values
            // are 0 to 63, so the >> shifts bring in no sign bits.
            decodedData[dataIndex++] = (byte) (b0 << 2 | b1 >> 4);
            decodedData[dataIndex++] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            decodedData[dataIndex++] = (byte) (b2 << 6 | b3);
        }

        char d1 = base64Data[encodedIndex++];
        char d2 = base64Data[encodedIndex++];
        if (!isBase64Char(d1) || !isBase64Char(d2))
            return null;

        byte b0 = DECODE_TABLE[d1];
        byte b1 = DECODE_TABLE[d2];

        char d3 = base64Data[encodedIndex++];
        char d4 = base64Data[encodedIndex++];
        if (!isBase64Char(d3) || !isBase64Char(d4)) {
            // Two pad characters mean one data byte, and the second character's low four bits must
            // be zero or the input is rejected.
            if (isPadChar(d3) && isPadChar(d4)) {
                if ((b1 & 15) != 0)
                    return null;
                // Full groups give three bytes each and this one gives one, so 8 characters ending
                // in == yield 4 bytes.
                byte tmp[] = new byte[numberQuadruple * 3 - 2];
                System.arraycopy(decodedData, 0, tmp, 0, numberQuadruple * 3 - 3);
                tmp[dataIndex] = (byte) (b0 << 2 | b1 >> 4);
                return tmp;
            }
            // One pad character means two data bytes, and the third character's low two bits must
            // be zero.
            if (isBase64Char(d3) && isPadChar(d4)) {
                byte b2 = DECODE_TABLE[d3];
                if ((b2 & 3) != 0)
                    return null;
                byte tmp[] = new byte[numberQuadruple * 3 - 1];
                System.arraycopy(decodedData, 0, tmp, 0, numberQuadruple * 3 - 3);
                tmp[dataIndex++] = (byte) (b0 << 2 | b1 >> 4);
                tmp[dataIndex] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
                return tmp;
            } else {
                return null;
            }
        } else {
            byte b2 = DECODE_TABLE[d3];
            byte b3 = DECODE_TABLE[d4];
            decodedData[dataIndex++] = (byte) (b0 << 2 | b1 >> 4);
            decodedData[dataIndex++] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            decodedData[dataIndex++] = (byte) (b2 << 6 | b3);
            return decodedData;
        }
    }

    /**
     * Base64编码字节数组
     *
     * @param orig
     * @return
     */
    public static String encode(byte[] orig) {
        if (orig == null)
            return null;

        int bits = orig.length * BYTE_BITS;
        if (bits == 0)
            return "";

        int remainder = bits % GROUP_BITS;
        int numberTriplets = bits / GROUP_BITS;
        // One 4-character group per full triplet, plus one for a 1- or 2-byte tail; for example, 5
        // bytes give 40 bits, which is one triplet and remainder 16, so 8 characters.
        int base64GroupListSize = remainder != 0 ? numberTriplets + 1 : numberTriplets;
        char retData[] = new char[base64GroupListSize * 4];
        int dataIndex = 0;
        int i = 0;
        int bytesList = 0;
        for (; i < numberTriplets; i++) {
            byte byte0 = orig[bytesList++];
            byte byte1 = orig[bytesList++];
            byte byte2 = orig[bytesList++];
            byte s2 = (byte) (byte1 & 15);
            byte s1 = (byte) (byte0 & 3);
            // >> sign-extends a negative byte, and XOR with 192 clears the two copied top bits;
            // for byte0 = -1 this gives 63, the unsigned top six bits.
            byte i0 = (byte) ((byte0 & SIGN_BIT_MASK) != 0 ? byte0 >> 2 ^ 192
                    : byte0 >> 2);
            byte i1 = (byte) ((byte1 & SIGN_BIT_MASK) != 0 ? byte1 >> 4 ^ 240
                    : byte1 >> 4);
            byte i2 = (byte) ((byte2 & SIGN_BIT_MASK) != 0 ? byte2 >> 6 ^ 252
                    : byte2 >> 6);
            retData[dataIndex++] = ENCODE_TABLE[i0];
            // The second character joins byte0's low two bits with byte1's high four, the third
            // joins byte1's low four with byte2's high two, and the fourth takes byte2's low six.
            retData[dataIndex++] = ENCODE_TABLE[i1 | s1 << 4];
            retData[dataIndex++] = ENCODE_TABLE[s2 << 2 | i2];
            retData[dataIndex++] = ENCODE_TABLE[byte2 & 63];
        }
        // With one leftover byte, its eight bits make two characters, the second zero-filled in
        // its low bits, followed by two pad characters.
        if (remainder == BYTE_BITS) {
            byte byte0 = orig[bytesList];
            byte b1 = (byte) (byte0 & 3);
            byte i0 = (byte) ((byte0 & SIGN_BIT_MASK) != 0 ? byte0 >> 2 ^ 192
                    : byte0 >> 2);
            retData[dataIndex++] = ENCODE_TABLE[i0];
            retData[dataIndex++] = ENCODE_TABLE[b1 << 4];
            // The chained assignment fills the last two positions, left index first.
            retData[dataIndex++] = retData[dataIndex++] = PAD_CHAR;
        } else if (remainder == HALF_GROUP_BITS) {
            byte byte0 = orig[bytesList++];
            byte byte1 = orig[bytesList++];
            byte s2 = (byte) (byte1 & 15);
            byte b1 = (byte) (byte0 & 3);
            byte i0 = (byte) ((byte0 & SIGN_BIT_MASK) != 0 ? byte0 >> 2 ^ 192
                    : byte0 >> 2);
            byte i1 = (byte) ((byte1 & SIGN_BIT_MASK) != 0 ? byte1 >> 4 ^ 240
                    : byte1 >> 4);
            retData[dataIndex++] = ENCODE_TABLE[i0];
            retData[dataIndex++] = ENCODE_TABLE[i1 | b1 << 4];
            retData[dataIndex++] = ENCODE_TABLE[s2 << 2];
            retData[dataIndex] = PAD_CHAR;
        }
        return new String(retData);
    }

    /**
     * Moves non-whitespace characters to the front of data in their order, overwriting the array,
     * and returns their count; null gives 0.
     */
    private static int stripWhitespace(char[] data) {
        if (data == null)
            return 0;

        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[newSize++] = data[i];
            }
        }
        return newSize;
    }

    private static boolean isWhitespace(char ch) {
        // Only these four characters count as whitespace, so other characters reach decode's table
        // check and cause null.
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }
}
