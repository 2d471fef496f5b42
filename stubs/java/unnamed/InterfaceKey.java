/*
 * Plain stand-in: replaces Firebase components qualified interface key (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InterfaceKey {

    public static Object of(Class p0) {
        return null;
    }
}
