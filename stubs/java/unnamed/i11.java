/*
 * GEN stand-in for i11
 */
package unnamed;

public class i11 {
    public int a;
    public Object b;
    public int c;
    public Object d;

    public Object d() {
        return null;
    }
}
