/*
 * Renamed library base of list-backed states: the list a holds their entries.
 */
package unnamed;

import java.util.List;

public abstract class ListStateBase {
    public List a;
}
