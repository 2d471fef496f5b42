/*
 * Receives the result of a cities or provinces page load.
 */
package unnamed;

public interface LoadListener extends Callback {
}
