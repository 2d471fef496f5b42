/*
 * Declares a suspendable step that can also report a current value.
 */
package unnamed;

public interface ValueSource extends SuspendStep {
   Object getValue();

   default Object resolve() {
      return getValue();
   }
}
