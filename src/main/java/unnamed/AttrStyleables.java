/*
 * Holds one constant array of twelve attribute ids in ascending order, the order that
 * styled-attribute lookups require.
 * Holds fixed tables of integer attribute ids, one public array per group, all filled once by the
 * static initializer when the class is first initialised. The class is abstract and has no
 * instance members, so it is used only through these static fields. The arrays carry no lookup
 * logic of their own; any reader that picks an entry by position depends on the exact order
 * written here.
 */
package unnamed;

public abstract class AttrStyleables {

    public static final int[] ATTRIBUTE_IDS = new int[] { 16842948, 16842987, 16842993, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488, 2130903635, 2130903913, 2130903968, 2130903974 };

    /**
     * attrsCommon shares its first two ids with attrsTiny, and the six consecutive ids 2130903332
     * to 2130903337 with attrsSearch.
     */
    public static final int[] attrsCommon;

    public static final int[] attrsCompound;

    public static final int[] attrsDialog;

    /**
     * attrsEnabled, attrsFlag and attrsIndicator each hold exactly one id, so their only valid
     * index is 0.
     */
    public static final int[] attrsEnabled;

    public static final int[] attrsFlag;

    public static final int[] attrsFrame;

    /**
     * The last four ids of attrsGallery, 2130903525, 2130903535, 2130904049 and 2130904098, also
     * occur in attrsLayoutParams, though not next to each other there.
     */
    public static final int[] attrsLayoutParams;

    public static final int[] attrsLabel;

    public static final int[] attrsList;

    public static final int[] attrsProgress;

    public static final int[] attrsSlider;

    public static final int[] attrsTiny;

    public static final int[] attrsText;

    public static final int[] attrsRange;

    public static final int[] attrsPopup;

    public static final int[] attrsIndicator;

    public static final int[] attrsAbsView;

    public static final int[] attrsGallery;

    public static final int[] attrsSwitch;

    public static final int[] attrsTransition;

    public static final int[] attrsSearch;

    public static final int[] attrsCardSet;

    /**
     * attrsLargeView is the longest table, opening with two smaller ids before a long run of
     * larger ones.
     */
    public static final int[] attrsLargeView;

    public static final int[] attrsSeek;

    /**
     * Five of attrsTable's six ids also appear in attrsAbsView; 16843232 does not.
     */
    public static final int[] attrsTable;

    public static final int[] attrsPair;

