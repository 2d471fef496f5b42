/*
 * GEN stand-in for StatusReporter
 */
package unnamed;

public interface StatusReporter {

}
