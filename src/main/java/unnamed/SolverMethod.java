/*
 * Lists two named constants, `Lsq2` and `Impulse`, with no fields or behavior of their own.
 */
package unnamed;

public enum SolverMethod {
    Lsq2,
    Impulse;

    SolverMethod() {
    }

}
