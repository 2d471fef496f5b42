/*
 * Static helpers with no state of their own: merging two brushes with a weight fallback, chaining
 * modifiers, appending a rounded rectangle built from packed corner radii to a path, small string
 * and hash builders, and releasing a closeable. Only setRoundRectPath writes to caller-owned
 * state. It allocates the arrays held by the PathState it receives on first use and reuses them
 * afterwards.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class CommonHelpers {
    /**
     * Two TypefaceBrush values give right's typeface with right's weight, or with left's weight
     * when right's is NaN; left at 700 and right at NaN yields 700. If only one side is a
     * TypefaceBrush, that side is returned unchanged. If neither is, the result comes from a call
     * on right that receives left wrapped in a TaskRunner.
     */
    public static lg2 mergeBrush(lg2 left, lg2 right) {
        if (right instanceof TypefaceBrush && left instanceof TypefaceBrush) {
            TypefaceBrush rightBrush = (TypefaceBrush) right;
            float weight = rightBrush.weight;
            if (Float.isNaN(weight)) {
                weight = ((TypefaceBrush) left).weight;
            }
            return new TypefaceBrush(rightBrush.typeface, weight);
        }
        return ((right instanceof TypefaceBrush) && !(left instanceof TypefaceBrush)) ? right : (!(right instanceof TypefaceBrush) && (left instanceof TypefaceBrush)) ? left : right.d(new TaskRunner(27, left));
    }

    public static BaseFragment createResult(ResultFactory resultFactory, ClassReference2 classReference, CopiedLinkedMap copiedLinkedMap) {
        return resultFactory.create(AppUtils.getJavaClass(classReference), copiedLinkedMap);
    }

    /**
     * Chaining with IdentityModifier.INSTANCE returns modifier itself, so the identity never adds
     * a wrapper; any other value is paired into a new fz with modifier first.
     */
    public static Modifier2 combineWith(Modifier2 modifier, Modifier2 other) {
        return other == IdentityModifier.INSTANCE ? modifier : new fz(modifier, other);
    }

    /**
     * The path is appended to, not reset, so earlier contours stay. The bounds and corners arrays
     * are allocated once per PathState and overwritten on every call.
     */
    public static void setRoundRectPath(PathState pathState, RoundRect roundRect) {
        if (pathState.bounds == null) {
            pathState.bounds = new RectF();
        }
        RectF rectF = pathState.bounds;
        float left = roundRect.left;
        float top = roundRect.top;
        float right = roundRect.right;
        float bottom = roundRect.bottom;
        long topLeftRadius = roundRect.topLeftRadius;
        long topRightRadius = roundRect.topRightRadius;
        long bottomRightRadius = roundRect.bottomRightRadius;
        long bottomLeftRadius = roundRect.bottomLeftRadius;
        rectF.set(left, top, right, bottom);
        if (pathState.corners == null) {
            pathState.corners = new float[8];
        }
        float[] corners = pathState.corners;
        // Each long packs two float bit patterns: the high 32 bits become the x radius and the low
        // 32 bits the y radius. Together they fill Path.addRoundRect's x,y pairs for the four
        // corners in turn. High bits of 4f and low bits of 2f give a corner 4 wide and 2 tall.
        corners[0] = Float.intBitsToFloat((int) (topLeftRadius >> 32));
        corners[1] = Float.intBitsToFloat((int) (topLeftRadius & 4294967295L));
        corners[2] = Float.intBitsToFloat((int) (topRightRadius >> 32));
        corners[3] = Float.intBitsToFloat((int) (topRightRadius & 4294967295L));
        corners[4] = Float.intBitsToFloat((int) (bottomRightRadius >> 32));
        corners[5] = Float.intBitsToFloat((int) (bottomRightRadius & 4294967295L));
        corners[6] = Float.intBitsToFloat((int) (bottomLeftRadius >> 32));
        corners[7] = Float.intBitsToFloat((int) (bottomLeftRadius & 4294967295L));
        pathState.path.addRoundRect(pathState.bounds, pathState.corners, Path.Direction.CCW);
    }

    /**
     * Int overflow wraps silently. Value 1, multiplier 31 and suffix "a" (hash 97) give (1 + 97) *
     * 31 = 3038.
     */
    public static int hashWith(int value, int multiplier, String suffix) {
        return (value + suffix.hashCode()) * multiplier;
    }

    /**
     * middle comes first, then value1, end and value2, so concat4(3, 5, "x=", ",y=") yields
     * "x=3,y=5".
     */
    public static String concat4(int value1, int value2, String middle, String end) {
        StringBuilder sb = new StringBuilder(middle);
        sb.append(value1);
        sb.append(end);
        sb.append(value2);
        return sb.toString();
    }

    public static String concat3(int value, String middle, String end) {
        StringBuilder sb = new StringBuilder(middle);
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat2(String base, int value) {
        StringBuilder sb = new StringBuilder(base);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns everything it now holds: with sb holding "a",
     * arguments 4 and ',' return "a4,".
     */
    public static String appendCharTo(StringBuilder sb, int value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder joinAll(String str1, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    /** A spinner list holding one placeholder entry with its id (the same list as listOf). */
    public static List placeholderList(String label, int id) {
        return listOf(label, id);
    }

    public static List listOf(String name, int value) {
        return AppUtils2.singletonListOf(new CategoryItem(name, value));
    }

    public static void validateAll(int v1, int v2, int v3, int v4, int v5) {
        AccountScreenKt.intToHighLong(v1);
        AccountScreenKt.intToHighLong(v2);
        AccountScreenKt.intToHighLong(v3);
        AccountScreenKt.intToHighLong(v4);
        AccountScreenKt.intToHighLong(v5);
    }

    /**
     * The parameter's type is AutoCloseable, so any non-null argument matches the first test and
     * is closed through close(), whose exceptions propagate. A null argument fails every
     * instanceof test and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ProgressActionFactory.shutdownExecutor((ExecutorService) autoCloseable);
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof DrmManagerClient) {
            ((DrmManagerClient) autoCloseable).release();
        } else {
            if (!(autoCloseable instanceof ContentProviderClient)) {
                throw new IllegalArgumentException();
            }
            ((ContentProviderClient) autoCloseable).release();
        }
    }

    public static void appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

    /**
     * Each call builds a new weight element with weight 1 and fill set to true.
     */
    public static Modifier2 createWeightElement() {
        return new LayoutWeightElement(1.0f, true);
    }

    // ---- outlined hashing, text and path helpers ----

    /** One step of a data class hash over a float field: (hash + bits(value)) * multiplier. */
    public static int ceilToInt(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /** One step of a data class hash over a string field (null hashes to 0). */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends a field value, the next field's label, its value and the label after it. */
    public static void appendPair(StringBuilder builder, String value, String nextLabel, String nextValue, String label) {
        builder.append(value).append(nextLabel).append(nextValue).append(label);
    }

    /** Appends the last field and the closing character, and returns the text. */
    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendLast(StringBuilder builder, float value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static boolean equalsNullSafe(String first, String second) {
        return java.util.Objects.equals(first, second);
    }

    /** Adds the rounded rectangle (each corner's x and y radii) to the builder's path. */
    public static void addRoundRect(PathBuilder builder, RoundRect rect) {
        long[] corners = {rect.topLeftRadius, rect.topRightRadius, rect.bottomRightRadius, rect.bottomLeftRadius};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = Float.intBitsToFloat((int) (corners[i] >>> 32));
            radii[i * 2 + 1] = Float.intBitsToFloat((int) corners[i]);
        }
        builder.path.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii,
            android.graphics.Path.Direction.CCW);
    }
}
