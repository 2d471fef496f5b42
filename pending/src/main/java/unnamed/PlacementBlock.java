/*
 * Deferred placement action: when invoked it picks a placement scope for the layout node, places
 * the node's lookahead node at the stored position, and returns Unit.
 */
package unnamed;

public final class PlacementBlock extends Lambda implements ActionSupplier {
   public final NodeOwner layoutNode;
   public final MeasureScopeImpl measureScope;
   public final long position;

   public PlacementBlock(NodeOwner layoutNode, MeasureScopeImpl measureScope, long position) {
      super(0);
      this.layoutNode = layoutNode;
      this.measureScope = measureScope;
      this.position = position;
   }

   @Override
   public final Object get() {
      PlacementHolder holder = this.layoutNode.holder;
      DrawingContext scope = null;
      // When isTopLevelWithoutParent is false and the holder is not looking ahead, the scope comes
      // from the host's lookahead host; otherwise it comes from the host itself.
      if (!NodeUtils.isTopLevelWithoutParent(holder.node) && !holder.lookingAhead) {
         NodeCoordinator host = holder.getCoordinator().host;
         if (host != null) {
            LayoutHost lookaheadHost = host.lookaheadHost();
            if (lookaheadHost != null) {
               scope = lookaheadHost.placementScope;
            }
         }
      } else {
         LayoutHost host = (LayoutHost)holder.getCoordinator().host;
         if (host != null) {
            scope = host.placementScope;
         }
      }

      DrawingContext placementScope;
      // When neither path gives a scope, the measure scope's own placement scope is used.
      if (scope == null) {
         placementScope = ((HoverHandler)this.measureScope).getPlacementScope();
      } else {
         placementScope = scope;
      }

      LookaheadNode lookaheadNode = holder.getCoordinator().getLookaheadNode();
      // The lookahead node must be present; getClass throws NullPointerException if it is null,
      // before anything is placed.
      lookaheadNode.getClass();
      DrawingContext.placeAt(placementScope, lookaheadNode, this.position);
      return Unit.INSTANCE;
   }
}
