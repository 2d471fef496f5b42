/*
 * Holds the services list and its load time, and compares two states by both values, so two states
 * built from the same time and an equal list count as equal.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** The services screen's cached list and when it was loaded (ms, 0 = never), kept in a view model. */
public final class ServicesState {
    public final long loadedAt;
    public final List cache;

    public ServicesState(long loadedAt, List cache) {
        this.loadedAt = loadedAt;
        this.cache = cache;
    }

    /**
     * Load time 0 marks a list that was never loaded, and the empty list means readers need no
     * null check; Collections.emptyList cannot be modified.
     */
    public static ServicesState initial() {
        return new ServicesState(0L, Collections.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServicesState)) {
            return false;
        }
        ServicesState o = (ServicesState) other;
        // Objects.equals compares the lists with List.equals, element by element, and also accepts
        // a null cache.
        return loadedAt == o.loadedAt && Objects.equals(cache, o.cache);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loadedAt, cache);
    }
}
