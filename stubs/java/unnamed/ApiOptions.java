/*
 * GEN stand-in for ApiOptions
 */
package unnamed;

public class ApiOptions {

}
