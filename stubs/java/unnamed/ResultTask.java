/*
 * Stand-in for Play services' Task under the name that some callers use (see BundleHolder).
 */
package unnamed;

public abstract class ResultTask extends ApiTask {
}
