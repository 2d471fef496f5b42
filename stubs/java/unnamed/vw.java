/*
 * GEN stand-in for vw
 */
package unnamed;

import java.lang.reflect.Method;

public class vw {
    public int a;
    public Method b;
}
