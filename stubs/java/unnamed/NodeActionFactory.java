/*
 * Plain stand-in: replaces androidx.core accessibility action factory (API 36) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class NodeActionFactory {

    public static Object create() {
        return null;
    }
}
