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
   // The datatransport component's providers as TaggedHolder.createComponent wires them.
   public ValueProvider d, e, f, g, h, i;

   @Override
   public final void close() {
      ((CloseableResource) this.reference.get()).close();
   }
}
