/*
 * GEN stand-in for MessageSetCodec
 */
package unnamed;

public class MessageSetCodec {

}
