/*
 * Plain stand-in: replaces ClassesInfoCache MethodReference (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.lang.reflect.Method;

public class vw {
    public int a;
    public Method b;
}
