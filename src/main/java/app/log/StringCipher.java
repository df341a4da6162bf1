/*
 * Encrypts and decrypts strings with a javax.crypto Cipher, using the same key and IV in both
 * directions; the key comes from a caller prefix plus one of twenty salts in keyTable, chosen by a
 * random letter. encryptData picks an index i from 0 to 19 and hashes keyPrefix + keyTable[i] with
 * md5Hex. It takes the first and last 16 characters of that string as key and IV, hex-encodes the
 * cipher output, inserts letter i of letters() at a random position, and appends that position in
 * hex. decrypt reverses this: it reads the position, removes the letter, maps it back to the table
 * index, rebuilds the same key and IV, and decrypts the hex. Both directions must be given the
 * same keyPrefix, and each step writes a tagged line through Logger.write.
 */
package app.log;

import app.logging.Logger;

import lang.StringDecoder;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.qualenex.app194.view.TextHelper;

public class StringCipher {

    // Salts appended to the key prefix, one per letter index.
    private static final String [] keyTable;

    static {
        // The table has 20 slots, matching the rand.nextInt(20) range in encryptData, so the index
        // encryptData picks always falls inside it.
        String[] table = new String[20];
        // Each slot is filled the same way: a fresh TextHelper.randomNumber() seed chooses between
        // the two operands of the ternary, and the chosen string is passed through
        // TextHelper.transform with that slot's own number. All of this runs once, when the class
        // initializes.
        int seed = TextHelper.randomNumber();
        table[0] = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(4, ""), 825);
        seed = TextHelper.randomNumber();
        table[1] = TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 64) : "", 6);
        seed = TextHelper.randomNumber();
        table[2] = TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(123, "") : "", 34);
        seed = TextHelper.randomNumber();
        table[3] = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 54) : "", 2109);
        seed = TextHelper.randomNumber();
        table[4] = TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 29), 94);
        seed = TextHelper.randomNumber();
        table[5] = TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 92), 34);
        seed = TextHelper.randomNumber();
        table[6] = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(41, ""), 30);
        seed = TextHelper.randomNumber();
        table[7] = TextHelper.transform(seed * 3 % seed == 0 ? "" : StringDecoder.decode(74, ""), 2257);
        seed = TextHelper.randomNumber();
        table[8] = TextHelper.transform(seed * 4 % seed != 0 ? StringDecoder.decode(99, "") : "", 12);
        seed = TextHelper.randomNumber();
        table[9] = TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(77, ""), -43);
        seed = TextHelper.randomNumber();
        table[10] = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 61) : "", 48);
        seed = TextHelper.randomNumber();
        table[11] = TextHelper.transform(seed * 4 % seed == 0 ? "" : StringDecoder.decode(113, ""), 6);
        seed = TextHelper.randomNumber();
        table[12] = TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 40) : "", 25);
        seed = TextHelper.randomNumber();
        table[13] = TextHelper.transform(seed * 5 % seed == 0 ? "" : StringDecoder.decode(122, ""), 22);
        seed = TextHelper.randomNumber();
        table[14] = TextHelper.transform(seed * 5 % seed == 0 ? "" : TextHelper.transform("", 116), -56);
        seed = TextHelper.randomNumber();
        table[15] = TextHelper.transform(seed * 5 % seed != 0 ? TextHelper.transform("", 9) : "", 134);
        seed = TextHelper.randomNumber();
        table[16] = TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 121), 42);
        seed = TextHelper.randomNumber();
        table[17] = TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 120), 3);
        seed = TextHelper.randomNumber();
        table[18] = TextHelper.transform(seed * 4 % seed != 0 ? TextHelper.transform("", 70) : "", -22);
        seed = TextHelper.randomNumber();
        table[19] = TextHelper.transform(seed * 4 % seed == 0 ? "" : TextHelper.transform("", 116), 3);
        // keyTable is published only after all twenty slots are filled, so encryptData and decrypt
        // never see a partly built table.
        keyTable = table;
    }

    /**
     * Reverses encryptData. The input must be hex cipher text with one letter inserted, followed
     * by the insert position in hex. It returns the decoded text, or "" when the cipher step
     * fails.
     */
    public static String decrypt(String keyPrefix, String encrypt) {

        // TextUtils.isEmpty treats null as empty too, so null and "" both return "" before any
        // parsing.
        if(TextUtils.isEmpty(encrypt)) {
            return "";
        }

        String suffixData = "";

        // Integer.parseInt("0") is 0, so every test of this form in the file makes the == 0
        // branches run and the != 0 branches not run; skip is false here.
        boolean skip = Integer.parseInt("0") != 0;
        int seed = skip ? 1 : StringDecoder.randomNumber();
        String inputTag = StringDecoder.decode(skip ? 1 : 69, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 24));
        StringBuilder inputLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String inputLabel = StringDecoder.decode(-78, seed * 3 % seed != 0 ? StringDecoder.decode(106, "") : "");
        if (Integer.parseInt("0") == 0) {
            inputLog.append(inputLabel);
            inputLog.append(encrypt);
        }
        // Logs the raw input under a tag produced by StringDecoder.decode. The later Logger.write
        // calls follow the same tag-plus-label pattern.
        Logger.write(inputTag, inputLog.toString());

        // The last two characters hold the hex position of the inserted key letter.
        if (Integer.parseInt("0") == 0) {
            // Example: for "3fc0a1a" the suffix is "1a". An input of one character makes this
            // substring throw StringIndexOutOfBoundsException, which is outside the try and
            // reaches the caller.
            suffixData = encrypt.substring(encrypt.length() - 2);
        }

        String cipherMode = suffixData.substring(0, suffixData.length() - 1);

        if(cipherMode.equals("")) {
            suffixData = suffixData.substring(suffixData.length() - 1);
        }

        // msg is the input with the two-character position suffix cut off: "3fc0a1a" becomes
        // "3fc0a".
        String msg = encrypt.substring(0, encrypt.length() - 2);
        skip = Integer.parseInt("0") != 0;
        int dividend = skip ? 256 : 712;
        int divisor = skip ? 0 : 115;
        if (skip) {
            msg = null;
        }
        // Integer division: 712 / 115 gives 6, the id passed to StringDecoder.decode for this tag.
        int msgTagId = dividend / divisor;
        seed = StringDecoder.randomNumber();
        String msgTag = StringDecoder.decode(msgTagId, seed * 4 % seed != 0 ? StringDecoder.decode(3, "") : "");
        StringBuilder msgLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String msgLabel = StringDecoder.decode(629, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 8));
        if (Integer.parseInt("0") == 0) {
            msgLog.append(msgLabel);
            msgLog.append(msg);
        }
        Logger.write(msgTag, msgLog.toString());

        skip = Integer.parseInt("0") != 0;
        seed = skip ? 1 : StringDecoder.randomNumber();
        String suffixTag = StringDecoder.decode(skip ? 1 : 2065, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 91));
        StringBuilder suffixLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String suffixLabel = StringDecoder.decode(6, seed * 4 % seed == 0 ? "" : StringDecoder.decode(114, ""));
        if (Integer.parseInt("0") == 0) {
            suffixLog.append(suffixLabel);
            suffixLog.append(suffixData);
        }
        Logger.write(suffixTag, suffixLog.toString());

        // Parses the suffix as base 16, so "1a" gives 26. A suffix that is not hex throws
        // NumberFormatException here, outside the try, so it propagates out of decrypt.
        int startPointer = Integer.parseInt(suffixData, 16);
        skip = Integer.parseInt("0") != 0;
        if (skip) {
            startPointer = 1;
        }
        seed = StringDecoder.randomNumber();
        String pointerTag = StringDecoder.decode(skip ? 0 : 190, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 76));
        StringBuilder pointerLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String pointerLabel = StringDecoder.decode(665, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 65));
        if (Integer.parseInt("0") == 0) {
            pointerLog.append(pointerLabel);
            pointerLog.append(startPointer);
        }
        Logger.write(pointerTag, pointerLog.toString());

        // Reads the single character at the recorded position, which is where encryptData inserted
        // its key letter. Letters 'a' to 'f' can also appear as hex digits, so the letter is found
        // by position rather than by searching.
        String md5HashData = encrypt.substring(startPointer, startPointer + 1);
        StringBuilder cipherBuilder = null;
        if (Integer.parseInt("0") != 0) {
            md5HashData = null;
        } else {
            cipherBuilder = new StringBuilder();
        }

        // Cipher text without the inserted key letter.
        String part = msg.substring(0, startPointer);
        // Joining the text before startPointer with the text after it drops exactly one character.
        // For msg "3fc0a" with startPointer 2 this gives "3f" + "0a" = "3f0a", the hex string
        // encryptData had before its insert.
        if (Integer.parseInt("0") == 0) {
            cipherBuilder.append(part);
            part = msg.substring(startPointer + 1);
        }
        String cipherText = cipherBuilder.append(part).toString();

        // result is built the same way as cipherText and logged. It is then overwritten with the
        // plain text on success, or with "" in the catch.
        StringBuilder resultBuilder = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        part = msg.substring(0, startPointer);
        if (Integer.parseInt("0") == 0) {
            resultBuilder.append(part);
            part = msg.substring(startPointer + 1);
        }
        String result = resultBuilder.append(part).toString();

        skip = Integer.parseInt("0") != 0;
        seed = StringDecoder.randomNumber();
        String letterTag = StringDecoder.decode(skip ? 1 : -24, seed * 5 % seed != 0 ? StringDecoder.decode(83, "") : "");
        StringBuilder letterLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String letterLabel = StringDecoder.decode(156, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 53));
        if (Integer.parseInt("0") == 0) {
            letterLog.append(letterLabel);
            letterLog.append(md5HashData);
        }
        Logger.write(letterTag, letterLog.toString());

        skip = Integer.parseInt("0") != 0;
        seed = skip ? 1 : StringDecoder.randomNumber();
        String cipherTag = StringDecoder.decode(skip ? 1 : 165, seed * 5 % seed != 0 ? TextHelper.transform("", 57) : "");
        StringBuilder cipherLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String cipherLabel = StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : TextHelper.transform("", 47));
        if (Integer.parseInt("0") == 0) {
            cipherLog.append(cipherLabel);
            cipherLog.append(result);
        }
        Logger.write(cipherTag, cipherLog.toString());

        // letters() returns 'a' to 'z' in order, so a letter's list position equals the index
        // encryptData used for it.
        List<String> chars = letters();

        // Finds the letter's alphabet position, so 'c' gives 2. A character that is not a
        // lowercase letter, such as a digit, leaves keyIndex at 0 and selects the first salt. A
        // letter from 'u' on gives 20 or more, and the keyTable lookup below then throws
        // ArrayIndexOutOfBoundsException.
        int keyIndex = 0;
        for (int index = 0; index < chars.size(); index++) {
            if (chars.get(index).equals(md5HashData)) {
                keyIndex = index;
            }
        }

        skip = Integer.parseInt("0") != 0;
        seed = skip ? 1 : StringDecoder.randomNumber();
        String indexTag = StringDecoder.decode(skip ? 1 : 2365, seed * 4 % seed != 0 ? TextHelper.transform("", 12) : "");
        StringBuilder indexLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String indexLabel = StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 44));
        if (Integer.parseInt("0") == 0) {
            indexLog.append(indexLabel);
            indexLog.append(keyIndex);
        }
        Logger.write(indexTag, indexLog.toString());

        StringBuilder keyBuilder = new StringBuilder();
        String[] table = null;
        if (Integer.parseInt("0") == 0) {
            keyBuilder.append(keyPrefix);
            table = keyTable;
        }
        // Appends the salt at the recovered index, the same entry encryptData appended for that
        // letter.
        keyBuilder.append(table[keyIndex]);

        // Uses the same formula as encryptData, md5Hex(keyPrefix + keyTable[index]), so the same
        // prefix and letter rebuild the same key string.
        String key = (Integer.parseInt("0") != 0) ? null : md5Hex(keyBuilder.toString());

        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String prefixTag = StringDecoder.decode(109, seed * 4 % seed != 0 ? StringDecoder.decode(120, "") : "");
        StringBuilder prefixLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        String prefixLabel = StringDecoder.decode(57, seed * 5 % seed != 0 ? StringDecoder.decode(86, "") : "");
        if (Integer.parseInt("0") == 0) {
            prefixLog.append(prefixLabel);
        }
        Logger.write(prefixTag, prefixLog.toString());

        skip = Integer.parseInt("0") != 0;
        seed = StringDecoder.randomNumber();
        String keyTag = StringDecoder.decode(skip ? 1 : 705, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 99));
        StringBuilder keyLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
        Logger.write(keyTag, keyLog.append(StringDecoder.decode(6, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 9))).toString());

        try {
            // Key and IV are taken from the two ends of the hash.
            String ivKey = key.substring(0, 16);
            // The key needs at least 16 characters for both substrings. For a 32-character string,
            // characters 0 to 15 become the key and 16 to 31 the IV, with no overlap.
            String iv = key.substring(key.length() - 16);

            seed = StringDecoder.randomNumber();
            // The charset name comes from StringDecoder.decode. An unknown name raises
            // UnsupportedEncodingException, which is caught below.
            byte[] keyBytes = ivKey.getBytes(StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 98)));
            seed = StringDecoder.randomNumber();
            byte[] ivBytes = iv.getBytes(StringDecoder.decode(141, seed * 2 % seed != 0 ? TextHelper.transform("", 68) : ""));
            skip = Integer.parseInt("0") != 0;
            if (skip) {
                ivBytes = null;
            }

            seed = StringDecoder.randomNumber();
            String ivKeyTag = StringDecoder.decode(skip ? 0 : 42, seed * 3 % seed == 0 ? "" : TextHelper.transform("", 88));
            StringBuilder ivKeyLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
            seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
            String ivKeyLabel = StringDecoder.decode(5, seed * 2 % seed == 0 ? "" : StringDecoder.decode(31, ""));
            if (Integer.parseInt("0") == 0) {
                ivKeyLog.append(ivKeyLabel);
            }
            Logger.write(ivKeyTag, ivKeyLog.toString());

            skip = Integer.parseInt("0") != 0;
            seed = skip ? 1 : StringDecoder.randomNumber();
            String ivTag = StringDecoder.decode(skip ? 1 : -21, seed * 2 % seed != 0 ? TextHelper.transform("", 110) : "");
            StringBuilder ivLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
            seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
            Logger.write(ivTag, ivLog.append(StringDecoder.decode(74, seed * 2 % seed != 0 ? StringDecoder.decode(28, "") : "")).toString());

            seed = StringDecoder.randomNumber();
            // The key bytes and the algorithm name given to SecretKeySpec must match those used in
            // encryptData, or doFinal fails with a padding or key error.
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode(119, seed * 3 % seed == 0 ? "" : StringDecoder.decode(17, "")));
            IvParameterSpec ivSpec = null;
            if (Integer.parseInt("0") != 0) {
                keySpec = null;
            } else {
                ivSpec = new IvParameterSpec(ivBytes);
            }

            skip = Integer.parseInt("0") != 0;
            seed = skip ? 1 : StringDecoder.randomNumber();
            String alg = StringDecoder.decode(skip ? 1 : 2365, seed * 5 % seed != 0 ? TextHelper.transform("", 22) : "");
            Cipher cipher = null;
            if (Integer.parseInt("0") == 0) {
                cipher = Cipher.getInstance(alg);
                // 2 is Cipher.DECRYPT_MODE; encryptData initializes with 1, Cipher.ENCRYPT_MODE.
                cipher.init(2, keySpec, ivSpec);
            }

            // Turns each pair of hex characters into one byte, so "3f0a" becomes {0x3f, 0x0a} and
            // "ff" becomes (byte) 255, which is -1. An odd-length string loses its last character
            // through the integer division.
            byte[] bytes = new byte[cipherText.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(cipherText.substring(i * 2, (i + 1) * 2), 16);
            }

            // A wrong key, IV or truncated input surfaces here as BadPaddingException or
            // IllegalBlockSizeException, both handled by the catch.
            byte[] finish = cipher.doFinal(bytes);

            seed = StringDecoder.randomNumber();
            String output = new String(finish, StringDecoder.decode(6, seed * 2 % seed != 0 ? StringDecoder.decode(30, "") : ""));

            skip = Integer.parseInt("0") != 0;
            // Only a successful decryption replaces the intermediate cipher text held in result
            // with the decoded output.
            result = skip ? null : output;
            seed = StringDecoder.randomNumber();
            String outputTag = StringDecoder.decode(skip ? 0 : 315, seed * 3 % seed != 0 ? TextHelper.transform("", 58) : "");
            StringBuilder outputLog = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
            seed = (Integer.parseInt("0") != 0) ? 1 : StringDecoder.randomNumber();
            Logger.write(outputTag, outputLog.append(StringDecoder.decode(297, seed * 5 % seed == 0 ? "" : TextHelper.transform("", 43))).toString());
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | IllegalArgumentException e) {
            // A NumberFormatException from the hex parsing inside the try is an
            // IllegalArgumentException, so it also ends up here.
            e.printStackTrace();
            // Not decrypted: empty, as the callers check, not the cipher text.
            result = "";
        }

        return result;
    }

    /**
     * Null or empty data returns "" without encrypting. Otherwise it returns encryptData's result,
     * which is null when the cipher step fails.
     */
    public static String encrypt(String keyPrefix, String data) {

        if(TextUtils.isEmpty(data)) {
            return "";
        }

        String enc = encryptData(keyPrefix, data);

        return enc;
    }


    /**
     * Hashes the message with the MessageDigest algorithm named by StringDecoder.decode and
     * formats every digest byte with a decoded format string. Both encryptData and decrypt call it
     * on prefix + salt to get the key string.
     */
    private static String md5Hex(String message) {

        MessageDigest md;

        try {
            boolean skip = Integer.parseInt("0") != 0;
            int seed = skip ? 1 : StringDecoder.randomNumber();
            md = MessageDigest.getInstance(StringDecoder.decode(skip ? 1 : 783, seed * 2 % seed != 0 ? TextHelper.transform("", 61) : ""));
        } catch (NoSuchAlgorithmException e) {
            int messageId = (Integer.parseInt("0") != 0) ? 1 : 105;
            int seed = StringDecoder.randomNumber();
            System.out.println(StringDecoder.decode(messageId, seed * 4 % seed != 0 ? TextHelper.transform("", 95) : ""));
            // With md left null, the md.update call below throws NullPointerException to the
            // caller.
            md = null;
        }

        // getBytes() without a charset uses the platform default, unlike the named charsets used
        // for the cipher input.
        md.update(message.getBytes());
        byte[] hash = (Integer.parseInt("0") != 0) ? null : md.digest();

        // Reserves two characters per digest byte; the builder still grows if the format produces
        // more.
        StringBuilder hex = new StringBuilder(hash.length * 2);

        for (byte aHash : hash) {
            int seed = StringDecoder.randomNumber();
            // Masking with 0xff passes the byte to the format as 0 to 255, so (byte) 0xF0, which
            // is -16, is formatted as 240.
            hex.append(String.format(StringDecoder.decode(154, seed * 2 % seed == 0 ? "" : TextHelper.transform("", 13)), aHash & 0xff));
        }

        return hex.toString();
    }


    /**
     * Produces the string decrypt expects: hex cipher text with a letter from 'a' to 't' inserted
     * at a random position, followed by that position in hex. It returns null when the cipher step
     * fails. If the hex turns out empty, it returns it unchanged.
     */
    public static String encryptData(String keyPrefix, String data) {

        int seed = TextHelper.randomNumber();
        String dataTag = seed * 4 % seed == 0 ? "" : TextHelper.transform("", 5);
        if (Integer.parseInt("0") == 0) {
            dataTag = TextHelper.transform(dataTag, 413);
        }
        StringBuilder dataLog = new StringBuilder();
        seed = (Integer.parseInt("0") != 0) ? 1 : TextHelper.randomNumber();
        String dataLabel = seed * 3 % seed != 0 ? TextHelper.transform("", 74) : "";
        if (Integer.parseInt("0") == 0) {
            dataLabel = TextHelper.transform(dataLabel, 6);
        }
        dataLog.append(dataLabel);

        List<String> chars = null;
        if (Integer.parseInt("0") == 0) {
            Logger.write(dataTag, dataLog.toString());
            chars = letters();
        }
        // A fresh Random per call picks i, which selects both the salt and the letter that encodes
        // it.
        Random rand = new Random();
        // nextInt(20) yields 0 to 19, exactly the keyTable range, so the letter is always one of
        // 'a' to 't'.
        int i = (Integer.parseInt("0") != 0) ? 1 : rand.nextInt(20);

        seed = TextHelper.randomNumber();
        String charTag = seed * 5 % seed == 0 ? "" : StringDecoder.decode(11, "");
        if (Integer.parseInt("0") == 0) {
            charTag = TextHelper.transform(charTag, 86);
        }
        StringBuilder charLog = new StringBuilder();
        String letter = (Integer.parseInt("0") != 0) ? null : chars.get(i);
        charLog.append(letter);
        if (Integer.parseInt("0") == 0) {
            charLog.append("");
        }
        if (Integer.parseInt("0") == 0) {
            Logger.write(charTag, charLog.toString());
        }

        StringBuilder keyBuilder = (Integer.parseInt("0") != 0) ? null : new StringBuilder();
        keyBuilder.append(keyPrefix);
        if (Integer.parseInt("0") == 0) {
            // Uses the same i as the letter, which lets decrypt recover the salt from the letter
            // alone.
            keyBuilder.append(keyTable[i]);
        }
        String hashKey = md5Hex(keyBuilder.toString());

        String enc;
        boolean skipRandom;
            try {

                seed = TextHelper.randomNumber();
                byte[] m = data.getBytes(TextHelper.transform(seed * 2 % seed != 0 ? TextHelper.transform("", 58) : "", 125));
                String ivKey = null;
                if (Integer.parseInt("0") != 0) {
                    m = null;
                } else {
                    ivKey = hashKey.substring(0, 16);
                }
                // Key and IV come from the first and last 16 characters of hashKey, the same split
                // decrypt makes.
                String iv = hashKey.substring(hashKey.length() - 16, hashKey.length());
                if (Integer.parseInt("0") != 0) {
                    iv = null;
                }

                seed = TextHelper.randomNumber();
                byte[] keyBytes = ivKey.getBytes(TextHelper.transform(seed * 2 % seed == 0 ? "" : StringDecoder.decode(87, ""), -36));
                seed = TextHelper.randomNumber();
                byte[] ivBytes = iv.getBytes(TextHelper.transform(seed * 2 % seed == 0 ? "" : TextHelper.transform("", 11), 975));

                seed = TextHelper.randomNumber();
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, TextHelper.transform(seed * 2 % seed != 0 ? StringDecoder.decode(49, "") : "", 35));
                IvParameterSpec ivSpec = null;
                if (Integer.parseInt("0") != 0) {
                    keySpec = null;
                } else {
                    ivSpec = new IvParameterSpec(ivBytes);
                }

                seed = TextHelper.randomNumber();
                String alg1 = seed * 4 % seed != 0 ? StringDecoder.decode(116, "") : "";
                if (Integer.parseInt("0") == 0) {
                    alg1 = TextHelper.transform(alg1, -21);
                }

                Cipher cipher = Cipher.getInstance(alg1);
                // 1 is Cipher.ENCRYPT_MODE, paired with mode 2 in decrypt.
                cipher.init(1, keySpec, ivSpec);
                byte[] result = (Integer.parseInt("0") != 0) ? null : cipher.doFinal(m);

                StringBuilder sletter = new StringBuilder(result.length * 2);
                // Java bytes are signed, so negatives are shifted into 0 to 255 before conversion.
                // For example, -1 becomes 255 and then "ff".
                for (int l = 0; l < result.length; l++) {
                   int s = result[l];
                    if(s < 0) {
                        s += 256;
                    }

                    if(s<16){sletter.append("");}
                    sletter.append(Integer.toString(s, 16));
                }

                enc = sletter.toString();
                skipRandom = Integer.parseInt("0") != 0;

            } catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | IllegalArgumentException e) {
                e.printStackTrace();
                // Any listed cipher or charset failure returns null, which encrypt passes on to
                // its caller.
                return null;
            }

        String output;
        boolean skipResult;
        try {
            Random random = null;
            if (skipRandom) {
                enc = null;
            } else {
                random = new Random();
            }

            seed = TextHelper.randomNumber();
            String lengthTag = seed * 3 % seed != 0 ? StringDecoder.decode(30, "") : "";
            if (Integer.parseInt("0") == 0) {
                lengthTag = TextHelper.transform(lengthTag, -25);
            }
            StringBuilder lengthLog = new StringBuilder();
            seed = (Integer.parseInt("0") != 0) ? 1 : TextHelper.randomNumber();
            String lengthLabel = seed * 3 % seed == 0 ? "" : StringDecoder.decode(73, "");
            if (Integer.parseInt("0") == 0) {
                lengthLabel = TextHelper.transform(lengthLabel, 35);
            }
            lengthLog.append(lengthLabel);
            int length = enc.length();
            if (Integer.parseInt("0") == 0) {
                Logger.write(lengthTag, lengthLog.append(length).toString());
            }

            // casual lies in 0 to length - 1, so the letter always goes in front of an existing
            // hex character. An empty enc makes nextInt(0) throw IllegalArgumentException, caught
            // below, which returns enc unchanged.
            int casual = random.nextInt(enc.length());
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                divisor = casual;
                casual = 1;
            } else {
                seed = TextHelper.randomNumber();
                divisor = seed;
            }
            String positionTag = seed * 3 % divisor == 0 ? "" : TextHelper.transform("", 65);
            if (Integer.parseInt("0") == 0) {
                positionTag = TextHelper.transform(positionTag, 218);
            }
            StringBuilder positionLog = new StringBuilder();
            seed = (Integer.parseInt("0") != 0) ? 1 : TextHelper.randomNumber();
            String positionLabel = seed * 3 % seed != 0 ? TextHelper.transform("", 87) : "";
            if (Integer.parseInt("0") == 0) {
                positionLabel = TextHelper.transform(positionLabel, 28);
            }
            positionLog.append(positionLabel);
            if (Integer.parseInt("0") == 0) {
                Logger.write(positionTag, positionLog.append(String.valueOf(casual)).toString());
            }

            seed = TextHelper.randomNumber();
            String encryptedTag = seed * 3 % seed != 0 ? StringDecoder.decode(92, "") : "";
            if (Integer.parseInt("0") == 0) {
                encryptedTag = TextHelper.transform(encryptedTag, 413);
            }
            StringBuilder encryptedLog = new StringBuilder();
            seed = (Integer.parseInt("0") != 0) ? 1 : TextHelper.randomNumber();
            String encryptedLabel = seed * 2 % seed == 0 ? "" : TextHelper.transform("", 36);
            if (Integer.parseInt("0") == 0) {
                encryptedLabel = TextHelper.transform(encryptedLabel, 36);
            }
            encryptedLog.append(encryptedLabel);
            encryptedLog.append(enc);

            // Insert the key letter at a random position and append that position in hex.
            StringBuilder builder = null;
            if (Integer.parseInt("0") == 0) {
                Logger.write(encryptedTag, encryptedLog.toString());
                builder = new StringBuilder();
            }
            builder.append(enc);
            if (Integer.parseInt("0") == 0) {
                // After this insert, the letter sits at index casual of the final string, the same
                // index decrypt reads with substring(startPointer, startPointer + 1).
                builder.insert(casual, chars.get(i));
            }
            StringBuilder builder1 = new StringBuilder().append(builder.toString());

            StringBuilder codifica;
            // Writes casual in hex, so 26 becomes "1a"; decrypt reads the last two characters and
            // parses them back to 26.
            if (casual < 16) {
                codifica = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    codifica.append("");
                }
                codifica.append(Integer.toHexString(casual));
            } else {
                codifica = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    codifica.append("");
                }
                codifica.append(Integer.toHexString(casual));
            }

            // Worked trace: with enc "3f0a…", i = 2 and casual 26, the output is the first 26 hex
            // characters, then "c", then the rest, then "1a". decrypt maps "c" back to
            // keyTable[2].
            output = builder1.append(codifica.toString()).toString();
            skipResult = Integer.parseInt("0") != 0;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return enc;
        }

        if (skipResult) {
            output = null;
        }

        try {
            seed = skipResult ? 1 : TextHelper.randomNumber();
            // Logs the finished output. A failure while building the tag is only printed and does
            // not change the return value.
            Logger.write(TextHelper.transform(seed * 3 % seed == 0 ? "" : TextHelper.transform("", 50), 30), output);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return output;

    }


    /**
     * Builds a new list of the 26 lowercase letters on each call; index 0 is "a" and index 19 is
     * "t".
     */
    public static List<String> letters() {

        List<String> letters = new ArrayList<>();

        char letter = 'a';
        // Runs for i = 0 through 25, incrementing the char alongside, so it adds exactly 26
        // entries from 'a' to 'z'.
        for (int i = 0; i <= 25; i++, letter++) {
            letters.add(String.valueOf(letter));
        }

        return letters;
    }



}
