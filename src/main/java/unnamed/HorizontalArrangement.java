/*
 * Renamed library interface (Compose horizontal arrangement): places children of the given sizes
 * inside containerSize for a layout direction, writing each start into outPositions.
 */
package unnamed;

public interface HorizontalArrangement {
    void g(g91 host, int containerSize, int[] sizes, o41 direction, int[] outPositions);
}
