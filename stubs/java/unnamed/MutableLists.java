/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin MutableList removeLast helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class MutableLists {
    public MutableLists() {
    }

    public static Object removeLast(java.util.List<?> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }
}
