/*
 * GEN stand-in for ExecutorHost
 */
package unnamed;

public class ExecutorHost {
    public Object pool;
}
