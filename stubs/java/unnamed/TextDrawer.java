/*
 * Stand-in for Compose's hit-test entry of a layout node (renamed): hit-tests a point against the
 * node and writes the matches into results.
 */
package unnamed;

public interface TextDrawer {
    void drawText(AdItem node, long point, HitResults results, int type, boolean outOfBounds);
}
