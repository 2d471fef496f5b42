/*
 * A ColorTransform whose transform returns every packed long value unchanged, whatever source,
 * destination and intent it was given.
 */
package unnamed;

public final class IdentityLongMapping extends ColorTransform {
   @Override
   public final long transform(long input) {
      return input;
   }

   public IdentityLongMapping(ColorSpec source, ColorSpec destination, int intent) {
      super(source, destination, intent);
   }
}
