/*
 * Runs one of three layout-pass actions for a LayoutPassOwner, chosen by the kind fixed at
 * construction. Kind 0 resets the placement bookkeeping of every child of the delegate's root node
 * and flushes the layout host's snapshot owner. It then marks the root dirty and requests a
 * remeasure for any child whose previous order differs from its depth, and finally stops each
 * child's overscroll animator. Kind 1 hands the owner's dispatch target to the delegate's measure
 * state. Any other kind places that measure state inside a placement scope at the owner's position
 * offset.
 */
package unnamed;

public final class LayoutPassTask extends Lambda implements ActionSupplier {
    public final int kind;
    public final LayoutPassOwner owner;

    public LayoutPassTask(LayoutPassOwner layoutPassOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = layoutPassOwner;
    }

    @Override
    public final Object run() {
        // Every branch returns this Unit singleton, so callers get no layout result back.
        Unit unit = Unit.INSTANCE;
        LayoutPassOwner layoutPassOwner = this.owner;
        switch (this.kind) {
            case 0:
                LayoutDelegate instance = layoutPassOwner.delegate;
                instance.passIndex = 0;
                AdItem adItem = instance.rootNode;
                NodeList children = adItem.getChildren();
                Object[] objArr = children.items;
                int i = children.count;
                // Saves each child's placeOrder into previousPlaceOrder, then resets it to the
                // Integer.MAX_VALUE sentinel and clears placedByParent. A child that is not placed
                // again keeps the sentinel. Children marked InLayoutBlock drop back to NotUsed.
                for (int i2 = 0; i2 < i; i2++) {
                    LayoutPassOwner layoutPassOwner2 = ((AdItem) objArr[i2]).layoutDelegate.measurePass;
                    layoutPassOwner2.previousPlaceOrder = layoutPassOwner2.placeOrder;
                    layoutPassOwner2.placeOrder = Integer.MAX_VALUE;
                    layoutPassOwner2.placedByParent = false;
                    if (layoutPassOwner2.usage == UsageState.InLayoutBlock) {
                        layoutPassOwner2.usage = UsageState.NotUsed;
                    }
                }
                AdItem adItem2 = instance.rootNode;
                AdItem adItem3 = instance.rootNode;
                NodeList children2 = adItem2.getChildren();
                Object[] objArr2 = children2.items;
                int i3 = children2.count;
                // Calling getClass on each overscrollAnimator throws NullPointerException if any
                // is null, and this happens before the flush below runs.
                for (int i4 = 0; i4 < i3; i4++) {
                    ((AdItem) objArr2[i4]).layoutDelegate.measurePass.overscrollAnimator.getClass();
                }
                // The flush sits between the reset loop and the comparison loop, so the comparison
                // sees the state after the snapshot is applied.
                layoutPassOwner.getLayoutHost().getSnapshotOwner().flush();
                NodeList children3 = adItem3.getChildren();
                Object[] objArr3 = children3.items;
                int i5 = children3.count;
                for (int i6 = 0; i6 < i5; i6++) {
                    AdItem adItem4 = (AdItem) objArr3[i6];
                    LayoutDelegate instance2 = adItem4.layoutDelegate;
                    // On a mismatch the root node, not the child, is marked dirty and asked to
                    // remeasure. If the child's depth is the Integer.MAX_VALUE sentinel, its
                    // lookahead measurer (when active) is unplaced and its measure pass reset.
                    if (instance2.measurePass.previousPlaceOrder != adItem4.getDepth()) {
                        adItem3.markDirty();
                        adItem3.requestRemeasure();
                        if (adItem4.getDepth() == Integer.MAX_VALUE) {
                            if (instance2.lookaheadActive) {
                                LayoutMeasurer layoutMeasurer = instance2.lookaheadMeasurer;
                                layoutMeasurer.getClass();
                                layoutMeasurer.setPlaced(false);
                            }
                            instance2.measurePass.reset();
                        }
                    }
                }
                NodeList children4 = adItem3.getChildren();
                Object[] objArr4 = children4.items;
                int i7 = children4.count;
                // The final pass clears isRunning on every child's animator, whatever happened in
                // the loops above.
                for (int i8 = 0; i8 < i7; i8++) {
                    OverscrollAnimator overscrollAnimator = ((AdItem) objArr4[i8]).layoutDelegate.measurePass.overscrollAnimator;
                    overscrollAnimator.getClass();
                    overscrollAnimator.isRunning = false;
                }
                return unit;
            case 1:
                layoutPassOwner.delegate.getMeasureState().applyTarget(layoutPassOwner.dispatchTarget);
                return unit;
            default:
                LayoutDelegate instance3 = layoutPassOwner.delegate;
                LayoutHost layoutHost = instance3.getMeasureState().host;
                DrawingContext placementScope;
                // Falls back to the hover owner's placement scope when the host or its
                // placementScope is null.
                if (layoutHost == null || (placementScope = layoutHost.placementScope) == null) {
                    placementScope = ((HoverHandler) UnitsKt.getHoverOwner(instance3.rootNode)).getPlacementScope();
                }
                Callback callback = layoutPassOwner.callbackOrNull;
                // Both branches bind the scope to the measure state and place it at positionOffset
                // added to measureState.offset, with zero as the float argument. They differ only
                // in whether the callback is passed.
                if (callback == null) {
                    PackedSizeState measureState = instance3.getMeasureState();
                    long j = layoutPassOwner.positionOffset;
                    placementScope.getClass();
                    DrawingContext.bind(placementScope, measureState);
                    measureState.place(MiscUtils.addPacked(j, measureState.offset), 0.0f, null);
                } else {
                    PackedSizeState measureState2 = instance3.getMeasureState();
                    long j2 = layoutPassOwner.positionOffset;
                    placementScope.getClass();
                    DrawingContext.bind(placementScope, measureState2);
                    measureState2.place(MiscUtils.addPacked(j2, measureState2.offset), 0.0f, callback);
                }
                return unit;
        }
    }
}
