/*
 * GEN stand-in for ju2
 */
package unnamed;

public class ju2 {
    public Object a;
}
