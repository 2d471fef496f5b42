/*
 * GEN stand-in for bj0
 */
package unnamed;

import android.text.method.TransformationMethod;

public class bj0 implements TransformationMethod {
    public Object d;

    public bj0(TransformationMethod p0) {
    }

    protected bj0() {
    }
}
