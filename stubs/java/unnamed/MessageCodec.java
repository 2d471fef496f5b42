/*
 * GEN stand-in, plain: replaces protobuf lite Schema (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MessageCodec {

}
