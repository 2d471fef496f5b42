/*
 * Stand-in for the continuation that reads an RPC reply task: its result when successful,
 * else its failure as an IOException.
 */
package unnamed;

import java.io.IOException;

public class ResultMapper implements TaskContinuation {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public Object then(ApiTask task) throws Exception {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception e = task.getException();
        throw e instanceof IOException ? e : new IOException("SERVICE_NOT_AVAILABLE", e);
    }
}
