/*
 * GEN stand-in for ActionNameResolver
 */
package unnamed;

public class ActionNameResolver {

    public static String nameOf(int p0) {
        return null;
    }
}
