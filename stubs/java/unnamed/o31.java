/*
 * Plain stand-in: replaces default protobuf object encoder (merged kind) (renamed library code);
 * only the members its callers use, with empty or default answers.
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
