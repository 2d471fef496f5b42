/*
 * Plain stand-in: replaces protobuf UninitializedMessageException (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MessageUninitializedException extends RuntimeException {

}
