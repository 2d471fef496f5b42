/*
 * The click action a button is created with when its real listener is set right after (the
 * reminder cancel button gets ActionClickListener3, which needs the created button); until then
 * a tap has nothing to do.
 */
package unnamed;

public final class PlaceholderClickListener implements Callback {
    public final int kind;

    public PlaceholderClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
