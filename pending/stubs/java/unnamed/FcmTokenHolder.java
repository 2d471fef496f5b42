/*
 * GEN stand-in for FcmTokenHolder
 */
package unnamed;

public class FcmTokenHolder {
    public Object options;

    public void ensureInitialized() {
    }

    public static FcmTokenHolder getInstance() {
        return null;
    }
}
