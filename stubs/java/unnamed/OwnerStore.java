/*
 * Stand-in for androidx.lifecycle's ViewModelStore: the view models of one owner by key;
 * clear() clears each of them and empties the store.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class OwnerStore {
    private final LinkedHashMap<String, BaseFragment> map = new LinkedHashMap<>();

    public void put(String key, BaseFragment viewModel) {
        BaseFragment old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public BaseFragment get(String key) {
        return map.get(key);
    }

    public Set<String> keys() {
        return new HashSet<>(map.keySet());
    }

    public void clear() {
        for (BaseFragment viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
