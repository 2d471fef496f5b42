/*
 * Callback that, when given a non-null string, calls updateSubmitState with true on a
 * ProfileCompletionActivity.
 */
package unnamed;

import ir.syromex.app.ProfileCompletionActivity;

public final class ProfileCompletionAction implements Callback {

    /**
     * Both switch branches run the same code, so every variant value behaves the same.
     */
    public final int variant;
    public final ProfileCompletionActivity activity;

    public ProfileCompletionAction(final ProfileCompletionActivity activity, final int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public Object invokeAction(final Object o) {
        final int variant = this.variant;
        final UnitValue instance = UnitValue.INSTANCE;
        final ProfileCompletionActivity activity = this.activity;
        final String s = (String)o;
        switch (variant) {
            case 0: {
                // getClass() only forces a NullPointerException for a null string. The text itself
                // is never read.
                s.getClass();
                ObfuscatedHelpers.updateSubmitState(activity, true);
                break;
            }
            default: {
                s.getClass();
                ObfuscatedHelpers.updateSubmitState(activity, true);
                break;
            }
        }
        return instance;
    }
}
