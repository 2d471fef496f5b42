/*
 * GEN stand-in for do2
 */
package unnamed;

public class do2 {

    public void a(Object p0, FieldContext p1) {
    }
}
