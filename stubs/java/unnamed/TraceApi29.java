/*
 * GEN stand-in for TraceApi29
 */
package unnamed;

public class TraceApi29 {

}
