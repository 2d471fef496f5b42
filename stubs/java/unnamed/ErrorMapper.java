/*
 * Stand-in for the direct executor that Firebase messaging's RPC continuations run on: each
 * task runs at once on the calling thread (kind is the shipped build's case number).
 */
package unnamed;

import java.util.concurrent.Executor;

public class ErrorMapper implements Executor {
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
