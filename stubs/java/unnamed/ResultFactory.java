/*
 * Stand-in for ViewModelProvider.Factory under the name that some callers use (see
 * ViewModelFactory).
 */
package unnamed;

public interface ResultFactory extends ViewModelFactory {
}
