/*
 * GEN stand-in for ValueConsumer
 */
package unnamed;

public interface ValueConsumer {

    void onEvent(Object p0);
}
