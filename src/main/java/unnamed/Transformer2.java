/*
 * Declares a single mapping from one Matrix2D to another Matrix2D.
 */
package unnamed;

public interface Transformer2 {
    Matrix2D transform(Matrix2D matrix);
}
