/*
 * GEN stand-in for LegacyEdgeToEdgeController
 */
package unnamed;

public class LegacyEdgeToEdgeController {

}
