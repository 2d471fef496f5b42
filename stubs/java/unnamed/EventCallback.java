/*
 * Plain stand-in: replaces firebase encoder extension callback/ObjectEncoder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface EventCallback {

    void accept(Object p0, Object p1);
}
