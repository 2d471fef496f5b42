/*
 * Replaces the lifecycle library's SavedStateHandle (renamed): the values a view model keeps
 * across process death, held as a (gc0) value holder of the restored key/value map.
 */
package unnamed;

public class w22 {
    public gc0 a;

    public w22() {
    }
}
