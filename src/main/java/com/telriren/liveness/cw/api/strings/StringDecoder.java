/*
 * Turns encoded string literals into text at runtime with two private decoders: one parses hex
 * character pairs and undoes a chained XOR under an integer key, the other Base64-decodes and
 * applies a repeating-key XOR. The static fields are decoded once, during class initialization, in
 * declaration order. getMessage maps a numeric result code to a message that is decoded on every
 * call, and its String overload first parses the code. Both decoders return null when decoding
 * throws, so callers can receive null.
 */
package com.telriren.liveness.cw.api.strings;

import android.util.Base64;

/**
 * 字符串解密工具
 */
public class StringDecoder {

    public static final String decodedText1 = decrypt("", 125);
    public static final String decodedText2 = decodeBase64Xor("");
    public static final String decodedText3 = decodeBase64Xor("");
    public static final String decodedText4 = decrypt("", 82);

    /**
     * Copies the reference held by the final decodedText3 at class initialization; because this
     * field is not final, other code can later reassign it.
     */
    public static String decodedText5 = decodedText3;
    public static String decodedText6 = decrypt("", 30);
    public static String decodedText7 = decrypt("", 2);
    public static String decodedText8 = decrypt("", 90);
    public static String decodedText9 = decodeBase64Xor("");
    public static String decodedText10 = decrypt("", 108);

    public static String decodedText11 = decrypt("", 61);
    public static String decodedText12 = decrypt("", 83);
    public static final String decodedText13 = decrypt("", 65);

    /**
     * Non-numeric or null input makes parseInt throw, and the catch keeps -1, which no case
     * matches. For example, "abc" reaches the default branch as -1.
     */
    public static String getMessage(String code) {
        int intCode = -1;
        try {
            intCode = Integer.parseInt(code);
        } catch (Throwable ignore){
            // ignore
        }
        return getMessage(intCode);
    }

    /**
     * Nothing is cached here, so each call runs a decoder again and returns a new string.
     */
    public static String getMessage(int code) {
        switch (code) {
            case 731:
                return decodeBase64Xor("");
            case 732:
                return decrypt("", 22);
            case 700:
                return decrypt("", 41);
            case 701:
                return decrypt("", 71);
            case 702:
                return decrypt("", 23);
            case 703:
                return decrypt("", 55);
            case 50004:
                return decodeBase64Xor("");
            case 50006:
                return decrypt("", 104);
            case 705:
                return decodeBase64Xor("");
            case 706:
                return decrypt("", 89);
            case 707:
                return decodeBase64Xor("");
            case 708:
                return decodeBase64Xor("");
            case 709:
                return decrypt("", 6);
            case 710:
                return decodeBase64Xor("");
            case 711:
                return decrypt("", 4);
            case 712:
                return decrypt("", 108);
            case 713:
                return decodeBase64Xor("");
            case 714:
                return decrypt("", 8);
            case 715:
                return decodeBase64Xor("");
            case 716:
                return decodeBase64Xor("");
            case 717:
                return decrypt("", 22);
            case 718:
                return decodeBase64Xor("");
            case 719:
                return decrypt("", 93);
            case 720:
                return decodeBase64Xor("");
            case 721:
                return decodeBase64Xor("");
            case 722:
                return decrypt("", 21);
            case 723:
                return decodeBase64Xor("");
            case 724:
                return decrypt("", 68);
            case 725:
                return decodeBase64Xor("");
            case 726:
                return decodeBase64Xor("");
            case 727:
                return decrypt("", 117);
            case 728:
                return decrypt("", 2);
            case 729:
                return decodeBase64Xor("");
            case 618:
                return decodeBase64Xor("");
            case 735:
                return decodeBase64Xor("");
            case 736:
                return decodeBase64Xor("");
            case 737:
                return decodeBase64Xor("");
            case 738:
                return decodeBase64Xor("");
            case 739:
                return decodeBase64Xor("");
            case 740:
                return decodeBase64Xor("");
            case 741:
                return decodeBase64Xor("");
            case 742:
                return decrypt("", 72);
            case 743:
                return decrypt("", 88);
            case 744:
                return decrypt("", 46);
            case 745:
                return decrypt("", 8);
            case 746:
                return decrypt("", 41);
            case 748:
                return decodeBase64Xor("");
            case 749:
                return decodeBase64Xor("");
            case 750:
                return decodeBase64Xor("");
            case 751:
                return decodeBase64Xor("");
            case 752:
                return decodeBase64Xor("");
            case 753:
                return decodeBase64Xor("");
            case 61067:
                return decrypt("", 44);
            case 61068:
                return decrypt("", 27);

            default:
                // Unknown codes get a decoded prefix followed by the number through string
                // concatenation. For example, 999 gives the prefix and then "999".
                return decrypt("", 125) + code;
        }
    }

    /**
     * 异或
     *
     * @param encryptedString 待解密字符串
     * @param key 异或解密密钥
     * @return 解密后的字符串
     */
    private static String decrypt(String encryptedString, int key) {
        // Any exception while parsing, indexing or converting is caught below, where the trace is
        // printed and null is returned.
        try {
            // 字符串长度，字节长度是字符长度的一半
            int len = encryptedString.length() / 2;

            // 将字符串转为byte数组
            char[] chars = encryptedString.toCharArray();
            byte[] bytes = new byte[len];

            // 实现字符串转为byte数组
            for (int i = 0; i < len; i++) {
                // Each byte comes from the positions of two characters in the lookup alphabet: the
                // first gives the high four bits and the second the low four. For example,
                // positions 4 and 1 give 0x41. An odd trailing character is dropped by the halving
                // above.
                bytes[i] = (byte) (("".indexOf(chars[i * 2])) << 4 | (("".indexOf(chars[i * 2 + 1]))));
            }

            // 反复求异或实现字符串解密
            byte k = (byte) (key ^ 0x11); // 密钥与固定值异或
            bytes[0] = (byte) (bytes[0] ^ 0x21); // 第一位与固定值异或一次
            // For i = 1, prev is the first byte after its 0x21 unmasking, and from i = 2 on it is
            // the saved ciphertext. For example, input 0x41, 0x42 with key 125 gives 0x60, then
            // 0x60 ^ 0x42 ^ 0x6C = 0x4E.
            byte prev = bytes[0]; // 储存第i-1号密文
            for (int i = 1; i < len; i++) {
                // The undecoded byte is saved before it is overwritten, because the next step must
                // XOR with ciphertext and not with plaintext.
                byte tmp = bytes[i];
                bytes[i] = (byte) (prev ^ bytes[i] ^ k); // 第i号明文由第i-1号密文与第i号密文异或后得到
                prev = tmp;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解密采用Base64及异或方式加密的字符串
     *
     * @param encryptedString 待解密字符串
     *
     * @return 解密后的字符串
     */
    private static String decodeBase64Xor(String encryptedString) {
        try {
            // With Base64.DEFAULT, malformed input throws IllegalArgumentException, which the
            // catch turns into null.
            byte[] data = Base64.decode(encryptedString, Base64.DEFAULT);
            int len = data.length;
            // getBytes() with no argument encodes the key in the platform's default charset, so
            // the key bytes depend on that setting.
            byte[] b = "".getBytes();
            int keyLen = b.length;

            for (int i = 0; i < len; i++) {
                // The key repeats over the data, with byte i using key byte i mod keyLen, and the
                // work is done in place on the decoded array. For example, with a three-byte key,
                // byte 4 uses key byte 1.
                data[i] = (byte) ((data[i]) ^ b[i % keyLen]);
            }
            return new String(data, "");
        } catch (Exception e) {
            return null;
        }
    }
}
