/*
 * Persian text normalisation for the grave profile search (see PersianText).
 */
package unnamed;

public final class PersianInputUnils {
    private PersianInputUnils() {
    }

    public static String normalizePersianText(String text) {
        return PersianText.normalizePersianText(text);
    }
}
