/*
 * Stand-in for Play services' direct executor: runs each task at once on the calling thread.
 */
package unnamed;

public class DirectExecutor implements Executor2 {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
