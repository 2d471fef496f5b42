/*
 * GEN stand-in for BatchedRequest
 */
package unnamed;

public class BatchedRequest {

}
