/*
 * GEN stand-in for Registry
 */
package unnamed;

import java.util.HashMap;

public class Registry {

    public Registry(Extender p0, HashMap p1) {
    }

    protected Registry() {
    }
}
