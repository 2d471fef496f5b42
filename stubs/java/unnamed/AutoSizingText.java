/*
 * Stand-in for androidx.core's AutoSizeableTextView: a text view whose uniform auto-size can
 * be set below API 27.
 */
package unnamed;

public interface AutoSizingText {
    void setAutoSizeTextTypeUniformWithConfiguration(int minSize, int maxSize, int step, int unit);
}
