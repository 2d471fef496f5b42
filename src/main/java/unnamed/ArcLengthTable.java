/*
 * Class initialisation turns each start and end point pair into an arc-length table for a
 * quarter-ellipse. It sums the lengths of 90 one-degree chords and normalises the running sums to
 * the range 0..1. It then inverts them into 101 samples that map a fraction of arc length to a
 * fraction of the quarter turn. VERSION is the only member left afterwards.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArcLengthTable {
    public static final int VERSION;

    // Builds arc-length lookup tables for a default pair of points; the results are not kept
    static {
        VERSION = 0;
        int[] modes = new int[2];
        float[][] points = {new float[2], new float[2]};
        // With modes zero-filled, firstMode is 0 and arcMode is 3, so each pair takes the hypot
        // branch instead of building a table.
        int firstMode = modes[0];
        int arcMode;
        if (firstMode != 0) {
            if (firstMode != 1) {
                if (firstMode == 2 || firstMode == 3) {
                    arcMode = 2;
                } else if (firstMode == 4) {
                    arcMode = 4;
                } else if (firstMode == 5) {
                    arcMode = 5;
                } else {
                    arcMode = 1;
                }
            } else {
                arcMode = 1;
            }
        } else {
            arcMode = 3;
        }
        float[] starts = points[0];
        float[] ends = points[1];
        int half = starts.length / 2;
        // Points are stored as x,y pairs: 2 floats give half 1 and count 1, and an odd length
        // would add one more.
        int count = starts.length % 2 + half;
        UiFactory[] samplers = new UiFactory[count];
        for (int index = 0; index < count; index++) {
            int offset = index * 2;
            float startX = starts[offset];
            int next = offset + 1;
            float startY = starts[next];
            float endX = ends[offset];
            float endY = ends[next];
            UiFactory sampler = new UiFactory(15);
            float dx = endX - startX;
            float dy = endY - startY;
            float[] table = new float[101];
            // The table is skipped for mode 3, or when either span is under 0.001, where one axis
            // of the quarter-ellipse collapses.
            if (arcMode != 3 && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
                float reversedDy = startY - endY;
                // lengths is a shared static buffer; entries 1 to 90 are overwritten for each
                // pair.
                float[] lengths = ArcBuffer.lengths;
                // Starting previousY at reversedDy matches the point at 0 degrees, where sin is 0
                // and cos is 1.
                float previousY = reversedDy;
                int step = 1;
                float totalLength = 0.0F;
                float previousX = 0.0F;
                while (true) {
                    double angle = (float) Math.toRadians(step * 90.0 / 90.0);
                    float sin = (float) Math.sin(angle);
                    float cos = (float) Math.cos(angle);
                    float pointX = sin * dx;
                    float pointY = reversedDy * cos;
                    totalLength += (float) Math.hypot(pointX - previousX, pointY - previousY);
                    lengths[step] = totalLength;
                    if (step == 90) {
                        break;
                    }
                    step++;
                    previousX = pointX;
                    previousY = pointY;
                }
                int normalizeIndex = 1;
                while (true) {
                    lengths[normalizeIndex] /= totalLength;
                    if (normalizeIndex == 90) {
                        break;
                    }
                    normalizeIndex++;
                }
                for (int sample = 0; sample < 101; sample++) {
                    float fraction = sample / 100.0F;
                    // Exact hits map to index / 90, and -1 means the fraction lies below
                    // lengths[0], giving 0. Otherwise the insertion point is -found - 1, and the
                    // result is interpolated between lengths[lower] and lengths[lower + 1]; a
                    // fraction halfway between entries 44 and 45 gives 44.5 / 90.
                    int found = Arrays.binarySearch(lengths, 0, 91, fraction);
                    if (found >= 0) {
                        table[sample] = found / 90.0F;
                    } else if (found == -1) {
                        table[sample] = 0.0F;
                    } else {
                        int insertion = -found;
                        int lower = insertion - 2;
                        float lowerLength = lengths[lower];
                        table[sample] = ((fraction - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90.0F;
                    }
                }
            } else {
                Math.hypot(dy, dx);
            }
            samplers[index] = sampler;
        }
    }
}
