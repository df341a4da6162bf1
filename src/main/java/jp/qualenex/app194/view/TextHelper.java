package jp.qualenex.app194.view;

import java.util.Random;

public class TextHelper {
    /**
     * Returns a value from 1 to 75 inclusive, never 0.
     */
    public static int randomNumber(){
        Random rand = new Random();
        int randomNumber = rand.nextInt(75) + 1;
        return  randomNumber;
    }

    // XORs each char with the masked key, which grows by one per position
    public static String transform(String s1, int num) {
        int k = 95;

        char[] bytes = s1.toCharArray();

        for (int j = 0; j < bytes.length;) {
            bytes[j] = (char) (bytes[j] ^ (num & k));
            j++;
            num++;
        }
        return String.valueOf(bytes,
                0x0,
                bytes.length)
                ;
    }

}
