/*
 * GEN stand-in for CompatReflection
 */
package unnamed;

import android.os.Handler;
import java.lang.reflect.Method;

public class CompatReflection {
    public static Handler mainHandler;
    public static Object mainThreadField;
    public static Method relaunchMethod;
    public static Object stopMethod2;
    public static Object stopMethod3;
    public static Object tokenField;
}
