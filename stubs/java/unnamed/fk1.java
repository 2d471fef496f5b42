/*
 * Plain stand-in: replaces Play services OnSuccessListener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface fk1 {
    /** Receives the task's result. */
    void b(Object result);
}
