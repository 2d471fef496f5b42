/*
 * GEN stand-in for iv1
 */
package unnamed;

public class iv1 {

    public int a() {
        return 0;
    }
}
