/*
 * Supplies a Result2 through its single method to whoever holds an implementation.
 */
package unnamed;

public interface ResultSource {
    Result2 getResult();
}
