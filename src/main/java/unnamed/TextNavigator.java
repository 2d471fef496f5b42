/*
 * Works out page-sized text ranges from a text layout and the on-screen node that holds it. Each
 * range is returned as a pair of character offsets. findIds goes one node height down from an
 * offset. selectIds goes one node height up. offsetAtLineEdge turns a line number into an offset
 * at that line's edge for a given direction. Both layoutResult and node must be set before use.
 * Each null check reports the field as not initialized, and the throw that follows ends that path.
 */
package unnamed;

import java.util.ArrayList;

public final class TextNavigator extends ReceiverMenuHelper {
    public static TextNavigator instance;
    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    public TextLayoutResult layoutResult;
    public CoordinatorNode node;

    /** The page iterator registers for no broadcasts: with an empty filter registerReceiver registers nothing. */
    @Override
    public final android.content.IntentFilter buildFilter() {
        return new android.content.IntentFilter();
    }

    /** No broadcast state to refresh. */
    @Override
    public final void refresh() {
    }

    /** The number of characters that the page ranges run over. */
    @Override
    public final int count() {
        return requireText().length();
    }

    @Override
    public final int[] findIds(int i) {
        // Returns null for empty text or for an offset at or past the end, since there is nothing
        // below it to reach.
        if (requireText().length() <= 0 || i >= requireText().length()) {
            return null;
        }
        int roundToInt;
        try {
            CoordinatorNode coordinatorNode = this.node;
            if (coordinatorNode == null) {
                TypefaceCompatBase.throwNotInitialized("node");
                throw null;
            }
            NodeBounds bounds = coordinatorNode.measureCoordinator();
            // The node's visible height, rounded to whole pixels, is the page step. If the bounds
            // cannot be read, IllegalStateException makes the method return null.
            roundToInt = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        if (i <= 0) {
            i = 0;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        int lineForOffset = textLayoutResult.getLineForOffset(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        // Adds one page height to the top of the offset's line. For example, with a height of 500
        // and the line top at 100, the target is 600.
        float lineTop = textLayoutResult2.getLineTop(lineForOffset) + roundToInt;
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (textLayoutResult3 == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        float lastLineTop = textLayoutResult3.getLineTop(textLayoutResult3.lines.count - 1);
        TextLayoutResult textLayoutResult4 = this.layoutResult;
        int endLine;
        // While the target is above the last line's top, the end is the line just before the line
        // found at the target. Past that point the end becomes the last line, count minus one. The
        // offset after that line's edge is the exclusive end of the range.
        if (lineTop < lastLineTop) {
            if (textLayoutResult4 == null) {
                TypefaceCompatBase.throwNotInitialized("layoutResult");
                throw null;
            }
            endLine = textLayoutResult4.getLineForVertical(lineTop);
        } else {
            if (textLayoutResult4 == null) {
                TypefaceCompatBase.throwNotInitialized("layoutResult");
                throw null;
            }
            endLine = textLayoutResult4.lines.count;
        }
        endLine--;
        return rangeOf(i, offsetAtLineEdge(endLine, ltrDirection) + 1);
    }

    @Override
    public final int[] selectIds(int i) {
        // Returns null for empty text or for offset zero, since there is nothing above it.
        if (requireText().length() <= 0 || i <= 0) {
            return null;
        }
        int roundToInt;
        try {
            CoordinatorNode coordinatorNode = this.node;
            if (coordinatorNode == null) {
                TypefaceCompatBase.throwNotInitialized("node");
                throw null;
            }
            NodeBounds bounds = coordinatorNode.measureCoordinator();
            roundToInt = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException unused) {
            return null;
        }
        int length = requireText().length();
        // Offsets past the end are clamped to the text length.
        if (length <= i) {
            i = length;
        }
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        int lineForOffset = textLayoutResult.getLineForOffset(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        float lineTop = textLayoutResult2.getLineTop(lineForOffset) - roundToInt;
        int startLine;
        if (lineTop > 0.0f) {
            TextLayoutResult textLayoutResult3 = this.layoutResult;
            if (textLayoutResult3 == null) {
                TypefaceCompatBase.throwNotInitialized("layoutResult");
                throw null;
            }
            startLine = textLayoutResult3.getLineForVertical(lineTop);
        } else {
            startLine = 0;
        }
        int line = startLine;
        // When the offset is exactly the text end, the start moves down one more line, as long as
        // that line is still above the offset's own line.
        if (i == requireText().length()) {
            line = startLine;
            if (startLine < lineForOffset) {
                line = startLine + 1;
            }
        }
        return rangeOf(offsetAtLineEdge(line, rtlDirection), i);
    }

    /**
     * If the line's direction differs from the one asked for, the value comes straight from
     * getLineIndex. Otherwise the span that holds line i is found and its layout gives the line
     * end, shifted by the span's start offset and less one.
     */
    public final int offsetAtLineEdge(int i, TextDirection textDirection) {
        TextLayoutResult textLayoutResult = this.layoutResult;
        if (textLayoutResult == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        int lineIndex = textLayoutResult.getLineIndex(i);
        TextLayoutResult textLayoutResult2 = this.layoutResult;
        if (textLayoutResult2 == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        TextDirection direction = textLayoutResult2.getDirection(lineIndex);
        TextLayoutResult textLayoutResult3 = this.layoutResult;
        if (textDirection != direction) {
            if (textLayoutResult3 != null) {
                return textLayoutResult3.getLineIndex(i);
            }
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        if (textLayoutResult3 == null) {
            TypefaceCompatBase.throwNotInitialized("layoutResult");
            throw null;
        }
        LineSet lineSet = textLayoutResult3.lines;
        // The line set is prepared for line i before its entries list is searched for the span.
        lineSet.ensureLoaded(i);
        ArrayList arrayList = (ArrayList) lineSet.entries;
        LineSpan lineSpan = (LineSpan) arrayList.get(CompositionProviders.findSpanIndex(i, arrayList));
        // The line number is made local to the span by subtracting startIndex, and the result is
        // made global again by adding startOffset.
        return (lineSpan.layout.textLayout.getLineEnd(i - lineSpan.startIndex) + lineSpan.startOffset) - 1;
    }
}
