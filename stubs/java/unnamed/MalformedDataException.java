/*
 * Plain stand-in: replaces protobuf InvalidProtocolBufferException (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MalformedDataException extends Throwable {

}
