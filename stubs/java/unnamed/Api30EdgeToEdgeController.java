/*
 * GEN stand-in for Api30EdgeToEdgeController
 */
package unnamed;

public class Api30EdgeToEdgeController {

}
