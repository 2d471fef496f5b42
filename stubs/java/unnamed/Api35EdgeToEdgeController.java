/*
 * GEN stand-in for Api35EdgeToEdgeController
 */
package unnamed;

public class Api35EdgeToEdgeController {

}
