/*
 * GEN stand-in for x51
 */
package unnamed;

public class x51 {
    public f61 d;
}
