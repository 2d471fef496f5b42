/*
 * GEN stand-in for al
 */
package unnamed;

public class al {
    public Object a;
}
