/*
 * GEN stand-in for MessageUninitializedException
 */
package unnamed;

public class MessageUninitializedException extends Throwable {

}
