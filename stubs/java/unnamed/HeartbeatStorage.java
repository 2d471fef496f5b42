/*
 * GEN stand-in for HeartbeatStorage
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
