/*
 * Plain stand-in: replaces Firebase heartbeat result entry (user agent + dates) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class HeartbeatEntry {
    public Object agent;
    public Object dates;
}
