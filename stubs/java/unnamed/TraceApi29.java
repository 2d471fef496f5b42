/*
 * Plain stand-in: replaces tracing async section API 29 helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TraceApi29 {

}
