/*
 * GEN stand-in for DetailRecord
 */
package unnamed;

public class DetailRecord {

}
