/*
 * GEN stand-in for ApiOptionsHolder
 */
package unnamed;

public class ApiOptionsHolder {
    public static ApiOptions NONE;
}
