/*
 * Stand-in for a renamed Jetpack Compose holder (EmptyCanvas of AndroidCanvas): a is a plain
 * android Canvas with no bitmap behind it.
 */
package unnamed;

import android.graphics.Canvas;

public final class m7 {
    public static final Canvas a = new Canvas();

    private m7() {
    }
}
