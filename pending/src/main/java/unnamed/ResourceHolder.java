/*
 * Groups value boxes with a cursor and a writer; close() closes only what reference holds, which
 * must be a CloseableResource.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
   public ValueBox backupReference;
   public ContentInfo2 cursor;
   public PayloadAdapter writer;
   public ValueBox pendingRequest;
   public ValueBox pendingResponse;

   public ValueBox reference;

   @Override
   public final void close() {
      ((CloseableResource) this.reference.get()).close();
   }
}
