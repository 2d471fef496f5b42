/*
 * Lays out one child that may be larger than the container along one axis, and publishes how far
 * that child can be scrolled. measure() rejects an unbounded maximum on the scroll axis and
 * measures the child unbounded on that axis. It clamps its own size to the incoming constraints
 * and writes the overflow into state.maxOffsetState, pulling offsetState back if it now lies past
 * that maximum. The viewport length goes into state.velocityState, and placement is handed to a
 * PlacementBlock that carries the overflow. applySemanticsProperties marks the node scrollable and
 * exposes a ScrollAxisRange under the vertical or horizontal key, chosen by isVertical.
 */
package unnamed;

public final class ScrollableLayoutModifier extends AbstractValueProvider implements ModifierNode, SemanticsModifier {

    /**
     * Shared scroll state that measure() writes into: the maximum offset, the clamped offset and
     * the viewport size. It is dereferenced on every measure, so it must be set before the first
     * layout pass.
     */
    public ScrollableDragState state;

    /**
     * Picks the scroll axis for both measurement and semantics; true means vertical.
     */
    public boolean isVertical;

    @Override
    public final boolean canScrollForward() {
        return false;
    }

    @Override
    public final void applySemanticsProperties(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        ConfigEntry[] configEntryArr = SemanticsTable.properties;
        SemanticsKey semanticsKey = ScrollSemantics.scrollable;
        ConfigEntry[] configEntryArr2 = SemanticsTable.properties;
        ConfigEntry configEntry = configEntryArr2[6];
        Boolean bool = Boolean.TRUE;
        // The scrollable flag is set first. Both range values come from SizeValueProvider objects
        // built over this node with tags 0 and 1, not from fixed numbers.
        semanticsPropertyReceiver.set(semanticsKey, bool);
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(new SizeValueProvider(this, 0), new SizeValueProvider(this, 1));
        // Only one axis range is ever published: vertical when isVertical is true, otherwise
        // horizontal.
        if (isVertical) {
            SemanticsKey semanticsKey2 = ScrollSemantics.verticalRange;
            ConfigEntry configEntry2 = configEntryArr2[12];
            semanticsPropertyReceiver.set(semanticsKey2, scrollAxisRange);
            return;
        }
        SemanticsKey semanticsKey3 = ScrollSemantics.horizontalRange;
        ConfigEntry configEntry3 = configEntryArr2[11];
        semanticsPropertyReceiver.set(semanticsKey3, scrollAxisRange);
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final MeasureResult measure(LayoutHost layoutHost, MeasureContext measureContext, long j) {
        Orientation orientation;
        int i;
        boolean z = isVertical;
        if (z) {
            orientation = Orientation.Vertical;
        } else {
            orientation = Orientation.Horizontal;
        }
        // Integer.MAX_VALUE marks an unbounded maximum. On the scroll axis this is reported
        // through failCheck, because the child is measured unbounded there and the viewport must
        // have a finite size to clamp against.
        if (orientation == Orientation.Vertical) {
            if (Constraints.maxHeight(j) == Integer.MAX_VALUE) {
                Preconditions2.failCheck("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (Constraints.maxWidth(j) == Integer.MAX_VALUE) {
            Preconditions2.failCheck("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
        // The child's height bound is unbounded when vertical and the parent's max height
        // otherwise; the width bound in the call below mirrors this.
        if (z) {
            i = Integer.MAX_VALUE;
        } else {
            i = Constraints.maxHeight(j);
        }
        // The child is unbounded along the scroll axis
        PackedSizeState placeable = measureContext.measure(Constraints.createChildConstraints(j, 0, z ? Constraints.maxWidth(j) : Integer.MAX_VALUE, 0, i, 5));
        // The node's own size is the child's size clamped to the parent's maxima. For example, a
        // child 300 high under a max height of 200 gives a viewport of 200.
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(j);
        if (width <= maxWidth) {
            maxWidth = width;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(j);
        if (height <= maxHeight) {
            maxHeight = height;
        }
        // Overflow on the scroll axis. In the example above the range is 300 - 200 = 100; when
        // horizontal, the width difference is used instead. It is never negative because each
        // viewport side is at most the child's side.
        int height2 = placeable.height - maxHeight;
        int width2 = placeable.width - maxWidth;
        if (!z) {
            height2 = width2;
        }
        ScrollableDragState scrollableDragState = state;
        ParcelableMutableIntState parcelableMutableIntState = scrollableDragState.maxOffsetState;
        ParcelableMutableIntState parcelableMutableIntState2 = scrollableDragState.offsetState;
        // The maximum is updated first, and then the current offset is clamped to it, so a child
        // that shrinks never leaves the offset past the new end.
        parcelableMutableIntState.setCurrentValue(height2);
        // The clamp runs with the thread's snapshot made current and its apply observer captured.
        // The finally block restores the previous snapshot even if the write throws.
        Snapshot snapshot = (Snapshot) SnapshotKt.threadSnapshot.get();
        Callback applyObserver = null;
        if (snapshot != null) {
            applyObserver = snapshot.applyObserver();
        }
        Snapshot current = NotificationSender.makeCurrent(snapshot);
        try {
            if (parcelableMutableIntState2.currentValue() > height2) {
                parcelableMutableIntState2.setCurrentValue(height2);
            }
        } finally {
            NotificationSender.restoreCurrent(snapshot, current, applyObserver);
        }
        ScrollableDragState scrollableDragState2 = state;
        // The viewport length along the scroll axis is stored in velocityState, for example 200 in
        // the vertical case above.
        int viewportSize = z ? maxHeight : maxWidth;
        scrollableDragState2.velocityState.setCurrentValue(viewportSize);
        // The reported size is the clamped one, with default alignment. The placement block
        // receives the overflow, this node and the measured child, together with the tag 4.
        return layoutHost.layout(maxWidth, maxHeight, RequestOptions.defaultAlignment, new PlacementBlock(height2, 4, this, placeable));
    }

    @Override
    public final boolean shouldRemeasure() {
        return false;
    }
}
