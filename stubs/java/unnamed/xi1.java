/*
 * Plain stand-in: replaces androidx.arch.core TaskExecutor base (merged statics) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class xi1 {

}
