/*
 * Immutable slide description (drawable id, description text, background color and action) with
 * value equality over all four fields; fitInside is not stored and is always reported as true.
 */
package unnamed;

public final class LocalSlide {
   public final int drawable;
   public final String description;
   public final int backgroundColor;
   public final ActionSupplier action;

   public LocalSlide(int drawable, int backgroundColor, ActionSupplier action, String description) {
      this.drawable = drawable;
      this.description = description;
      this.backgroundColor = backgroundColor;
      this.action = action;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LocalSlide) {
            LocalSlide slide = (LocalSlide)other;
            // description and action are dereferenced here and in hashCode, so both must be
            // non-null.
            if (this.drawable == slide.drawable
                  && this.description.equals(slide.description)
                  && this.backgroundColor == slide.backgroundColor
                  && this.action.equals(slide.action)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The constant 1231 is Boolean.hashCode(true) and takes the place of the fixed fitInside
      // value, so five fields enter the usual 31-multiplier chain.
      return ((CommonHelpers.hashWith(this.drawable * 31, 31, this.description) + this.backgroundColor) * 31 + 1231) * 31 + this.action.hashCode();
   }

   @Override
   public String toString() {
      return "LocalSlide(drawable=" + this.drawable + ", description=" + this.description + ", backgroundColor=" + this.backgroundColor + ", fitInside=true, action=" + this.action + ")";
   }
}
