/*
 * Plain stand-in: replaces FullyDrawnReporter report callback (guess, androidx.activity) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ExecutorOptions {

}
