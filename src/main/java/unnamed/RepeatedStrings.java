/*
 * Holds two string constants built once at class load: ten copies of "H", and two such runs joined
 * by a newline.
 */
package unnamed;

public abstract class RepeatedStrings {

    public static final String repeatedChars;
    public static final String repeatedLines;

    static {
        // "H" repeated ten times
        StringBuilder builder = new StringBuilder("H".length() * 10);
        for (int i = 0; i < 10; i++) {
            builder.append("H");
        }
        repeatedChars = builder.toString();
        repeatedLines = repeatedChars + "\n" + repeatedChars;
    }
}
