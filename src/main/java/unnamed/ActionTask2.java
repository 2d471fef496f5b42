/*
 * A no-argument callback whose action depends on kind. Kind 0 passes the owner's H and G fields to
 * the owner's j0 method. Any other kind calls w0 on the owner's t link, if one is set. Both paths
 * return kotlin.Unit.INSTANCE.
 */
package unnamed;

public final class ActionTask2 extends i41 implements ds0 {
    public final int kind;
    public final yh1 owner;

    public ActionTask2(yh1 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        yh1 target = this.owner;
        switch (kind) {
            case 0:
                ws argument = target.H;
                // Throws NullPointerException when H is null, so j0 never runs with a null
                // argument.
                argument.getClass();
                target.j0(argument, target.G);
                return unit;
            default:
                yh1 linked = target.t;
                if (linked != null) {
                    linked.w0();
                }
                return unit;
        }
    }
}
