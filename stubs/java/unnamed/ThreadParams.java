/*
 * GEN stand-in for ThreadParams
 */
package unnamed;

public class ThreadParams {
    public ThreadPolicy policy;
    public int priority;
}
