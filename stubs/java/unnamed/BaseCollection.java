/*
 * Replaces Kotlin's AbstractCollection under the name the callers use (see AbstractCollection2).
 */
package unnamed;

public abstract class BaseCollection extends AbstractCollection2 {
    protected BaseCollection() {
    }
}
