/*
 * GEN stand-in for ExecutorWrapper
 */
package unnamed;

public class ExecutorWrapper {
    public Object executor;
}
