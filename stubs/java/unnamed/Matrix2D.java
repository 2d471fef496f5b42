/*
 * Plain stand-in: replaces androidx.core ContentInfoCompat payload (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class Matrix2D {
    public ClipContentInfo content;
}
