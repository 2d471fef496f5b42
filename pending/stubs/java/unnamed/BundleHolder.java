/*
 * GEN stand-in for BundleHolder
 */
package unnamed;

public class BundleHolder extends TaskImpl {

    public Object getBundle() {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public String getResult() {
        return null;
    }

    public boolean hasResult() {
        return false;
    }

    public boolean isSuccessful() {
        return false;
    }
}
