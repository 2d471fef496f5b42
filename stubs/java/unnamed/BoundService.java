/*
 * GEN stand-in for BoundService
 */
package unnamed;

public class BoundService {

}
