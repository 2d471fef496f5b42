/*
 * Plain stand-in: replaces androidx.core TypefaceCompat impl base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import java.lang.reflect.Method;
import java.util.List;

public class TypefaceFactoryBase {
    /** FontFamily class and the Typeface factory method found for it (null where hidden). */
    public Class elementType;
    public Method createMethod;

    public TypefaceFactoryBase() {
        try {
            elementType = Class.forName("android.graphics.FontFamily");
            createMethod = findCreateMethod(elementType);
        } catch (ClassNotFoundException | NoSuchMethodException | RuntimeException e) {
            elementType = null;
            createMethod = null;
        }
    }

    public Typeface createFromFontFamily(Context p0, FontInfo[] p1, int p2) {
        return null;
    }

    public Typeface createFromFontInfo(Context p0, FontResult[] p1, int p2) {
        return null;
    }

    public Typeface createFromFontInfoFallback(Context p0, List p1, int p2) {
        return null;
    }

    public Typeface createTypeface(Object p0) {
        return null;
    }

    public Method findCreateMethod(Class p0) throws NoSuchMethodException {
        return null;
    }
}
