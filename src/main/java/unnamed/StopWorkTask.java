/*
 * Runnable that stops one piece of work on a WorkProcessor and logs whether the stop took effect.
 * With useWorkId it looks up the worker wrapper by the token's id under the processor lock and
 * stops that wrapper directly. Otherwise it passes the token and reason to processor.stopWork.
 */
package unnamed;

public final class StopWorkTask implements Runnable {

	public final WorkProcessor processor;
	public final StartStopToken workSpec;
	public final boolean useWorkId;
	public final int stopReason;

	public StopWorkTask(WorkProcessor processor,
					    StartStopToken runId,
					    boolean useWorkId,
					    int stopReason) {
		this.processor = processor;
		this.workSpec = runId;
		this.useWorkId = useWorkId;
		this.stopReason = stopReason;
	}

	@Override
	public void run() {
		boolean isStopped;
		if (this.useWorkId) {
			int stopReason = this.stopReason;
			processor.getClass();
			String workSpecId = workSpec.a.id;
			WorkerWrapper wrapper;
			synchronized (processor.lock) {
				wrapper = processor.getWorkerWrapper(workSpecId);
			}
			isStopped = WorkProcessor.stopWorkInternal(workSpecId, wrapper, stopReason);
		} else {
			isStopped = this.processor.stopWork(this.workSpec, this.stopReason);
		}

		LogManager.get().log(LogManager.tag("StopWorkRunnable"), "StopWorkRunnable for " + this.workSpec.a.id + "; Processor.stopWork = " + isStopped);
	}

}
