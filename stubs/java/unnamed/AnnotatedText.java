/*
 * Stand-in for Compose's AnnotatedString, here only ever made from plain text.
 */
package unnamed;

public class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
