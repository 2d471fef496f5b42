/*
 * A checked exception wrapping a Play services Status. Its message joins the status fields d and e
 * with a colon and a space, using an empty string when e is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
   public final Status status;

   public StatusException(Status status) {
      super(status.d + ": " + (status.e == null ? "" : status.e));
      this.status = status;
   }
}
