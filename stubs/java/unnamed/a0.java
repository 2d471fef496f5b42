/*
 * Plain stand-in: replaces protobuf-lite MessageLite schema default instance (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public interface a0 {

}
