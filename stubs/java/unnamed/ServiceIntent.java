/*
 * GEN stand-in for ServiceIntent
 */
package unnamed;

public class ServiceIntent {
    public Object completion;
    public Object intent;
    public Object taskSource;
}
