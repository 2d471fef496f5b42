/*
 * GEN stand-in for MatrixTransform
 */
package unnamed;

public interface MatrixTransform {

    Matrix2D transform(Matrix2D p0);
}
