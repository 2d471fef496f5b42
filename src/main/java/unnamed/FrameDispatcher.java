/*
 * Drains a FrameBatcher's pending frame callbacks, from either a Choreographer frame or a handler
 * post. Both paths call prepareFrame and take the batcher's lock. The frame path swaps the pending
 * and spare lists under the lock, so callbacks run outside it while new ones queue into the other
 * list.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameBatcher owner;

    public FrameDispatcher(FrameBatcher frameBatcher) {
      this.owner = frameBatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
      // The real frame has arrived, so the handler fallback is cancelled.
      this.owner.handler.removeCallbacks(this);
      FrameBatcher.prepareFrame(this.owner);
      FrameBatcher batcher = this.owner;

      ArrayList callbacks;
      synchronized(batcher.lock) {
         // If scheduling was already cleared, it returns without running any callback.
         if (!batcher.scheduled) {
            return;
         }

         batcher.scheduled = false;
         callbacks = batcher.pending;
         batcher.pending = batcher.spare;
         batcher.spare = callbacks;
      }
      int index = 0;

      for(int size = callbacks.size(); index < size; ++index) {
         Object callback = callbacks.get(index);
         ((Choreographer.FrameCallback)callback).doFrame(frameTimeNanos);
      }

      // The list is cleared after the loop so the next swap can reuse it as spare.
      callbacks.clear();
   }

    @Override
    public void run() {
      FrameBatcher.prepareFrame(this.owner);
      FrameBatcher batcher = this.owner;
      synchronized(batcher.lock) {
         // On the handler path with nothing pending, it cancels the frame callback and clears
         // scheduled.
         if (batcher.pending.isEmpty()) {
            batcher.choreographer.removeFrameCallback(this);
            batcher.scheduled = false;
         }
      }
   }
}
