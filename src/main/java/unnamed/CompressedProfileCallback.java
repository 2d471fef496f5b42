/*
 * Renamed library interface (profile installer): a callback run when the profile is found
 * compressed.
 */
package unnamed;

public interface CompressedProfileCallback {
    void h();
}
