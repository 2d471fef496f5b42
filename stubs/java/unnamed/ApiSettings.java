/*
 * GEN stand-in for ApiSettings
 */
package unnamed;

public class ApiSettings {
    public static ApiSettings DEFAULT;
}
