/*
 * Holds the constant NONE, set to 0; the static initializer also reads ColorValues.DEFAULT.
 */
package unnamed;

public abstract class Defaults3 {
   public static final int NONE;

   static {
      NONE = 0;
      int defaultColor = ColorValues.DEFAULT;
   }
}
