/*
 * Deferred placement action: when invoked it picks a placement scope for the layout node, places
 * the node's lookahead node at the stored position, and returns Unit.
 */
package unnamed;

public final class PlacementBlock extends Lambda implements ActionSupplier {
   public final NodeOwner layoutNode;
   public final MeasureScopeImpl measureScope;
   public final long position;

   // Kind 4: a scrolling node's placement of its child, moved back by the scroll offset (at most side).
   public int kind;
   public int side;
   public ScrollableLayoutModifier scrollNode;
   public PackedSizeState child;

   public PlacementBlock(int side, int kind, ScrollableLayoutModifier scrollNode, PackedSizeState child) {
      this(null, null, 0L);
      this.kind = kind;
      this.side = side;
      this.scrollNode = scrollNode;
      this.child = child;
   }

   public PlacementBlock(NodeOwner layoutNode, MeasureScopeImpl measureScope, long position) {
      super(0);
      this.layoutNode = layoutNode;
      this.measureScope = measureScope;
      this.position = position;
   }

   @Override
   public final Object get() {
      if (this.kind == 4) {
         int scroll = Math.max(0, Math.min(this.scrollNode.state.offsetState.currentValue(), this.side));
         long offset = this.scrollNode.isVertical ? (-scroll & 0xFFFFFFFFL) : ((long) -scroll << 32);
         this.child.place(offset, 0.0f, null);
         return Unit.INSTANCE;
      }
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
         LayoutHost host = (LayoutHost)(Object)holder.getCoordinator().host;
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
