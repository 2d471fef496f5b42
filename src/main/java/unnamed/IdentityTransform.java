/*
 * MatrixTransform that returns the same matrix object it is given, unchanged.
 */
package unnamed;

public final class IdentityTransform implements MatrixTransform {
    @Override
    public final Matrix2D transform(Matrix2D matrix) {
        return matrix;
    }
}
