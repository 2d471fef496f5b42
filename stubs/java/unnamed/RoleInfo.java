/*
 * Stand-in for a renamed Jetpack Compose class (Compose semantics Role).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RoleInfo {
    /** The role's int value (Role.Carousel is 8), under both names the callers read. */
    public int value;
    public int code;

    public RoleInfo(int value) {
        this.value = value;
        this.code = value;
    }
}
