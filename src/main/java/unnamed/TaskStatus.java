/*
 * gw0 status whose toString reports IN_PROGRESS for 0 and SUCCESS for any other value, including
 * negative ones.
 */
package unnamed;

public final class TaskStatus extends gw0 {
   public final int status;

   public TaskStatus(int status) {
      super(status != 0 ? "SUCCESS" : "IN_PROGRESS");
      this.status = status;
   }

   @Override
   public final String toString() {
      String label;
      if (this.status != 0) {
         label = "SUCCESS";
      } else {
         label = "IN_PROGRESS";
      }

      return label;
   }
}
