/*
 * GEN stand-in for o31
 */
package unnamed;

public class o31 implements zi1 {

    public o31(int p0) {
    }

    protected o31() {
    }
}
