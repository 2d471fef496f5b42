/*
 * Plain stand-in: replaces Play services OnSuccessListener-style consumer interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface ValueConsumer {

    void onEvent(Object p0);
}
