/*
 * Callback that passes the same input to first and then to second, discarding both results and
 * always returning Unit.INSTANCE. Both opId branches behave the same way. An exception from first
 * propagates before second runs.
 */
package unnamed;

public final class SequentialFunction implements Callback {
   public final int opId;
   public final Callback first;
   public final Callback second;

   public SequentialFunction(Callback first, Callback second, int opId) {
      this.opId = opId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      Unit unit = Unit.INSTANCE;
      Callback second = this.second;
      Callback first = this.first;
      switch(this.opId) {
      case 0:
         first.invoke(input);
         second.invoke(input);
         break;
      default:
         first.invoke(input);
         second.invoke(input);
      }

      return unit;
   }
}
