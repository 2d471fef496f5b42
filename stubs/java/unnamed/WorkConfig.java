/*
 * Replaces the renamed androidx.work Configuration under its other renamed name.
 */
package unnamed;

public final class WorkConfig extends Configuration {
    public WorkConfig() {
        super();
    }
}
