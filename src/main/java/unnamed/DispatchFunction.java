/*
 * Packs three unrelated callbacks into one Callback class. Each constructor stores its captured
 * values in the shared state, second, third and offset fields and fixes branch, and invoke casts
 * those fields back according to branch. Branch 0 records the lowest relative depth at which a
 * derived-state calculation reads each state record. Branch 1 applies a chosen poem to the
 * obituary controller and redraws the ad maker. Branch 2 places each measured child at a given x
 * and a vertically aligned y.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

// One callback class shared by three lambdas; branch selects which one runs.
public final class DispatchFunction implements Callback {
    /**
     * Set to 0, 1 or 2 by whichever constructor ran; invoke relies on it alone to know how to cast
     * the other fields.
     */
    public final int branch;
    public final Object state;
    public final Object second;
    public final int offset;
    public final Object third;

    public DispatchFunction(DerivedStateImpl derivedStateImpl, ScopeCounter scopeCounter, IntIndexMap intIndexMap, int i) {
        this.branch = 0;
        this.state = derivedStateImpl;
        this.second = scopeCounter;
        this.third = intIndexMap;
        this.offset = i;
    }

    public DispatchFunction(DigitalObituaryController obituaryController, int i, ActivityContext activityContext, AdMakerActivity adMakerActivity) {
        this.branch = 1;
        this.state = obituaryController;
        this.offset = i;
        this.second = activityContext;
        this.third = adMakerActivity;
    }

    public DispatchFunction(PackedSizeState[] p, AlignmentSpec p2, int off, int[] mid) {
        this.branch = 2;
        this.state = p;
        this.second = p2;
        this.offset = off;
        this.third = mid;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.third;
        int i = this.offset;
        Object obj3 = this.second;
        Object obj4 = this.state;
        switch (this.branch) {
            case 0:
                DerivedStateImpl derivedStateImpl = (DerivedStateImpl) obj4;
                ScopeCounter scopeCounter = (ScopeCounter) obj3;
                IntIndexMap intIndexMap = (IntIndexMap) obj2;
                // A calculation reading its own derived state goes to throwIllegalState. Arguments
                // that are not StateRecords are ignored.
                if (obj != derivedStateImpl) {
                    if (obj instanceof StateRecord) {
                        // Depth relative to the calculation start: count 5 and offset 2 give 3.
                        // The stored value becomes the smaller of this and any earlier entry, with
                        // MAX_VALUE used when the record is absent. So a first read stores 3, and
                        // an earlier 1 stays 1.
                        int i2 = scopeCounter.count - i;
                        int indexOf = intIndexMap.indexOf(obj);
                        intIndexMap.put(Math.min(i2, indexOf >= 0 ? intIndexMap.values[indexOf] : Integer.MAX_VALUE), obj);
                    }
                    return unit;
                } else {
                    ComponentFactory.throwIllegalState("A derived state calculation cannot read itself");
                }
                return null;
            case 1:
                DigitalObituaryController obituaryController = (DigitalObituaryController) obj4;
                BaseDialog dialog = (ActivityContext) obj3;
                AdMakerActivity adMakerActivity = (AdMakerActivity) obj2;
                obituaryController.poemId = i;
                obituaryController.prefs.putInt("poem_chosen", 1);
                obituaryController.saveState();
                dialog.dismiss();
                AdMakerHelpers2.renderAdMaker(adMakerActivity);
                return unit;
            default:
                PackedSizeState[] packedSizeStateArr = (PackedSizeState[]) obj4;
                AlignmentSpec alignmentSpec = (AlignmentSpec) obj3;
                int[] iArr = (int[]) obj2;
                DrawingContext list = (DrawingContext) obj;
                int i3 = 0;
                for (PackedSizeState placeable : packedSizeStateArr) {
                    placeable.getClass();
                    placeable.createContent();
                    VerticalBias vertical = alignmentSpec.vertical;
                    // Aligns by bias. With offset 100 and height 40, half is 30, so bias -1 gives
                    // y 0, bias 0 gives 30 and bias 1 gives 60. iArr supplies x and must be at
                    // least as long as the array.
                    float half = (i - placeable.height) / 2.0f;
                    int round = Math.round((1.0f + vertical.bias) * half);
                    DrawingContext.placeInContext(list, placeable, iArr[i3], round);
                    i3++;
                }
                return unit;
        }
    }
}
