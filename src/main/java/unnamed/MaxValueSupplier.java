/*
 * Supplies the widest width over the paragraphs held by holder.items. kind 0 uses each paragraph's
 * minimum width and every other kind uses its maximum width. The result is boxed as an Object, and
 * an empty list gives 0.0f.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements ActionSupplier {
    public final int kind;
    public final ActionItemHandler holder;

    public MaxValueSupplier(ActionItemHandler holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Float valueOf;
        ActionItemHandler holder = this.holder;
        switch (i) {
            case 0:
                ArrayList list = (ArrayList) holder.items;
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = null;
                // An empty list leaves the pick null, which the null check below turns into 0.0f.
                if (!list.isEmpty()) {
                    ParagraphIntrinsicInfo m = (ParagraphIntrinsicInfo) list.get(0);
                    float c = m.intrinsics.getMinWidth();
                    int i2 = 1;
                    int lastIndex = list.size() - 1;
                    // With one element lastIndex is 0, so the loop is skipped and that element's
                    // width is the answer.
                    if (1 <= lastIndex) {
                        while (true) {
                            ParagraphIntrinsicInfo m2 = (ParagraphIntrinsicInfo) list.get(i2);
                            float c2 = m2.intrinsics.getMinWidth();
                            // The comparison is strict, so ties keep the earlier paragraph: for
                            // widths 3, 7, 7 the paragraph at index 1 wins and 7 is returned.
                            // Float.compare ranks NaN above every number, so a NaN width would be
                            // chosen.
                            if (Float.compare(c, c2) < 0) {
                                m = m2;
                                c = c2;
                            }
                            if (i2 == lastIndex) {
                                break;
                            }
                            i2++;
                        }
                    }
                    paragraphIntrinsicInfo = m;
                }
                ParagraphIntrinsicInfo m3 = paragraphIntrinsicInfo;
                // The minimum width is read again from the chosen paragraph rather than reusing c.
                valueOf = m3 != null ? Float.valueOf(m3.intrinsics.getMinWidth()) : null;
                return valueOf != null ? valueOf.floatValue() : 0.0f;
        }
        // This branch mirrors case 0 but ranks paragraphs by maxWidth.getValue().
        ArrayList list2 = (ArrayList) holder.items;
        ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = null;
        if (!list2.isEmpty()) {
            ParagraphIntrinsicInfo m4 = (ParagraphIntrinsicInfo) list2.get(0);
            float c3 = m4.intrinsics.maxWidth.getValue();
            int i3 = 1;
            int lastIndex2 = list2.size() - 1;
            if (1 <= lastIndex2) {
                while (true) {
                    ParagraphIntrinsicInfo m5 = (ParagraphIntrinsicInfo) list2.get(i3);
                    float c4 = m5.intrinsics.maxWidth.getValue();
                    // The same strict comparison applies here, so the first of several equal
                    // maximum widths is the one kept.
                    if (Float.compare(c3, c4) < 0) {
                        m4 = m5;
                        c3 = c4;
                    }
                    if (i3 == lastIndex2) {
                        break;
                    }
                    i3++;
                }
            }
            paragraphIntrinsicInfo2 = m4;
        }
        ParagraphIntrinsicInfo m6 = paragraphIntrinsicInfo2;
        valueOf = m6 != null ? Float.valueOf(m6.intrinsics.maxWidth.getValue()) : null;
        // 0.0f is returned only when the list was empty; otherwise the largest maximum width found
        // is returned.
        return valueOf != null ? valueOf.floatValue() : 0.0f;
    }
}
