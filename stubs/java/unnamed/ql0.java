/*
 * GEN stand-in for ql0
 */
package unnamed;

public class ql0 {

    public static ql0 a(String p0) {
        return null;
    }
}
