/*
 * GEN stand-in for HostContext
 */
package unnamed;

import android.content.Context;

public class HostContext extends Context {
    public Object callbacks;
}
