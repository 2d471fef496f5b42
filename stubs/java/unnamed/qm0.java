/*
 * Stand-in for Firebase installations' FirebaseInstallationsApi (renamed): the component type under
 * which the app asks the default app's container for the installations service.
 */
package unnamed;

public interface qm0 {
    /** getId: the installation id, as a task. */
    hf2 e();
}
