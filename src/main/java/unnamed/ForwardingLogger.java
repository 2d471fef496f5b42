/*
 * Overrides d and e to pass iu2.a(type) and insets.d(), along with field e, to lt2.l and lt2.u.
 */
package unnamed;

public class ForwardingLogger extends tt2 {
    public ForwardingLogger() {
    }

    public ForwardingLogger(ju2 insets) {
        super(insets);
    }

    @Override
    public void d(int type, i11 insets) {
        lt2.l(this.e, iu2.a(type), insets.d());
    }

    @Override
    public void e(int type, i11 insets) {
        lt2.u(this.e, iu2.a(type), insets.d());
    }
}
