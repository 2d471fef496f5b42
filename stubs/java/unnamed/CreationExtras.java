/*
 * GEN stand-in for CreationExtras
 */
package unnamed;

public class CreationExtras {

}
