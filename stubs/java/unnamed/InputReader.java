/*
 * GEN stand-in for InputReader
 */
package unnamed;

public class InputReader {

}
