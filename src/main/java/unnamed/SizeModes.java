/*
 * Holds two shared TaskStatus constants: FILLED built from 1 and WRAPPED from 0.
 */
package unnamed;

public final class SizeModes {
    public static final TaskStatus FILLED = new TaskStatus(1);
    public static final TaskStatus WRAPPED = new TaskStatus(0);
}
