/*
 * Holds one process-wide component, built once from a Context; getInstance returns the runtime
 * from that component's provider. The constructor stores the two clocks, scheduler and uploader,
 * then queues a DelayedAction on the work initializer's executor. newFactory builds a
 * TransportRequest for a destination and wraps it, with the supported encodings, in a
 * RuntimeTransportFactory tied to this runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
   /**
    * volatile makes the holder published by the double-checked locking in initialize fully visible
    * to other threads.
    */
   public static volatile ResourceHolder instance;
   public final EventScheduler schedulerConfig;
   public final SharingStrategy uptimeClock;
   public final EventStore uploader;
   public final SharingStrategy wallClock;

   public TransportRuntime(SharingStrategy uptimeClock, SharingStrategy wallClock, EventScheduler schedulerConfig, EventStore uploader, ActionItemHandler workInitializer) {
      this.uptimeClock = uptimeClock;
      this.wallClock = wallClock;
      this.schedulerConfig = schedulerConfig;
      this.uploader = uploader;
      ((Executor)workInitializer.executor).execute(new DelayedAction(27, workInitializer));
   }

   /**
    * Before initialize, instance is null and the call reports "Not initialized!" through
    * throwIllegalState.
    */
   public static TransportRuntime getInstance() {
      ResourceHolder holder = instance;
      if (holder != null) {
         return (TransportRuntime) holder.i.get();
      }
      ComponentFactory.throwIllegalState("Not initialized!");
      return null;
   }

   public static void initialize(Context context) {
      // The outer check skips locking once the component exists; the inner check stops two racing
      // threads from both building one.
      if (instance == null) {
         synchronized (TransportRuntime.class) {
            if (instance == null) {
               TaggedHolder builder = new TaggedHolder(13, false);
               builder.element = context;
               instance = builder.createComponent();
            }
         }
      }
   }

   public final RuntimeTransportFactory newFactory(TransportDestination destination) {
      Set encodings;
      // A TransportDestination yields a read-only view of its supported encodings; otherwise only
      // proto is offered.
      if (destination instanceof TransportDestination) {
         encodings = Collections.unmodifiableSet(TransportDestination.SUPPORTED_ENCODINGS);
      } else {
         encodings = Collections.singleton(new Encoding("proto"));
      }

      TransportRequest.Builder builder = TransportRequest.builder();
      builder.backendName = "cct";
      String endpoint = destination.endpoint;
      String apiKey = destination.apiKey;
      // Extras carry the destination endpoint and the optional API key.
      builder.extras = ("1$" + endpoint + "\\" + (apiKey == null ? "" : apiKey)).getBytes(Charset.forName("UTF-8"));
      TransportRequest request = builder.build();
      return new RuntimeTransportFactory(encodings, request, this);
   }
}
