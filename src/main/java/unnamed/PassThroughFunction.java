/*
 * A continuation step that passes the incoming result to AccountScreenKt.rethrowIfFailed and then
 * returns it unchanged.
 */
package unnamed;

public final class PassThroughFunction extends ContinuationBase {
  @Override public final Object invokeSuspend(Object result) {
    AccountScreenKt.rethrowIfFailed(result);
    return result;
  }

  public PassThroughFunction(final SnapshotSource completion) {
    super(completion);
  }
}
