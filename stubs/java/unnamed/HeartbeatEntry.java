/*
 * GEN stand-in for HeartbeatEntry
 */
package unnamed;

public class HeartbeatEntry {
    public Object agent;
    public Object dates;
}
