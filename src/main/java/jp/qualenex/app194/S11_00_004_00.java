/*
 * Activity that holds static values shared with other screens and builds four string keys in its
 * constructor; onCreate adds nothing beyond the superclass. The keys are fixed once the instance
 * exists.
 */
package jp.qualenex.app194;

import lang.StringDecoder;

import android.os.Bundle;


import jp.qualenex.app194.view.TextHelper;

public class S11_00_004_00 extends BaseActivity2 {

    /**
     * Starts false for each new instance.
     */
    private boolean loaded = false;
    
    public static String defaultValue;

    /** 伝言の件数です。伝言の一覧(S11_00_006_00)が読むたびに設定し、伝言を書く画面が表示します。 */
    public static String messageCount = "0";

    private final String keyFirst;

    private final String keySecond;

    private final String keyThird;

    private final String keyFourth;

    /**
     * Each key takes its own seed from StringDecoder.seed() and is decoded with a different index,
     * so the four keys are built independently of each other.
     */
    public S11_00_004_00() {
        int firstSeed = StringDecoder.seed();
        keyFirst = StringDecoder.decode(273, firstSeed * 5 % firstSeed == 0 ? "" : StringDecoder.decode(12, ""));
        int secondSeed = StringDecoder.seed();
        keySecond = StringDecoder.decode(4, secondSeed * 5 % secondSeed != 0 ? StringDecoder.decode(49, "") : "");
        int thirdSeed = StringDecoder.seed();
        keyThird = StringDecoder.decode(2279, thirdSeed * 3 % thirdSeed != 0 ? StringDecoder.decode(38, "") : "");
        int fourthSeed = StringDecoder.seed();
        keyFourth = StringDecoder.decode(114, fourthSeed * 3 % fourthSeed != 0 ? TextHelper.transform("", 117) : "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
