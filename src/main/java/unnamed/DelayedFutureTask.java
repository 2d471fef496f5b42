/*
 * Future that mirrors a task scheduled on a TaskScheduler. The constructor schedules a
 * ContentInfo2 that wraps this object and keeps the returned ScheduledFuture. Cancelling passes
 * the interrupt flag from a stored CancellationFlag on to that delegate, and delay queries and
 * ordering also come from the delegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedFutureTask extends AbstractFutureBase implements ScheduledFuture, ResultSink {

	public final ScheduledFuture delegate;

	public DelayedFutureTask(TaskScheduler scheduler) {
		ContentInfo2 onDefer = new ContentInfo2(18, DelayedFutureTask.this);
		delegate = scheduler.schedule(onDefer);
	}

	@Override
	public void cancelFuture() {
		Future delegate = this.delegate;
		Object cur = this.value;
		boolean mayInterruptIfRunning = cur instanceof CancellationFlag && ((CancellationFlag) cur).mayInterrupt;
		delegate.cancel(mayInterruptIfRunning);
	}

	@Override
	public int compareTo(Object other) {
		Delayed delayed = (Delayed) other;
		return this.delegate.compareTo(delayed);
	}

	@Override
	public long getDelay(TimeUnit unit) {
		return this.delegate.getDelay(unit);
	}

	/** Completes the future with the task's result (the completer's set). */
	@Override
	public void complete(Object result) {
		set(result);
	}

	/** Completes the future with the task's failure (the completer's setException). */
	@Override
	public void fail(Throwable error) {
		setException(error);
	}
}
