/*
 * Plain stand-in: replaces GMS OnConnectionFailedListener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FailureListener {

}
