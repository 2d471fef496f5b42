/*
 * Plain stand-in: replaces ViewCompat saveAttributeDataForStyleable helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class ViewAttributeHelper {

    public static void saveAttributes(CompoundButton p0, Context p1, int[] p2, AttributeSet p3, TypedArray p4, int p5) {
    }
}
