/*
 * Orders camera sizes by how close their aspect ratio is to the target ratio (closest first);
 * MultiComparator breaks ties by area.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class FallbackComparator implements Comparator<Object> {
    public final double ratio;

    public FallbackComparator(double ratio) {
        this.ratio = ratio;
    }

    @Override
    public final int compare(Object a, Object b) {
        Size first = (Size) a;
        Size second = (Size) b;
        double da = Math.abs((double) first.getWidth() / first.getHeight() - this.ratio);
        double db = Math.abs((double) second.getWidth() / second.getHeight() - this.ratio);
        return Double.compare(da, db);
    }
}
