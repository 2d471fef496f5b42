/*
 * Replaces androidx.core ContentInfoCompat (renamed library code): the payload handed to a
 * receive-content listener; content is its compat impl (clip, source, flags).
 */
package unnamed;

public class Matrix2D {
    public ClipContentInfo content;

    public Matrix2D(ClipContentInfo content) {
        this.content = content;
    }
}
