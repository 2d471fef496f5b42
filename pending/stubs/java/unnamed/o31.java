/*
 * GEN stand-in for o31
 */
package unnamed;

public class o31 implements zi1 {

    public o31(int p0) {
    }

    protected o31() {
    }

    public void a(Object p0, Object p1) {
    }

    public void a(Object p0, ProtoWriter p1) {
    }
}
