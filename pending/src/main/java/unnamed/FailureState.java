/*
 * Result holding a non-null Throwable, which passes Integer.MAX_VALUE to its superclass.
 */
package unnamed;

public final class FailureState extends Result {
   public final Throwable cause;

   public FailureState(Throwable cause) {
      cause.getClass();
      super(Integer.MAX_VALUE);
      this.cause = cause;
   }
}
