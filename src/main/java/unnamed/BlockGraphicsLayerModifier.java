/*
 * Layout modifier node that measures its child with the incoming constraints and reports a layout
 * exactly the child's size. Placement goes to a ConfigurationListener of kind 4, which holds the
 * placeable and this node together with its block. Every flag (auto-invalidate, clip, layer clip,
 * static) reports false, and applyParams does nothing.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends AbstractValueProvider implements ModifierNode, ParamsReceiver {
   public ConfigurationCallback block;

   @Override
   public final boolean getShouldAutoInvalidate() {
      return false;
   }

   @Override
   public final boolean getShouldClip() {
      return false;
   }

   @Override
   public final boolean usesLayerClip() {
      return false;
   }

   @Override
   public final boolean isStatic() {
      return false;
   }

   @Override
   public final void applyParams(ParamsScope scope) {
   }

   @Override
   public final String toString() {
      return "BlockGraphicsLayerModifier(block=" + block + ")";
   }

   @Override
   public final LayoutResult measure(LayoutHost host, MeasureContext measurable, long constraints) {
      // The child's width and height are passed on unchanged; this node adds no size of its own.
      PlacedItem placeable = measurable.measureWith(constraints);
      int width = placeable.width;
      int height = placeable.height;
      ConfigurationListener placement = new ConfigurationListener(4, placeable, this);
      return host.layout(width, height, RequestOptions.EMPTY, placement);
   }
}
