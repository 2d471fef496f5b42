/*
 * Arrangement contract: reads main and cross axis sizes, measures children into a MeasureResult,
 * packs three ints and a flag into a long, and places children using offset arrays.
 */
package unnamed;

public interface LayoutArrangement {
    int getCrossAxisSize(PackedSizeState packedSizeState);

    int getMainAxisSize(PackedSizeState packedSizeState);

    MeasureResult measure(PackedSizeState[] packedSizeStateArr, LayoutHost layoutHost, int[] iArr, int i, int i2);

    long pack(int i, int i2, int i3, boolean z);

    void place(int i, LayoutHost layoutHost, int[] iArr, int[] iArr2);
}
