/*
 * Receives string messages, reports readiness and accepts batches of DeleteArgs.
 */
package unnamed;

public interface MessageSink {

	public abstract void onMessage(String string);

	public abstract boolean isReady();

	public abstract void submit(DeleteArgs... streamRequests);

}
