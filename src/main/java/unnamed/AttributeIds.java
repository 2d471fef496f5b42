/*
 * Groups integer attribute-id tables into named arrays that are read by position, so the order of
 * entries inside an array is part of its meaning. Each array lists its values in strictly
 * ascending order. Several ids appear in more than one array, so arrays can share entries while
 * staying independent tables. The class is abstract and only holds static data.
 */
package unnamed;

public abstract class AttributeIds {
    /**
     * 27 entries. Appending keeps the earlier positions, but inserting or removing an id in the
     * middle moves every later position and would make index-based lookups read the wrong value.
     */
    public static final int[] attrsPrimary = {2130903097, 2130903108, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903563, 2130903564, 2130903629, 2130903778, 2130903782, 2130903848, 2130903850, 2130904184, 2130904185};
    /**
     * Its first five entries match the first five of attrsImage. After that the two arrays differ,
     * so they cannot share index constants past position four.
     */
    public static final int[] attrsSecondary = {16843039, 16843040, 16843840, 2130903116, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903147, 2130903148, 2130903149, 2130903150, 2130903542, 2130903725, 2130903726, 2130903727, 2130903860, 2130903862, 2130903863, 2130903867, 2130903931, 2130903939, 2130903943};
    public static final int[] attrsBorder = {16843071, 16843072, 2130903188, 2130903189, 2130903190, 2130903192, 2130903193, 2130903194, 2130903338, 2130903339, 2130903341, 2130903342, 2130903344};
    /**
     * Each single-entry array can only be read at index 0.
     */
    public static final int[] attrsIcon = {2130903196};
    public static final int[] attrsTab = {2130903139, 2130903140};
    /**
     * Holds only the first entry of attrsTab, so index 0 means the same id in both arrays.
     */
    public static final int[] attrsTabOnly = {2130903139};
    public static final int[] attrsSearch = {16843296, 16843916, 2130903421, 2130903956, 2130903957, 2130903958, 2130903959};
    public static final int[] attrsToolbar = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903116, 2130903117, 2130903355, 2130903429, 2130903566, 2130903568, 2130903569, 2130903570, 2130903572, 2130903573, 2130903914, 2130903931, 2130903939, 2130903995, 2130903996, 2130904144};
    public static final int[] attrsMenu = {16843237, 2130903191, 2130903205, 2130903207, 2130903208, 2130903209, 2130903210, 2130903914, 2130903931, 2130903939, 2130903986, 2130903995, 2130903996};
    public static final int[] attrsPopup = {16843015, 2130903176, 2130903178, 2130903180, 2130903181, 2130903186, 2130903197, 2130903212, 2130903446, 2130903453, 2130904182};
    /**
     * Its two entries also appear in attrsPopup, at positions 5 and 10 there, so the same id has a
     * different index in each array.
     */
    public static final int[] attrsBadge = {2130903186, 2130904182};
    /**
     * Both of its ids also appear in attrsSecondary, attrsToolbar, attrsMenu, attrsImage and
     * attrsLayout, each time at a different index.
     */
    public static final int[] attrsChip = {2130903931, 2130903939};
    /**
     * attrsSlider and attrsDialog share their last two entries but differ at index 0.
     */
    public static final int[] attrsSlider = {16843958, 16844159, 2130903702};
    public static final int[] attrsDialog = {16842804, 16844159, 2130903702};
    public static final int[] attrsSwitch = {2130903721, 2130903723, 2130903841, 2130904004, 2130904130};
    public static final int[] attrsProgress = {2130903146};
    public static final int[] attrsCard = {2130903350, 2130903351, 2130903352, 2130903353, 2130903354, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360};
    public static final int[] attrsImage = {16843039, 16843040, 16843840, 2130903116, 2130903141, 2130903349, 2130903931, 2130903939};
    public static final int[] attrsTheme = {2130904016, 2130904017, 2130904018, 2130904019, 2130904020, 2130904021, 2130904022, 2130904023, 2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037, 2130904039, 2130904040, 2130904042, 2130904043, 2130904044};
    public static final int[] attrsWindow = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903525, 2130903535, 2130904049, 2130904098};
    public static final int[] attrsRating = {2130904093};
    /**
     * The longest table. Any new id has to go into its sorted position, because the ascending
     * order is kept throughout.
     */
    public static final int[] attrsLayout = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903369, 2130903370, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903454, 2130903455, 2130903458, 2130903548, 2130903549, 2130903550, 2130903551, 2130903557, 2130903558, 2130903559, 2130903560, 2130903871, 2130903872, 2130903873, 2130903874, 2130903875, 2130903884, 2130903885, 2130903886, 2130903892, 2130903893, 2130903894, 2130903931, 2130903939, 2130903976, 2130903977, 2130903978, 2130903979, 2130903980, 2130903981, 2130903982, 2130904008, 2130904009, 2130904010};
    public static final int[] attrsPlain = {16842804, 2130903443, 2130903444};
    /** Material's ThemeEnforcement table: android:textAppearance, enforceMaterialTheme, enforceTextAppearance. */
    public static final int[] themeEnforcement = attrsPlain;
}
