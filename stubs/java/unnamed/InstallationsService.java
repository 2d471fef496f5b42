/*
 * Plain stand-in: replaces Firebase installations service with persisted data file (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InstallationsService {
    public PersistedInstallation store = new PersistedInstallation();
}
