/*
 * GEN stand-in for ApiTask
 */
package unnamed;

public class ApiTask extends TaskImpl {

    public Throwable getException() {
        return null;
    }

    public boolean isSuccessful() {
        return false;
    }
}
