/*
 * Common super-interface of the app's selection callbacks (SelectionCallback); it adds no
 * method of its own.
 */
package unnamed;

public interface BaseCallback {
}
