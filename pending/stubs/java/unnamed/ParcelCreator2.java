/*
 * Stand-in for a renamed Jetpack Compose class (merged Parcelable.Creator (compose states, ActivityResult, fragment)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParcelCreator2 {
    public ParcelCreator2() {
    }
    public ParcelCreator2(int p0) {
    }
}
