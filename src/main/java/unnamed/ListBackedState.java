/*
 * Builds a ListStateBase whose inherited field a starts as a new empty ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBackedState extends ListStateBase {
    public ListBackedState(Object value) {
        a = new ArrayList<>();
    }
}
