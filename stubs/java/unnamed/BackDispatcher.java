/*
 * GEN stand-in for BackDispatcher
 */
package unnamed;

public class BackDispatcher {
    public Object activeCallback;
}
