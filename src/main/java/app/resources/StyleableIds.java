/*
 * Holds attribute-ID arrays and the int positions that select entries from them, all as static
 * finals with no methods, so callers read the fields directly. Each index constant is a zero-based
 * offset that only has meaning with the current order and length of the array its name points to.
 * The index constants are declared interleaved rather than grouped by array, and several arrays
 * have constants for only some of their positions. Because the index fields are static final ints
 * initialized with literals, they are compile-time constants that javac copies into each class
 * that reads them, so a changed value only takes effect where those classes are recompiled.
 */
package app.resources;

/**
 * Styleable attribute IDs.
 */
public final class StyleableIds {

    /*
     * Each index constant is named after the attribute array it indexes
     * and the position it selects, e.g. indexMain7 is a position in mainAttrIds.
     */
    public static final int indexWindow4 = 4;
    /**
     * progressAttrIds has three entries, so indexProgress2 is its last valid position; an index at
     * or past its array's length selects no entry.
     */
    public static final int indexProgress2 = 2;
    /**
     * motionAttrIds has 23 entries, and indexMotion0 through indexMotion22 give a constant for
     * every position.
     */
    public static final int indexMotion20 = 20;
    /**
     * barrierAttrIds has 14 entries, and indexBarrier0 through indexBarrier13 cover each one.
     */
    public static final int indexBarrier10 = 10;
    /**
     * shapeAttrIds has three entries, covered by indexShape0 through indexShape2.
     */
    public static final int indexShape1 = 1;
    public static final int indexMotion21 = 21;
    public static final int indexBarrier11 = 11;
    public static final int indexShape2 = 2;
    /**
     * This is the last of windowAttrIds' six positions; there is no indexWindow1, so position 1
     * (2130968632) has no constant here.
     */
    public static final int indexWindow5 = 5;
    public static final int indexMotion22 = 22;
    public static final int indexBarrier12 = 12;
    public static final int indexBarrier13 = 13;
    /**
     * viewAttrIds has nine entries, but only positions 1, 5, 7 and 8 have constants.
     */
    public static final int indexView1 = 1;
    /**
     * colorAttrIds and cardAttrIds hold the same six values in the same order, so each indexColor
     * constant selects the same value from either array.
     */
    public static final int indexColor0 = 0;
    public static final int indexView5 = 5;
    /**
     * constraintAttrIds has 13 entries; constants exist for positions 0 to 5 and 10 to 12, none
     * for 6 to 9.
     */
    public static final int indexConstraint0 = 0;
    public static final int indexColor1 = 1;
    public static final int indexView7 = 7;
    public static final int indexConstraint1 = 1;
    public static final int indexColor2 = 2;
    public static final int indexView8 = 8;
    public static final int indexConstraint2 = 2;
    public static final int indexColor3 = 3;
    public static final int indexConstraint3 = 3;
    public static final int indexColor4 = 4;
    /**
     * tabAttrIds has nine entries, covered by indexTab0 through indexTab8.
     */
    public static final int indexTab0 = 0;
    /**
     * badgeAttrIds has three entries; only positions 0 and 2 have constants.
     */
    public static final int indexBadge0 = 0;
    public static final int indexConstraint4 = 4;
    public static final int indexColor5 = 5;
    public static final int indexTab1 = 1;
    public static final int indexBadge2 = 2;
    public static final int indexConstraint5 = 5;
    public static final int indexTab2 = 2;
    public static final int indexConstraint10 = 10;
    /**
     * layoutAttrIds[1], marginAttrIds[0] and lineAttrIds[0] all hold 16843161, so the same value
     * sits at different positions depending on the array.
     */
    public static final int indexLayout0 = 0;
    public static final int indexTab3 = 3;
    public static final int indexConstraint11 = 11;
    public static final int indexLayout1 = 1;
    public static final int indexTab4 = 4;
    /**
     * groupAttrIds has two entries, covered by indexGroup0 and indexGroup1.
     */
    public static final int indexGroup0 = 0;
    public static final int indexConstraint12 = 12;
    public static final int indexTab5 = 5;
    public static final int indexGroup1 = 1;
    public static final int indexMargin0 = 0;
    public static final int indexTab6 = 6;
    /**
     * panelAttrIds has 29 entries; every position except 1 has a constant.
     */
    public static final int indexPanel0 = 0;
    public static final int indexMargin1 = 1;
    public static final int indexTab7 = 7;
    /**
     * imageAttrIds has 17 entries, covered by indexImage0 through indexImage16.
     */
    public static final int indexImage0 = 0;
    public static final int indexPanel2 = 2;
    public static final int indexMargin2 = 2;
    public static final int indexTab8 = 8;
    public static final int indexImage1 = 1;
    public static final int indexPanel3 = 3;
    public static final int indexMargin3 = 3;
    public static final int indexImage2 = 2;
    public static final int indexPanel4 = 4;
    /**
     * expandAttrIds has four entries; only positions 0 and 3 have constants.
     */
    public static final int indexExpand0 = 0;
    public static final int indexImage3 = 3;
    public static final int indexPanel5 = 5;
    /**
     * textAttrIds has four entries; positions 1 to 3 have constants and position 0 does not.
     */
    public static final int indexText1 = 1;
    public static final int indexExpand3 = 3;
    public static final int indexImage4 = 4;
    public static final int indexPanel6 = 6;
    public static final int indexText2 = 2;
    public static final int indexImage5 = 5;
    public static final int indexPanel7 = 7;
    public static final int indexText3 = 3;
    public static final int indexSpace0 = 0;
    public static final int indexImage6 = 6;
    public static final int indexPanel8 = 8;
    public static final int indexSpace1 = 1;
    public static final int indexImage7 = 7;
    public static final int indexPanel9 = 9;
    /**
     * toolbarAttrIds has four entries, covered by indexToolbar0 through indexToolbar3.
     */
    public static final int indexToolbar0 = 0;
    public static final int indexImage8 = 8;
    public static final int indexPanel10 = 10;
    public static final int indexToolbar1 = 1;
    /**
     * stackAttrIds has six entries, covered by indexStack0 through indexStack5.
     */
    public static final int indexStack0 = 0;
    public static final int indexImage9 = 9;
    public static final int indexPanel11 = 11;
    public static final int indexToolbar2 = 2;
    public static final int indexStack1 = 1;
    public static final int indexImage10 = 10;
    public static final int indexPanel12 = 12;
    /**
     * mainAttrIds has 29 entries, but constants exist only for positions 0, 1, 2, 3, 7, 9, 10, 13,
     * 15, 17, 20, 22, 25, 26, 27 and 28.
     */
    public static final int indexMain0 = 0;
    public static final int indexImage11 = 11;
    public static final int indexPanel13 = 13;
    public static final int indexToolbar3 = 3;
    public static final int indexStack2 = 2;
    public static final int indexMain1 = 1;
    public static final int indexPanel14 = 14;
    public static final int indexImage12 = 12;
    public static final int indexStack3 = 3;
    public static final int indexMain2 = 2;
    /**
     * gradientAttrIds has seven entries, covered by indexGradient0 through indexGradient6; its
     * position 0 holds the same value, 16842804, as chipAttrIds position 0.
     */
    public static final int indexGradient0 = 0;
    public static final int indexStack4 = 4;
    public static final int indexImage13 = 13;
    public static final int indexPanel15 = 15;
    /**
     * mainAttrIds[3] and panelAttrIds[5] both hold 2130968734, so indexMain3 and indexPanel5
     * select the same value; an index must be used only with the array its name gives.
     */
    public static final int indexMain3 = 3;
    public static final int indexGradient1 = 1;
    public static final int indexStack5 = 5;
    public static final int indexImage14 = 14;
    public static final int indexPanel16 = 16;
    /**
     * Traced through the array, indexMain7 selects mainAttrIds[7], which is 2130968738.
     */
    public static final int indexMain7 = 7;
    public static final int indexGradient2 = 2;
    public static final int indexImage15 = 15;
    public static final int indexPanel17 = 17;
    public static final int indexMain9 = 9;
    public static final int indexGradient3 = 3;
    public static final int indexImage16 = 16;
    public static final int indexPanel18 = 18;
    public static final int indexMotion0 = 0;
    public static final int indexMain10 = 10;
    public static final int indexGradient4 = 4;
    public static final int indexMotion1 = 1;
    public static final int indexPanel19 = 19;
    public static final int indexMain13 = 13;
    public static final int indexGradient5 = 5;
    public static final int indexMotion2 = 2;
    /**
     * buttonAttrIds has five entries, covered by indexButton0 through indexButton4.
     */
    public static final int indexButton0 = 0;
    public static final int indexPanel20 = 20;
    public static final int indexMain15 = 15;
    public static final int indexGradient6 = 6;
    public static final int indexMotion3 = 3;
    public static final int indexButton1 = 1;
    public static final int indexPanel21 = 21;
    public static final int indexMain17 = 17;
    public static final int indexButton2 = 2;
    public static final int indexPanel22 = 22;
    public static final int indexMotion4 = 4;
    /**
     * mainAttrIds[20] and panelAttrIds[11] both hold 2130968919, so indexMain20 and indexPanel11
     * select the same value from different arrays.
     */
    public static final int indexMain20 = 20;
    /**
     * chipAttrIds has 11 entries; constants exist for positions 1 to 6, 8 and 9, and indexChip9
     * selects 2130968906.
     */
    public static final int indexChip1 = 1;
    public static final int indexMotion5 = 5;
    public static final int indexButton3 = 3;
    public static final int indexPanel23 = 23;
    public static final int indexMain22 = 22;
    public static final int indexChip2 = 2;
    public static final int indexMotion6 = 6;
    public static final int indexButton4 = 4;
    public static final int indexPanel24 = 24;
    public static final int indexMain25 = 25;
    public static final int indexChip3 = 3;
    public static final int indexMotion7 = 7;
    public static final int indexPanel25 = 25;
    public static final int indexMain26 = 26;
    public static final int indexChip4 = 4;
    public static final int indexMotion8 = 8;
    public static final int indexPanel26 = 26;
    public static final int indexMain27 = 27;
    public static final int indexChip5 = 5;
    public static final int indexMotion9 = 9;
    public static final int indexBarrier0 = 0;
    public static final int indexPanel27 = 27;
    public static final int indexMain28 = 28;
    public static final int indexChip6 = 6;
    public static final int indexMotion10 = 10;
    public static final int indexPanel28 = 28;
    public static final int indexBarrier1 = 1;
    public static final int indexChip8 = 8;
    public static final int indexMotion11 = 11;
    /**
     * rootAttrIds, themeAttrIds and fabAttrIds each have a single entry, so index 0 is the only
     * valid position in each of them.
     */
    public static final int indexRoot0 = 0;
    public static final int indexChip9 = 9;
    public static final int indexBarrier2 = 2;
    /**
     * tooltipAttrIds has five entries; only positions 0 and 4 have constants.
     */
    public static final int indexTooltip0 = 0;
    public static final int indexMotion12 = 12;
    public static final int indexTooltip4 = 4;
    public static final int indexBarrier3 = 3;
    public static final int indexMotion13 = 13;
    public static final int indexTheme0 = 0;
    public static final int indexBarrier4 = 4;
    public static final int indexMotion14 = 14;
    public static final int indexFab0 = 0;
    /**
     * kerningAttrIds has three entries, covered by indexKerning0 through indexKerning2.
     */
    public static final int indexKerning0 = 0;
    public static final int indexBarrier5 = 5;
    public static final int indexMotion15 = 15;
    public static final int indexKerning1 = 1;
    public static final int indexBarrier6 = 6;
    public static final int indexMotion16 = 16;
    /**
     * windowAttrIds[0] and mainAttrIds[0] both hold 2130968631.
     */
    public static final int indexWindow0 = 0;
    public static final int indexKerning2 = 2;
    public static final int indexBarrier7 = 7;
    public static final int indexMotion17 = 17;
    public static final int indexWindow2 = 2;
    public static final int indexProgress0 = 0;
    public static final int indexBarrier8 = 8;
    public static final int indexMotion18 = 18;
    public static final int indexWindow3 = 3;
    public static final int indexProgress1 = 1;
    public static final int indexShape0 = 0;
    public static final int indexBarrier9 = 9;
    public static final int indexMotion19 = 19;
    /**
     * Values ascend here, as they do in each non-empty array in this class. Inserting or
     * reordering an entry shifts every later position, so every index constant past that point
     * must be renumbered with it. For example, adding a value between 2130968738 and 2130968739
     * would leave indexMain7 on 2130968738, but indexMain9 would then select 2130968739 instead of
     * 2130968753.
     */
    public static final int[] mainAttrIds = {
            2130968631, 2130968632, 2130968633, 2130968734, 2130968735,
            2130968736, 2130968737, 2130968738, 2130968739, 2130968753,
            2130968766, 2130968767, 2130968783, 2130968834, 2130968839,
            2130968844, 2130968845, 2130968847, 2130968860, 2130968872,
            2130968919, 2130968936, 2130968957, 2130968976, 2130968977,
            2130969056, 2130969059, 2130969135, 2130969145};
    /**
     * This single value, 16842931, is also the first entry of navigationAttrIds and expandAttrIds.
     */
    public static final int[] rootAttrIds = { 16842931 };
    public static final int[] themeAttrIds = { 16843071 };
    /**
     * With zero length, no index is valid for this array.
     */
    public static final int[] emptyAttrIds = { };
    public static final int[] windowAttrIds = {
            2130968631, 2130968632, 2130968714, 2130968834, 2130969059, 2130969145};
    /**
     * No index constant here is named after this array, so nothing in this class fixes a position
     * in it.
     */
    public static final int[] checkAttrIds = { 2130968791, 2130968861 };
    public static final int[] compoundAttrIds = {
            16842994, 2130968667, 2130968668, 2130968910, 2130968911, 2130968933,
            2130969031, 2130969032};
    public static final int[] colorAttrIds = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] layoutAttrIds = { 16842960, 16843161 };
    public static final int[] marginAttrIds = {
            16843161, 16843849, 16843850, 16843851};
    public static final int[] textAttrIds = {
            16843033, 2130969043, 2130969133, 2130969134};
    public static final int[] toolbarAttrIds = {
            16843074, 2130969130, 2130969131, 2130969132};
    public static final int[] gradientAttrIds = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] chipAttrIds = {
            16842804, 2130968626, 2130968627, 2130968628, 2130968629, 2130968630,
            2130968813, 2130968818, 2130968882, 2130968906, 2130969098};
    /**
     * No index constant here names this array; any position read from it depends only on the order
     * written here.
     */
    public static final int[] dialogAttrIds = {
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
            2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
            2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
            2130968605, 2130968606, 2130968609, 2130968611, 2130968612, 2130968613,
            2130968614, 2130968625, 2130968647, 2130968661, 2130968662, 2130968663,
            2130968664, 2130968665, 2130968670, 2130968671, 2130968682, 2130968687,
            2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725,
            2130968726, 2130968727, 2130968728, 2130968731, 2130968746, 2130968757,
            2130968762, 2130968763, 2130968771, 2130968773, 2130968776, 2130968777,
            2130968779, 2130968780, 2130968782, 2130968844, 2130968859, 2130968908,
            2130968909, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916,
            2130968917, 2130968918, 2130968947, 2130968948, 2130968949, 2130968956,
            2130968958, 2130968998, 2130968999, 2130969000, 2130969001, 2130969011,
            2130969014, 2130969016, 2130969017, 2130969040, 2130969041, 2130969068,
            2130969109, 2130969110, 2130969111, 2130969112, 2130969114, 2130969115,
            2130969116, 2130969117, 2130969120, 2130969121, 2130969147, 2130969148,
            2130969149, 2130969150, 2130969161, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173};
    public static final int[] fabAttrIds = { 2130968620 };
    public static final int[] pathAttrIds = { 16843173, 16843551, 2130968621 };
    public static final int[] progressAttrIds = {
            16843015, 2130968672, 2130968673};
    public static final int[] scrollAttrIds = { 2130968880, 2130969050 };
    public static final int[] navigationAttrIds = {
            16842931, 2130968886, 2130968887, 2130968888, 2130968891, 2130968895,
            2130968896};
    public static final int[] sliderAttrIds = {
            2130968623, 2130968624, 2130968636, 2130968719, 2130968774, 2130968831,
            2130969039, 2130969126};
    public static final int[] carouselAttrIds = {
            2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130968824,
            2130968825};
    public static final int[] spinnerAttrIds = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968817, 2130968826,
            2130968827, 2130968828, 2130969157};
    public static final int[] stateAttrIds = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] switchAttrIds = { 16843173, 16844052 };
    public static final int[] tabAttrIds = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968767, 2130968772,
            2130968929, 2130969027};
    public static final int[] expandAttrIds = {
            16842931, 16842996, 16842997, 16843137};
    public static final int[] spaceAttrIds = { 16843436, 16843437 };
    public static final int[] stackAttrIds = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Positions 5 and 6 hold the same values as stackAttrIds positions 3 and 4, so indexMotion5
     * and indexStack3 both select 16843230.
     */
    public static final int[] motionAttrIds = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
            16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589,
            2130968607, 2130968608, 2130968622, 2130968733, 2130968854, 2130968855,
            2130968939, 2130969023, 2130969151};
    public static final int[] viewAttrIds = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
            2130968974, 2130969054};
    public static final int[] badgeAttrIds = {
            16843126, 16843465, 2130968942};
    public static final int[] inputAttrIds = { 2130969045 };
    public static final int[] groupAttrIds = {
            2130968943, 2130968946};
    public static final int[] imageAttrIds = {
            16842970, 16843039, 16843296, 16843364, 2130968707, 2130968732,
            2130968754, 2130968832, 2130968856, 2130968883, 2130968996, 2130968997,
            2130969009, 2130969010, 2130969055, 2130969060, 2130969162};
    public static final int[] buttonAttrIds = {
            16842930, 16843126, 16843131, 16843362, 2130968957};
    /**
     * These six values match colorAttrIds entry for entry.
     */
    public static final int[] cardAttrIds = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] lineAttrIds = { 16843161 };
    public static final int[] barrierAttrIds = {
            16843044, 16843045, 16843074, 2130969030, 2130969042, 2130969064,
            2130969065, 2130969069, 2130969127, 2130969128, 2130969129, 2130969154,
            2130969155, 2130969156};
    public static final int[] constraintAttrIds = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
            16843106, 16843107, 16843108, 16843692, 2130968818, 2130969098};
    /**
     * Positions 5 to 10 repeat mainAttrIds positions 3 to 8 (2130968734 to 2130968739), each
     * shifted by two.
     */
    public static final int[] panelAttrIds = {
            16842927, 16843072, 2130968666, 2130968715, 2130968716, 2130968734,
            2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968919,
            2130968920, 2130968924, 2130968934, 2130968935, 2130968957, 2130969056,
            2130969057, 2130969058, 2130969135, 2130969137, 2130969138, 2130969139,
            2130969140, 2130969141, 2130969142, 2130969143, 2130969144};
    public static final int[] tooltipAttrIds = {
            16842752, 16842970, 2130968944, 2130968945, 2130969125};
    public static final int[] kerningAttrIds = {
            16842964, 2130968634, 2130968635};
    /**
     * Its first value, 16842960, is also the first entry of layoutAttrIds.
     */
    public static final int[] shapeAttrIds = {
            16842960, 16842994, 16842995};

    /** The corner radius of view.RoundClipFrameLayout (android:radius). */
    public static final int[] resourceIdSet72 = { android.R.attr.radius };
}
