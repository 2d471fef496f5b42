/*
 * GEN stand-in for MobileSubtype
 */
package unnamed;

public class MobileSubtype {

}
