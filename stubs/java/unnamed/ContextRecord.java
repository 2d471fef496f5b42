/*
 * GEN stand-in for ContextRecord
 */
package unnamed;

public class ContextRecord {

}
