/*
 * Replaces the renamed Room AutoMigrationSpec: a hook run after an automatic migration.
 */
package unnamed;

public interface AutoMigrationSpec {
    default void onPostMigrate(WorkDatabase2 db) {
    }
}
