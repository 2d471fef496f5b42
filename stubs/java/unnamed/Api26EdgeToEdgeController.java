/*
 * GEN stand-in for Api26EdgeToEdgeController
 */
package unnamed;

public class Api26EdgeToEdgeController {

}
