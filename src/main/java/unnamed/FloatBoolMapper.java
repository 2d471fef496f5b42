/*
 * Writes this object's value and enabled flag into a ViewState2, reusing the incoming state when
 * it has that type and otherwise making a new one.
 */
package unnamed;

public final class FloatBoolMapper extends AbstractValueProvider implements ValueMapper {
   public float value;
   public boolean enabled;

   @Override
   public final Object mapValue(Object current) {
      ViewState2 state;
      if (current instanceof ViewState2) {
         state = (ViewState2)current;
      } else {
         state = null;
      }

      if (state == null) {
         state = new ViewState2();
         state.value = 0.0F;
         state.enabled = true;
      }

      // Both fields are overwritten whether the state was reused or new, so the defaults set above
      // never reach the caller.
      state.value = this.value;
      state.enabled = this.enabled;
      return state;
   }
}
