/*
 * Plain stand-in: replaces protobuf MessageInfo factory lookup (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MessageDescriptor {

}
