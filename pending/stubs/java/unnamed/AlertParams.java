/*
 * GEN stand-in for AlertParams
 */
package unnamed;

public class AlertParams {
    public boolean cancelable;
    public String message;
    public String title;
}
