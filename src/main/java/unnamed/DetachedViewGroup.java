/*
 * Abstract ViewGroup whose constructor passes a null Context to the platform constructor.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class DetachedViewGroup extends ViewGroup {
    protected DetachedViewGroup() {
        super(null);
    }
}
