/*
 * Stand-in for androidx.lifecycle's SavedStateHandlesVM (renamed): the view model that keeps one
 * owner's saved-state handles by key (b), so each key's handle outlives configuration changes.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class z22 extends BaseFragment {
    public final LinkedHashMap<String, Object> b = new LinkedHashMap<>();
}
