/*
 * Result holding a non-null Throwable, which passes Integer.MAX_VALUE to its superclass.
 */
package unnamed;

public final class FailureState extends Result {
   public final Throwable cause;

   public FailureState(Throwable cause) {
      super(Integer.MAX_VALUE);
      cause.getClass();
      this.cause = cause;
   }
}
