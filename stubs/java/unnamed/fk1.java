/*
 * Plain stand-in: replaces Play services OnSuccessListener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface fk1 {
    /** The task's result arrived (Play services' OnSuccessListener.onSuccess). */
    void b(Object result);
}
