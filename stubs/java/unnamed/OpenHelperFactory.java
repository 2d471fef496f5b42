/*
 * Replaces the renamed androidx.sqlite SupportSQLiteOpenHelper.Factory.
 */
package unnamed;

public interface OpenHelperFactory {
    DatabaseWrapper create(OpenHelperConfiguration configuration);
}
