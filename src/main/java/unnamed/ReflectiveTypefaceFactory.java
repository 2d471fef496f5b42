/*
 * Builds a Typeface from one family object by reflectively calling
 * Typeface.createFromFamiliesWithDefault, a method looked up from the family element class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveTypefaceFactory extends TypefaceFactoryBase {
    @Override
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        // The first parameter type is the array class of cls, so the lookup only matches an
        // overload that takes an array of that element type.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            // elementType must match the array type used in the lookup, otherwise invoke rejects
            // the argument.
            Object objNewInstance = Array.newInstance(this.elementType, 1);
            Array.set(objNewInstance, 0, obj);
            return (Typeface) this.createMethod.invoke(null, objNewInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
