/*
 * Builds a j10 whose inherited field a starts as a new empty ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBackedState extends j10 {
    public ListBackedState(Object value) {
        a = new ArrayList<>();
    }
}
