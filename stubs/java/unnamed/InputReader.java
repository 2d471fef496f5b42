/*
 * Plain stand-in: replaces protobuf Reader for schema mergeFrom (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InputReader {

}
