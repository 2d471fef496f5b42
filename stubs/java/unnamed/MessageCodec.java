/*
 * GEN stand-in for MessageCodec
 */
package unnamed;

public class MessageCodec {

}
