/*
 * Plain stand-in: replaces androidx.core OnReceiveContentViewBehavior interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface MatrixTransform {

    Matrix2D transform(Matrix2D p0);
}
