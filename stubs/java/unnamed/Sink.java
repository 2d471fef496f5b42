/*
 * Plain stand-in: replaces firebase components ComponentFactory interface (create from container) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface Sink {

    Object create(ComponentSource p0);

    boolean equalValues(Object p0, Object p1);

    Object get();

    float getScrollFactor();

    void layoutWithDirection(LayoutHost p0, int p1, int[] p2, LayoutDirection p3, int[] p4);

    void resetPeriodCount(Database p0);

    void scrollBy(int p0, LayoutHost p1, int[] p2, int[] p3);

    byte[] slice(byte[] p0, int p1, int p2);
}
