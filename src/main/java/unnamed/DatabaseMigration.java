/*
 * Describes a schema step from startVersion to endVersion; subclasses override one migrate
 * overload. The WorkDatabase2 form forwards a SupportWorkDatabase to the Database form. Any
 * migrate left unoverridden throws UnimplementedError.
 */
package unnamed;

public abstract class DatabaseMigration {
    public final int endVersion;
    public final int startVersion;

    public DatabaseMigration(int i, int i2) {
        this.startVersion = i;
        this.endVersion = i2;
    }

    public void migrate(WorkDatabase2 workDatabase2) {
        if (workDatabase2 instanceof SupportWorkDatabase) {
            migrate(((SupportWorkDatabase) workDatabase2).database);
            return;
        }
        throw new UnimplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
    }

    public void migrate(Database database) {
        throw new UnimplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
