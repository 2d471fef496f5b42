/*
 * GEN stand-in for DelegatingScheduler
 */
package unnamed;

public class DelegatingScheduler {
    public Object executor;
}
