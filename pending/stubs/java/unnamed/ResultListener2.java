/*
 * GEN stand-in for ResultListener2
 */
package unnamed;

public interface ResultListener2 {

    void onTaskComplete(BundleHolder p0);
}
