/*
 * GEN stand-in for op1
 */
package unnamed;

import android.graphics.Path;

public class op1 {

    public static void b(op1[] p0, Path p1) {
    }
}
