/*
 * Plain stand-in: replaces Firebase heartbeat info storage (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.ArrayList;

public class HeartbeatStorage {

    public void clearAll() {
    }

    public ArrayList readAll() {
        return null;
    }

    public Object record(long p0, Object p1) {
        return null;
    }
}
