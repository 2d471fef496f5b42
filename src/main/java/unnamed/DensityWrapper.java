/*
 * Exposes density, font scale, node id and layout direction from one of two sources chosen by
 * switching_field. With 0 it forwards to a Marker2 target; with any other value it reads them from
 * a ComposeView. In mode 0, resolveParameter also looks a key up through the Marker2 parent chain
 * and maps the found value into this node's coordinates; other modes defer to DrawingContext.
 */
package unnamed;

public final class DensityWrapper extends DrawingContext {
    public final int switching_field;

    /**
     * Must be a Marker2 when switching_field is 0 and a ComposeView otherwise; each getter casts
     * it.
     */
    public final Object target;

    public DensityWrapper(int i, Object obj) {
        super();
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final float getFontScale() {
        switch (this.switching_field) {
            case 0:
                Object obj = this.target;
                return ((Marker2) obj).getFontScale();
            default:
                Object obj2 = this.target;
                return ((ComposeView) obj2).getDensity().getFontScale();
        }
    }

    @Override
    public final float getDensityScale() {
        switch (this.switching_field) {
            case 0:
                Object obj = this.target;
                return ((Marker2) obj).getDensityScale();
            default:
                Object obj2 = this.target;
                return ((ComposeView) obj2).getDensity().getDensityScale();
        }
    }

    @Override
    public final int getNodeId() {
        switch (this.switching_field) {
            case 0:
                Object obj = this.target;
                return ((Marker2) obj).getNodeId();
            default:
                Object obj2 = this.target;
                return ((ComposeView) obj2).getRoot().layoutDelegate.measureDelegate.id;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirectionValue() {
        switch (this.switching_field) {
            case 0:
                Object obj = this.target;
                return ((Marker2) obj).getLayoutDirection();
            default:
                Object obj2 = this.target;
                return ((ComposeView) obj2).getComposeLayoutDirection();
        }
    }

    @Override
    public float resolveParameter(Key2 key2) {
        switch (this.switching_field) {
            case 0:
                // A key with a defaultValue function skips the lookup: the function gets this
                // wrapper and NaN, and its result is returned.
                BinaryFunction binaryFunction = key2.defaultValue;
                float f = Float.NaN;
                if (binaryFunction != null) {
                    f = ((Number) binaryFunction.invoke(this, Float.NaN)).floatValue();
                } else {
                    Marker2 marker2 = (Marker2) this.target;
                    // A detached marker returns NaN without searching.
                    if (!marker2.detached) {
                        Marker2 marker22 = marker2;
                        // Look the key up on this node first, then on each ancestor.
                        while (true) {
                            EdgeInsets edgeInsets = marker22.parameters;
                            int index;
                            float f2;
                            // values runs parallel to keys; an absent key reads as NaN.
                            if (edgeInsets != null && (index = ArrayUtil.indexOf((Key2[]) edgeInsets.keys, key2)) >= 0) {
                                f2 = ((float[]) edgeInsets.values)[index];
                            } else {
                                f2 = Float.NaN;
                            }
                            // A stored NaN counts as absent, so the search moves on to the parent.
                            if (!Float.isNaN(f2)) {
                                marker22.registerLookup(marker2.getLayoutNode(), key2);
                                NodeCoordinates sourceCoordinates = marker22.getCoordinates();
                                NodeCoordinates ownCoordinates = marker2.getCoordinates();
                                switch (key2.orientation) {
                                    case 0: {
                                        // With orientation 0 the value goes in the low half of the
                                        // position and the source's half width in the high half;
                                        // the low half of the mapped result is returned. For
                                        // example, source width 200 and value 40 give the source
                                        // point (100, 40).
                                        long half = Float.floatToRawIntBits((int) (sourceCoordinates.getSize() >> 32) / 2.0f);
                                        return Float.intBitsToFloat((int) (ownCoordinates.localPositionOf(sourceCoordinates,
                                                Float.floatToRawIntBits(f2) & 4294967295L | half << 32)
                                                & 4294967295L));
                                    }
                                    default: {
                                        // Other orientations swap the halves: the value goes high
                                        // and half the height goes low, and the high half of the
                                        // mapped result is returned.
                                        float half = (int) (sourceCoordinates.getSize() & 4294967295L) / 2.0f;
                                        return Float.intBitsToFloat((int) (ownCoordinates.localPositionOf(sourceCoordinates,
                                                (long) Float.floatToRawIntBits(f2) << 32
                                                | 4294967295L & Float.floatToRawIntBits(half)) >> 32));
                                    }
                                }
                            }
                            Marker2 parent = marker22.getParentMarker();
                            // The root was reached without a value; the lookup is still registered
                            // on the root before NaN is returned.
                            if (parent == null) {
                                marker22.registerLookup(marker2.getLayoutNode(), key2);
                                return f;
                            }
                            marker22 = parent;
                        }
                    }
                }
                return f;
            default:
                return super.resolveParameter(key2);
        }
    }
}
