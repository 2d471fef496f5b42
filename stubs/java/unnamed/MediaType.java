/*
 * GEN stand-in for MediaType
 */
package unnamed;

public class MediaType {

}
