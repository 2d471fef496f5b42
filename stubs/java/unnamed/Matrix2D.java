/*
 * GEN stand-in for Matrix2D
 */
package unnamed;

public class Matrix2D {
    public ClipContentInfo content;
}
