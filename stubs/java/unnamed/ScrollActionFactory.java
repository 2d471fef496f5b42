/*
 * GEN stand-in for ScrollActionFactory
 */
package unnamed;

public class ScrollActionFactory {

    public static Object scrollInDirection() {
        return null;
    }
}
