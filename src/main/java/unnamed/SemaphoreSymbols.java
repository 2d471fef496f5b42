/*
 * Static constants created once at class load. Four NamedState markers are told apart only by
 * their names, and two int settings are read through intSystemProperty under the
 * kotlinx.coroutines.semaphore keys, with 100 and 16 as the first arguments.
 */
package unnamed;

public abstract class SemaphoreSymbols {
   public static final int maxSpinCycles;
   public static final NamedState PERMIT;
   public static final NamedState TAKEN;
   public static final NamedState BROKEN;
   public static final NamedState CANCELLED;
   public static final int segmentSize;

   static {
      int spinCycles = TypefaceCompatBase.intSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
      maxSpinCycles = spinCycles;
      PERMIT = new NamedState(9, "PERMIT");
      TAKEN = new NamedState(9, "TAKEN");
      BROKEN = new NamedState(9, "BROKEN");
      CANCELLED = new NamedState(9, "CANCELLED");
      segmentSize = TypefaceCompatBase.intSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   }
}
