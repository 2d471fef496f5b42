/*
 * Plain stand-in: replaces ViewPropertyAnimatorListener interface (start/end/cancel hooks) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface Cleanable {

    void prepare();

    void release();
}
