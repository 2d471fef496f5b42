/*
 * Plain stand-in: replaces GMS root telemetry configuration (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EventConfig {
    public int delay;
    public boolean enabled;
    public int quality;
    public boolean rapid;
    public int timeoutMs;
}
