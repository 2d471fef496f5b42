/*
 * GEN stand-in for j2
 */
package unnamed;

public class j2 {
    public Object a;
    public Object c;
}
