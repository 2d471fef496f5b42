/*
 * GEN stand-in for Cleanable
 */
package unnamed;

public interface Cleanable {

    void prepare();

    void release();
}
