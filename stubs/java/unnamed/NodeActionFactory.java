/*
 * GEN stand-in for NodeActionFactory
 */
package unnamed;

public class NodeActionFactory {

    public static Object create() {
        return null;
    }
}
