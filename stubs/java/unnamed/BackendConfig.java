/*
 * Plain stand-in: replaces datatransport CCT backend config (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BackendConfig {
    public ButtonHolder dataEncoder;
    public int readTimeout;
}
