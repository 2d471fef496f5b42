/*
 * Plain stand-in: replaces Material elevation overlay config (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ElevationConfig {
    public boolean enabled;
}
