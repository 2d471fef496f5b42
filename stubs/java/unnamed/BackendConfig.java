/*
 * GEN stand-in for BackendConfig
 */
package unnamed;

public class BackendConfig {
    public Object dataEncoder;
    public int readTimeout;
}