    static {
        // Every array is written in ascending numeric order, smaller ids before larger ones;
        // inserting an id anywhere but the end shifts the position of every id after it.
        attrsCommon = new int[]{2130903107,2130903114,2130903115,2130903332,2130903333,2130903334,2130903335,2130903336,2130903337,2130903378,
                2130903396,2130903397,2130903429,2130903547,2130903555,2130903561,2130903562,2130903566,2130903579,2130903602,2130903720,2130903842,
                2130903890,2130903897,2130903898,2130904003,2130904007,2130904129,2130904143};
        attrsEnabled = new int[]{16842931};
        attrsFlag = new int[]{16843071};
        attrsTiny = new int[]{2130903107,2130903114,2130903249,2130903547,2130904007,2130904143};
        attrsList = new int[]{16842994,2130903179,2130903182,2130903709,2130903710,2130903838,2130903952,2130903960};
        attrsProgress = new int[]{16843033,2130903973,2130904126,2130904127};
        attrsCompound = new int[]{16843074,2130904120,2130904121,2130904122};
        attrsFrame = new int[]{16842804,16843117,16843118,16843119,16843120,16843666,16843667};
        attrsLayoutParams = new int[]{16842804,2130903100,2130903101,2130903102,2130903103,2130903104,2130903409,2130903410,2130903411,2130903412,
                2130903414,2130903415,2130903416,2130903417,2130903433,2130903489,2130903525,2130903535,2130903630,2130903702,2130904049,2130904098};
        attrsLargeView = new int[]{16842839,16842926,2130903040,2130903041,2130903042,2130903043,2130903044,2130903045,2130903046,2130903047,
                2130903048,2130903049,2130903050,2130903051,2130903052,2130903054,2130903055,2130903056,2130903057,2130903058,2130903059,2130903060,
                2130903061,2130903062,2130903063,2130903064,2130903065,2130903066,2130903067,2130903068,2130903069,2130903070,2130903071,2130903072,
                2130903077,2130903079,2130903080,2130903081,2130903082,2130903098,2130903152,2130903171,2130903172,2130903173,2130903174,2130903175,
                2130903184,2130903185,2130903202,2130903213,2130903262,2130903263,2130903264,2130903266,2130903267,2130903268,2130903269,2130903294,
                2130903296,2130903318,2130903347,2130903393,2130903394,2130903395,2130903399,2130903404,2130903422,2130903423,2130903426,2130903427,
                2130903428,2130903561,2130903577,2130903705,2130903706,2130903707,2130903708,2130903711,2130903712,2130903713,2130903714,2130903715,
                2130903716,2130903717,2130903718,2130903719,2130903868,2130903869,2130903870,2130903889,2130903891,2130903902,2130903904,2130903905,
                2130903906,2130903925,2130903926,2130903927,2130903928,2130903970,2130903971,2130904014,2130904072,2130904074,2130904075,2130904076,
                2130904078,2130904079,2130904080,2130904081,2130904087,2130904088,2130904146,2130904147,2130904149,2130904150,2130904186,2130904195,
                2130904196,2130904197,2130904198,2130904199,2130904200,2130904201,2130904202,2130904203,2130904204};
        attrsIndicator = new int[]{2130903083};
        attrsDialog = new int[]{16843016,2130903199,2130903200,2130903201};
        attrsSwitch = new int[]{16843015,2130903176,2130903186,2130903187};
        // attrsText and attrsSearch both begin with 16842927.
        attrsText = new int[]{16842927,16842948,16843046,16843047,16843048,2130903397,2130903402,2130903785,2130903947};
        attrsTransition = new int[]{16843436,16843437};
        attrsTable = new int[]{16842766,16842960,16843156,16843230,16843231,16843232};
        attrsAbsView = new int[]{16842754,16842766,16842960,16843014,16843156,16843230,16843231,16843233,16843234,16843235,16843236,16843237,
                16843375,2130903053,2130903073,2130903075,2130903085,2130903331,2130903572,2130903573,2130903849,2130903945,2130904152};
        // attrsLabel and attrsLargeView share 16842926, and attrsLabel's six middle ids run
        // consecutively from 16843052 to 16843057.
        attrsLabel = new int[]{16842926,16843052,16843053,16843054,16843055,16843056,16843057,2130903895,2130903997};
        attrsSlider = new int[]{16843126,16843465,2130903857};
        attrsPair = new int[]{2130903859,2130903866};
        // attrsSeek and attrsSlider both contain 16843126, and attrsSeek's last id 2130903890 also
        // appears in attrsCommon and attrsSearch.
        attrsSeek = new int[]{16842930,16843126,16843131,16843362,2130903890};
        attrsGallery = new int[]{16842901,16842902,16842903,16842904,16842906,16842907,16843105,16843106,16843107,16843108,16843692,16844165,
                2130903525,2130903535,2130904049,2130904098};
        attrsSearch = new int[]{16842927,16843072,2130903177,2130903250,2130903251,2130903332,2130903333,2130903334,2130903335,2130903336,2130903337,
                2130903720,2130903722,2130903777,2130903786,2130903839,2130903840,2130903890,2130904003,2130904005,2130904006,2130904129,2130904133,
                2130904134,2130904135,2130904136,2130904137,2130904138,2130904140,2130904141};
        attrsCardSet = new int[]{16842752,16842970,2130903861,2130903864,2130904100};
        attrsRange = new int[]{16842964,2130903116,2130903117};
        // attrsPopup overlaps attrsList on 16842994 and attrsTable on 16842960.
        attrsPopup = new int[]{16842960,16842994,16842995};
    }

    /** attrsLayoutParams under the name the emoji text helper reads it by (its index 14 is the emoji switch). */
    public static final int[] AnchoredADSRView = attrsLayoutParams;
}
