/*
 * om1 subclass with a shared DEFAULT instance built as kind 1, no ints and two objects. Its a
 * method forwards source.b(0) to commands.a.
 */
package unnamed;

public final class DefaultTier extends om1 {
   public static final DefaultTier DEFAULT = new DefaultTier(1, 0, 2);

   @Override
   public final void a(dy source, cj second, k92 commands, vh1 state, pm1 interactionBounds) {
      commands.a(source.b(0));
   }

   public DefaultTier(int kind, int intCount, int objectCount) {
      super(kind, intCount, objectCount);
   }
}
