/*
 * Plain stand-in: replaces holder exposing container's saved-state/session (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ContainerHolder {
    public Object container;
}
