/*
 * Abstract Android View that is also a DrawNode; loading the class sets defaultValue to 0 and
 * constructs a StyleRegistry with 2.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseCustomView extends View implements DrawNode {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new StyleRegistry(2);
    }

    protected BaseCustomView(Context context) {
        super(context);
    }
}
