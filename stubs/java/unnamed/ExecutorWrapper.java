/*
 * Plain stand-in: replaces firebase delegating executor wrapper (submit) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ExecutorWrapper {
    public java.util.concurrent.ExecutorService executor;
}
