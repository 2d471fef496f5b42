/*
 * Holds six public static int arrays of attribute identifiers for callers to read directly. The
 * class is abstract and declares no methods. The final modifier protects only the array
 * references, so an element written through one reader is seen by every other reader.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrsFirst = {16843173, 16843551, 16844359, 2130903084, 2130903625};
    public static final int[] attrsSecond = {2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533};
    public static final int[] attrsThird = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903524, 2130903534, 2130903535, 2130903536, 2130904179};
    public static final int[] attrsFourth = {2130903532, 2130903533, 2130903535};
    public static final int[] attrsFifth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrsSixth = {16843173, 16844052};
}
