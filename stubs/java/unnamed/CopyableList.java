/*
 * Stand-in for a renamed library list type that can make a new list of its own kind and size
 * (newInstance), which AppHelpers2.copyList then fills element by element from the original.
 */
package unnamed;

import java.util.List;

public interface CopyableList<E> extends List<E> {
    CopyableList<E> newInstance();
}
