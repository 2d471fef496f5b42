/*
 * GEN stand-in for ApiDescriptor
 */
package unnamed;

public class ApiDescriptor {

}
