/*
 * Splits one packed two-axis scroll delta between the four edge effects and the content scroll,
 * and returns how much of it was used. The delta first eases any edge already stretched toward its
 * direction. The rest goes to ScrollState.performScroll, and for source 1 whatever the scroll
 * cannot take pulls the edges further. Edges still animating are released once the delta moves
 * away from them, with ThresholdEdgeEffect counting against a threshold first. The handler's
 * scrollCycleStarted flag and the EdgeDirections effects persist across calls, so each call
 * depends on the ones before it.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollFlinger {
    public final ScrollState state;

    public OverscrollFlinger(ScrollState state) {
        this.state = state;
    }

    /**
     * j packs x as float bits in the high 32 bits and y in the low 32 bits, and the returned long
     * packs the consumed x and y the same way.
     */
    public final long overscrollFling(int i, long j) {
        ScrollState scrollState = this.state;
        // Recorded before any branch, so every later read of lastSource in this call sees this
        // source.
        scrollState.lastSource = i;
        EdgeEffectOverscrollHandler edgeEffectOverscrollHandler = scrollState.overscrollHandler;
        // Without a handler, or when the content can scroll neither way, no edge is touched, even
        // a stretched one, and the whole delta goes straight to the scroll.
        if (edgeEffectOverscrollHandler == null || !(scrollState.scrollable.canScrollForward() || scrollState.scrollable.canScrollBackward())) {
            return scrollState.performScroll(scrollState.scrollScope, j, i);
        }
        int i2 = scrollState.lastSource;
        ScrollState scrollState2 = (ScrollState) scrollState.scrollCallback.receiver;
        EdgeDirections edgeDirections = edgeEffectOverscrollHandler.edges;
        // An empty container has nothing to stretch, so the delta is scrolled through the callback
        // receiver with no edge work.
        if (PackedSize.isEmpty(edgeEffectOverscrollHandler.containerSize)) {
            return new PackedOffset(scrollState2.performScroll(scrollState2.scrollScope, j, scrollState2.lastSource)).packedValue;
        }
        // On the first call of a cycle, each edge that is already stretched is pulled once with a
        // zero delta. The flag skips this on later calls for as long as it stays true.
        if (!edgeEffectOverscrollHandler.scrollCycleStarted) {
            if (EdgeDirections.isStretched(edgeDirections.leftEffect)) {
                edgeEffectOverscrollHandler.pullLeft(0L);
            }
            if (EdgeDirections.isStretched(edgeDirections.rightEffect)) {
                edgeEffectOverscrollHandler.pullRight(0L);
            }
            if (EdgeDirections.isStretched(edgeDirections.topEffect)) {
                edgeEffectOverscrollHandler.pullTop(0L);
            }
            if (EdgeDirections.isStretched(edgeDirections.bottomEffect)) {
                edgeEffectOverscrollHandler.pullBottom(0L);
            }
            edgeEffectOverscrollHandler.scrollCycleStarted = true;
        }
        int i4 = ScrollConstants.defaultSource;
        // deltas from source 2 are scaled up before they pull the edges
        float multiplier = i2 == 2 ? 4.0f : 1.0f;
        long m = PackedOffset.times(j, multiplier);
        float intBitsToFloat = 0.0f;
        // Vertical pass: only an edge already stretched on the side the delta heads toward takes
        // part. A negative y pulls the top edge and a positive y pulls the bottom edge.
        if (Float.intBitsToFloat((int) (4294967295L & j)) != 0.0f) {
            if (EdgeDirections.isStretched(edgeDirections.topEffect) && Float.intBitsToFloat((int) (4294967295L & j)) < 0.0f) {
                float consumedTop = edgeEffectOverscrollHandler.pullTop(m);
                // Once the pull leaves the top unstretched, its effect is finished at once rather
                // than left to animate.
                if (!EdgeDirections.isStretched(edgeDirections.topEffect)) {
                    edgeDirections.obtainTopEffect().finish();
                }
                // If pullTop reports the whole scaled amount, the unscaled y counts as consumed
                // exactly; otherwise the result is divided back by the multiplier. For example,
                // with source 2 and y = -10, m.y is -40, and if pullTop returns -20 then -5 counts
                // as consumed.
                intBitsToFloat = consumedTop == Float.intBitsToFloat((int) (4294967295L & m)) ? Float.intBitsToFloat((int) (4294967295L & j)) : consumedTop / multiplier;
            } else if (EdgeDirections.isStretched(edgeDirections.bottomEffect) && Float.intBitsToFloat((int) (4294967295L & j)) > 0.0f) {
                float consumedBottom = edgeEffectOverscrollHandler.pullBottom(m);
                if (!EdgeDirections.isStretched(edgeDirections.bottomEffect)) {
                    edgeDirections.obtainBottomEffect().finish();
                }
                intBitsToFloat = consumedBottom == Float.intBitsToFloat((int) (4294967295L & m)) ? Float.intBitsToFloat((int) (4294967295L & j)) : consumedBottom / multiplier;
            }
        }
        float f = 0.0f;
        // The horizontal pass mirrors the vertical one: a negative x pulls a stretched left edge
        // and a positive x pulls a stretched right edge, with the same scale-back rule.
        if (Float.intBitsToFloat((int) (j >> 32)) != 0.0f && (EdgeDirections.isStretched(edgeDirections.leftEffect) && Float.intBitsToFloat((int) (j >> 32)) < 0.0f)) {
            float consumedLeft = edgeEffectOverscrollHandler.pullLeft(m);
            if (!EdgeDirections.isStretched(edgeDirections.leftEffect)) {
                edgeDirections.obtainLeftEffect().finish();
            }
            f = consumedLeft == Float.intBitsToFloat((int) (m >> 32)) ? Float.intBitsToFloat((int) (j >> 32)) : consumedLeft / multiplier;
        } else if (Float.intBitsToFloat((int) (j >> 32)) != 0.0f && (EdgeDirections.isStretched(edgeDirections.rightEffect) && Float.intBitsToFloat((int) (j >> 32)) > 0.0f)) {
            float consumedRight = edgeEffectOverscrollHandler.pullRight(m);
            if (!EdgeDirections.isStretched(edgeDirections.rightEffect)) {
                edgeDirections.obtainRightEffect().finish();
            }
            f = consumedRight == Float.intBitsToFloat((int) (m >> 32)) ? Float.intBitsToFloat((int) (j >> 32)) : consumedRight / multiplier;
        }
        // Repacks the consumed x and y as raw float bits, x high and y low, to match the layout of
        // j.
        long m2 = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L);
        if (!PackedOffset.areEqual(m2, 0L)) {
            edgeEffectOverscrollHandler.invalidateOverscroll();
        }
        // minus is what the edges left over, plus is the part of it the scroll took, and minus2 is
        // what neither used.
        long minus = PackedOffset.minus(j, m2);
        long m3 = scrollState2.performScroll(scrollState2.scrollScope, minus, scrollState2.lastSource);
        long plus = new PackedOffset(m3).packedValue;
        long minus2 = PackedOffset.minus(minus, plus);
        // onStretchedScroll runs only when there was leftover, the scroll actually moved, and at
        // least one edge is still stretched.
        if (!(Float.intBitsToFloat((int) (minus >> 32)) == 0.0f && Float.intBitsToFloat((int) (4294967295L & minus)) == 0.0f)
                && !(Float.intBitsToFloat((int) (plus >> 32)) == 0.0f && Float.intBitsToFloat((int) (4294967295L & plus)) == 0.0f)
                && (EdgeDirections.isStretched(edgeDirections.leftEffect) || EdgeDirections.isStretched(edgeDirections.topEffect) || EdgeDirections.isStretched(edgeDirections.rightEffect) || EdgeDirections.isStretched(edgeDirections.bottomEffect))) {
            edgeEffectOverscrollHandler.onStretchedScroll();
        }
        boolean z = false;
        boolean z2 = false;
        // Only source 1 turns unused delta into new stretch. A positive x leftover pulls the left
        // edge and a negative one the right edge, and y does the same for top and bottom. Anything
        // within ±0.5 pulls nothing.
        if (i2 == 1) {
            if (Float.intBitsToFloat((int) (minus2 >> 32)) > 0.5f) {
                edgeEffectOverscrollHandler.pullLeft(minus2);
                z = true;
            } else if (Float.intBitsToFloat((int) (minus2 >> 32)) < -0.5f) {
                edgeEffectOverscrollHandler.pullRight(minus2);
                z = true;
            }
            if (Float.intBitsToFloat((int) (4294967295L & minus2)) > 0.5f) {
                edgeEffectOverscrollHandler.pullTop(minus2);
                z2 = true;
            } else if (Float.intBitsToFloat((int) (4294967295L & minus2)) < -0.5f) {
                edgeEffectOverscrollHandler.pullBottom(minus2);
                z2 = true;
            }
            if (z || z2) {
                z = true;
            }
        }
        // animating edges are released when the scroll moves away from them
        if (!PackedOffset.areEqual(minus, 0L)) {
            boolean stillAnimating;
            // The release checks are gated on the leftover but use the original j for both
            // direction and amount, so an edge is released when the gesture heads away from it.
            if (EdgeDirections.isAnimating(edgeDirections.leftEffect) && Float.intBitsToFloat((int) (j >> 32)) < 0.0f) {
                EdgeEffect left = edgeDirections.obtainLeftEffect();
                float delta = Float.intBitsToFloat((int) (j >> 32));
                if (left instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) left;
                    // A ThresholdEdgeEffect keeps summing deltas and releases only when the
                    // magnitude of the running total passes releaseThreshold. For example, with a
                    // threshold of 5, deltas of -3 and then -3 release on the second call. Other
                    // effects release immediately.
                    if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    left.onRelease();
                }
                stillAnimating = EdgeDirections.isAnimating(edgeDirections.leftEffect);
            } else {
                stillAnimating = false;
            }
            if (EdgeDirections.isAnimating(edgeDirections.rightEffect) && Float.intBitsToFloat((int) (j >> 32)) > 0.0f) {
                EdgeEffect right = edgeDirections.obtainRightEffect();
                float delta = Float.intBitsToFloat((int) (j >> 32));
                if (right instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) right;
                    if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    right.onRelease();
                }
                // stillAnimating is ORed across the edges, so any one edge that is still running
                // keeps it true.
                if (!stillAnimating && !EdgeDirections.isAnimating(edgeDirections.rightEffect)) {
                    stillAnimating = false;
                } else {
                    stillAnimating = true;
                }
            }
            if (EdgeDirections.isAnimating(edgeDirections.topEffect) && Float.intBitsToFloat((int) (j & 4294967295L)) < 0.0f) {
                EdgeEffect top = edgeDirections.obtainTopEffect();
                float delta = Float.intBitsToFloat((int) (j & 4294967295L));
                if (top instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) top;
                    if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    top.onRelease();
                }
                if (!stillAnimating && !EdgeDirections.isAnimating(edgeDirections.topEffect)) {
                    stillAnimating = false;
                } else {
                    stillAnimating = true;
                }
            }
            if (EdgeDirections.isAnimating(edgeDirections.bottomEffect) && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                EdgeEffect bottom = edgeDirections.obtainBottomEffect();
                float delta = Float.intBitsToFloat((int) (j & 4294967295L));
                if (bottom instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) bottom;
                    if (Math.abs(thresholdEffect.accumulatedDelta += delta) > thresholdEffect.releaseThreshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    bottom.onRelease();
                }
                if (!stillAnimating && !EdgeDirections.isAnimating(edgeDirections.bottomEffect)) {
                    stillAnimating = false;
                } else {
                    stillAnimating = true;
                }
            }
            z = stillAnimating || z;
        }
        // A single invalidation covers both the new stretches and the edges still animating.
        if (z) {
            edgeEffectOverscrollHandler.invalidateOverscroll();
        }
        // Returns edge-consumed plus scroll-consumed; minus2 never enters the result, even when it
        // was turned into stretch.
        return PackedOffset.plus(m2, plus);
    }
}
