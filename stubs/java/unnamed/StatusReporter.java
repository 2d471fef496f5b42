/*
 * Plain stand-in: replaces heartbeat controller interface (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface StatusReporter {

}
