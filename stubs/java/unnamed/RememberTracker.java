/*
 * Stand-in for a renamed Jetpack Compose class (Compose RememberManager used by changelist operations).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.ArrayList;

public class RememberTracker {
    public ArrayList pending;
    public Object observers;
}
