/*
 * Stands in for androidx.work.WorkerParameters (the artifact is an AAR): what a worker is created
 * with: its work id, input data, tags, attempt count, generation and background executor.
 */
package androidx.work;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    private final UUID id;
    private final Object inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    private final int generation;
    private final Executor backgroundExecutor;

    public WorkerParameters(UUID id, Object inputData, Set<String> tags, int runAttemptCount, int generation,
            Executor backgroundExecutor) {
        this.id = id;
        this.inputData = inputData;
        this.tags = tags;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
        this.backgroundExecutor = backgroundExecutor;
    }

    public UUID getId() {
        return id;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getGeneration() {
        return generation;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }
}
