/*
 * GEN stand-in for TypefaceFactoryBase
 */
package unnamed;

import android.graphics.Typeface;
import java.lang.reflect.Method;

public class TypefaceFactoryBase {

    public Typeface createTypeface(Object p0) {
        return null;
    }

    public Method findCreateMethod(Class p0) throws NoSuchMethodException {
        return null;
    }
}
