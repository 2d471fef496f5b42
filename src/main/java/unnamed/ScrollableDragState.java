/*
 * Drag state holder that keeps an offset, a velocity and a maximum offset as int state objects and
 * passes drag work to a ScrollableStateDelegate built in the constructor. Dragging and
 * scroll-in-progress are derived states that read back from this object, while isAnimating, drag
 * and dispatchDelta forward straight to the delegate.
 */
package unnamed;

public final class ScrollableDragState implements DragController {
   public float dragDelta;
   public final ParcelableMutableIntState offsetState;
   public final ParcelableMutableIntState velocityState;
   public final TaggedHolder dragMutex;
   public final ParcelableMutableIntState maxOffsetState;
   public final ScrollableStateDelegate draggableState;
   public final DerivedStateImpl draggingState;
   public final DerivedStateImpl scrollInProgressState;
   /**
    * Shared by all instances and built once in the static initializer.
    */
   public static final Releasable DEFAULT_SPEC;

   static {
      ContextKey firstKey = new ContextKey(22);
      SnapshotLock lock = new SnapshotLock(23);
      DEFAULT_SPEC = new Releasable(4, firstKey, lock);
   }

   public ScrollableDragState(int initialValue) {
      super();
      this.offsetState = new ParcelableMutableIntState(initialValue);
      this.velocityState = new ParcelableMutableIntState(0);
      this.dragMutex = new TaggedHolder(27);
      // The maximum offset starts unbounded at Integer.MAX_VALUE.
      this.maxOffsetState = new ParcelableMutableIntState(Integer.MAX_VALUE);
      // The callback is given this instance, so deltas sent through the delegate can reach this
      // state's fields.
      DragCallback callback = new DragCallback(5, this);
      ScrollableStateDelegate delegate = new ScrollableStateDelegate();
      delegate.callback = callback;
      delegate.handler = new DelegateHandler(delegate);
      delegate.tracker = new ChangeTracker();
      Boolean initialFlag = Boolean.FALSE;
      // The delegate's three flags all start false.
      delegate.enabled = AppHelpers3.wrapWithDefault(initialFlag);
      delegate.visible = AppHelpers3.wrapWithDefault(initialFlag);
      delegate.pending = AppHelpers3.wrapWithDefault(initialFlag);
      this.draggableState = delegate;
      StateReader draggingReader;
      // The two StateReader objects differ only by their selector, 0 for dragging and 1 for scroll
      // in progress, and both read from this instance.
      draggingReader = new StateReader(this, 0);
      FieldInfo descriptor = Descriptors.primaryDescriptor;
      this.draggingState = new DerivedStateImpl(draggingReader);
      this.scrollInProgressState = new DerivedStateImpl(new StateReader(this, 1));
   }

   @Override
   public final boolean isAnimating() {
      ScrollableStateDelegate delegate = this.draggableState;
      return delegate.isAnimating();
   }

   @Override
   public final boolean isDragging() {
      DerivedStateImpl state = this.draggingState;
      return (Boolean)state.getValue();
   }

   @Override
   public final boolean isScrollInProgress() {
      return (Boolean)this.scrollInProgressState.getValue();
   }

   @Override
   public final Object drag(SimpleExecutor executor, DragBlock block, BaseContinuation continuation) {
      ScrollableStateDelegate delegate = this.draggableState;
      Object result = delegate.drag(executor, block, continuation);
      // A suspended result is passed through so the caller suspends too; any other completion
      // result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final float dispatchDelta(float delta) {
      return this.draggableState.dispatchDelta(delta);
   }
}
