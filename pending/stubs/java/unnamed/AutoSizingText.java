/*
 * GEN stand-in for AutoSizingText
 */
package unnamed;

public interface AutoSizingText {

    void setAutoSizeTextTypeUniformWithConfiguration(int p0, int p1, int p2, int p3);
}
