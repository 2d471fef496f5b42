/*
 * Plain stand-in: replaces androidx.core ActivityRecreator reflection handles (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Handler;
import java.lang.reflect.Method;

public class CompatReflection {
    public static Handler mainHandler;
    public static java.lang.reflect.Field mainThreadField;
    public static Method relaunchMethod;
    public static Object stopMethod2;
    public static Object stopMethod3;
    public static java.lang.reflect.Field tokenField;
}
