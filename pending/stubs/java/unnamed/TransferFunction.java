/*
 * Stand-in for a renamed Jetpack Compose class (color space transfer function interface).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface TransferFunction {
    float[] CurveEvaluators = null;
    default float evaluate(float p0) { return 0f; }
    default double transform(double p0) { return 0.0; }
}
