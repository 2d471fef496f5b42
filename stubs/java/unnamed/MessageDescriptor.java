/*
 * GEN stand-in for MessageDescriptor
 */
package unnamed;

public class MessageDescriptor {

}
