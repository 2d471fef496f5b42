/*
 * ProcessOp with a shared DEFAULT instance built from 0, 0 and 3. process ignores every argument
 * except the editor and only calls editor.update(0).
 */
package unnamed;

public final class DefaultSettings extends ProcessOp {
    public static final DefaultSettings DEFAULT;

    static {
        DEFAULT = new DefaultSettings(0, 0, 3);
    }

    public DefaultSettings(int first, int second, int third) {
        super(first, second, third);
    }

    @Override // unnamed.ProcessOp
    public final void process(OpArgs args, OpApplier applier, SlotEditor editor, OpTracker tracker, OpContext context) {
        editor.update(0);
    }
}
