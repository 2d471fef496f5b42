/*
 * GEN stand-in for MalformedDataException
 */
package unnamed;

public class MalformedDataException extends Throwable {

}
