/*
 * GEN stand-in for EventConfig
 */
package unnamed;

public class EventConfig {
    public int delay;
    public boolean enabled;
    public int quality;
    public Object rapid;
    public int timeoutMs;
}
