/*
 * GEN stand-in for ProgressHolder
 */
package unnamed;

public class ProgressHolder {
    public float progress;
    public Object view;
}
