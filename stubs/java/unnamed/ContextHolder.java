/*
 * GEN stand-in for ContextHolder
 */
package unnamed;

public class ContextHolder {
    public Object context;
}
