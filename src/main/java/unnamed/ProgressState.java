/*
 * Reports whether a task has finished and how far it has progressed, as a float.
 */
package unnamed;

public interface ProgressState {
   boolean isComplete();

   float getProgress();

   /** The rank an update must beat to replace an active state (see TaggedHolder.updateProgress). */
   default int getLevel() {
      return 0;
   }
}
