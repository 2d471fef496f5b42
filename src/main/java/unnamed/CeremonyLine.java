/*
 * Ceremony line of the banner details: the ceremony title to show, or null when it is blank or
 * only repeats the deceased's title.
 */
package unnamed;

public final class CeremonyLine {
    private CeremonyLine() {
    }

    public static String c(String ceremonyTitle, String deceasedTitle) {
        String title = ceremonyTitle == null ? "" : ceremonyTitle.trim();
        if (title.isEmpty() || title.equals(deceasedTitle == null ? "" : deceasedTitle.trim())) {
            return null;
        }
        return title;
    }
}
