/*
 * Two-argument Lambda whose opId picks one of three actions on the captured first and second
 * objects. Op 0 provides view locals for a host view around content. Op 1 hands a coordinator to a
 * collector and emits an update, unless its key is already in the filter's result. Any other opId
 * stores the draw target and parent layer on a ready coordinator and observes reads with
 * MultiActionFunction.ACTION_13; otherwise it marks the layer update pending.
 */
package unnamed;

public final class BinaryActionFunction extends Lambda implements BinaryFunction {
   public final int opId;
   public final Object first;
   public final Object second;

   /**
    * flags is never read, and opId is always 0 for this constructor.
    */
   public BinaryActionFunction(HostView owner, BinaryFunction content, int flags) {
      super(2);
      this.opId = 0;
      this.first = owner;
      this.second = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(this.opId) {
      case 0: {
         ComposerHandle composer = (ComposerHandle)p1;
         ((Number)p2).intValue();
         // The int argument is unboxed and ignored, and changedFlags(1) is passed instead.
         ViewLocals.provideViewLocals((HostView)first, (BinaryFunction)second, composer, AppHelpers3.changedFlags(1));
         return unit;
      }
      case 1: {
         int id = ((Number)p1).intValue();
         CoordinatorNode coordinator = (CoordinatorNode)p2;
         CoordinatorCollector collector = (CoordinatorCollector)second;
         if(!((FilteredIdCollector)first).result.contains(coordinator.depth)) {
            collector.collect(id, coordinator);
            collector.updates.emit(unit);
         }

         return unit;
      }
      default: {
         DrawTarget drawTarget = (DrawTarget)p1;
         ParentLayer parentLayer = (ParentLayer)p2;
         LayoutCoordinator coordinator = (LayoutCoordinator)first;
         LayoutElement layoutNode = coordinator.layoutNode;
         if(layoutNode.isReady()) {
            coordinator.drawTarget = drawTarget;
            coordinator.parentLayer = parentLayer;
            ReadObserver snapshotObserver = ((HostView)NotificationSender.requireOwner(layoutNode)).getSnapshotObserver();
            GraphicsScope scope = LayoutCoordinator.SHARED_SCOPE;
            snapshotObserver.observeReads(coordinator, MultiActionFunction.ACTION_13, (ActionTask2)second);
            // Cleared only after read observation is set up, whereas a node that is not ready sets
            // the flag to true.
            coordinator.layerUpdatePending = false;
         } else {
            coordinator.layerUpdatePending = true;
         }

         return unit;
      }
      }
   }

   public BinaryActionFunction(int opId, Object first, Object second) {
      super(2);
      this.opId = opId;
      this.first = first;
      this.second = second;
   }
}
