/*
 * Replaces the renamed Room RoomOpenDelegate: the generated code that creates, drops and validates
 * a database's schema, with its version and identity hashes.
 */
package unnamed;

public abstract class OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(WorkDatabase2 db);

    public abstract void dropAllTables(WorkDatabase2 db);

    public abstract void onCreate(WorkDatabase2 db);

    public abstract void onOpen(WorkDatabase2 db);

    public abstract void onPreMigrate(WorkDatabase2 db);

    public abstract void onPostMigrate(WorkDatabase2 db);

    public abstract ValidationResult onValidateSchema(WorkDatabase2 db);
}
