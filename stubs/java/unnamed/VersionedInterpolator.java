/*
 * GEN stand-in for VersionedInterpolator
 */
package unnamed;

public class VersionedInterpolator {

}
