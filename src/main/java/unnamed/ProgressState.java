/*
 * Reports whether a task has finished and how far it has progressed, as a float.
 */
package unnamed;

public interface ProgressState {
   boolean isComplete();

   float getProgress();
}
