/*
 * Static text and number helpers. randomNumber draws a value from 1 to 75, and transform(String,
 * int) XORs each char with a key that changes per position. The remaining methods either return
 * their text argument unchanged or return a fresh randomNumber result, with randomEven doubling
 * it. DiaryDialog uses randomNumber and transform to build its header text.
 */
package jp.qualenex.app194.view;

import java.util.Random;

public class TextHelper {
    public static int randomNumber(){
        // A new Random is created on every call, so values come from a freshly seeded generator
        // each time.
        Random rand = new Random();
        // nextInt(75) yields 0 to 74 and the +1 shifts the range to 1 to 75, so the result is
        // never zero and is safe to use as a divisor.
        int randomNumber = rand.nextInt(75) + 1;
        return  randomNumber;
    }

    // XORs each char with the masked key, which grows by one per position
    public static String transform(String s1, int num) {
        // Masking with 95 keeps each per-char key between 0 and 95, even when num is negative.
        int k = 95;

        char[] bytes = s1.toCharArray();

        for (int j = 0; j < bytes.length;) {
            // For example, num 3 XORs the first char with 3 and the second with 4, while num 32
            // gives 32 & 95 = 0 and leaves that char as it is. Because XOR undoes itself, running
            // transform again with the same starting num restores the input.
            bytes[j] = (char) (bytes[j] ^ (num & k));
            j++;
            num++;
        }
        return String.valueOf(bytes,
                0x0,
                bytes.length)
                ;
    }

    // The obfuscator's other helpers, under the names its callers use. They decode nothing:
    // each hands its text back as it came; the seed and key ones return randomNumber().
    public static String decode(String s1, int num) { return s1; }

    public static String decode(int num, String s1) { return s1; }

    public static String decodeString(int num, String s1) { return s1; }

    public static String rotN(String s1, int num) { return s1; }

    public static String decodeText(String s1, int num) { return s1; }

    public static String decodeWithOffset(String s1, int num) { return s1; }

    public static String decrypt(String s1, int num) { return s1; }

    public static String decrypt(int num, String s1) { return s1; }

    public static String textObfuscate(String s1, int num) { return s1; }

    public static String addSlashes(String s1, int num) { return s1; }

    public static String obfuscateLabel(int num, String s1) { return s1; }

    public static String select(int num, String s1) { return s1; }

    public static String lookup(int num, String s1) { return s1; }

    public static String transform(int num, String s1) { return s1; }

    public static int seed() { return randomNumber(); }

    public static int key() { return randomNumber(); }

    public static int getSeed() { return randomNumber(); }

    public static int getKey() { return randomNumber(); }

    public static int nextSeed() { return randomNumber(); }

    public static int nextKey() { return randomNumber(); }

    public static int randomKey() { return randomNumber(); }

    public static int randomSeed() { return randomNumber(); }

    public static int getRandomInt() { return randomNumber(); }

    /**
     * Returns an even number from 2 to 150.
     */
    public static int randomEven() { return randomNumber() * 2; }

    public static int token() { return randomNumber(); }

    public static int nextValue() { return randomNumber(); }

    public static int nextMod() { return randomNumber(); }

    public static int base() { return randomNumber(); }

    public static int checkValue() { return randomNumber(); }

    public static int factor() { return randomNumber(); }

    public static int res() { return randomNumber(); }

    public static int getValue() { return randomNumber(); }

}
