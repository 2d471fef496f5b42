/*
 * GEN stand-in for InfoRecord
 */
package unnamed;

public class InfoRecord {

}
