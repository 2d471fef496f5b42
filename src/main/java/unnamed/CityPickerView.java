/*
 * Packs several unrelated helpers into one class. Its five Object fields hold different types
 * depending on which constructor built the instance, and each method casts those fields to the
 * types its own constructor stored. An instance can be a city picker screen with search filtering,
 * a comma-separated string queue saved in SharedPreferences, or a cursor-position helper for
 * bidirectional text in a Layout with per-paragraph caches. It can also be a lazily created
 * ViewModel, a provider that assembles an EventScheduler, a token requester, or a map that
 * notifies callbacks on put. Calling a method on an instance built by a different constructor
 * fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class CityPickerView implements ValueProvider, Lazy {
    /**
     * Its type depends on the constructor: the city list, the SharedPreferences, the Layout, the
     * stored value map, the model class, the context or a provider.
     */
    public final Object data;
    public final Object extra;
    public final Object filter;
    public final Object container;
    /**
     * The only non-final field, because getValue caches the created model here and
     * getOffsetHorizontal swaps its reusable char buffer in and out of it; the other roles set it
     * once.
     */
    public Object adapter;

    /**
     * Builds the picker as a vertical column with a header holding a title and a hint. An empty
     * items list then gets an empty-state view and a back button; otherwise a search field, a
     * filtered list and a back button follow. The list adapter starts with selectedIndex.
     */
    public CityPickerView(android.content.Context context, CityListItem cityItem, ArrayList items, final int selectedIndex, Callback switchTask, ActionSupplier filterTask, String initialQuery) {
        this.data = items;
        this.extra = switchTask;
        this.filter = filterTask;
        LinearLayout root = UiFactory.createColumn(context, 16);
        root.setBackgroundColor(ResourceIds.subtitleTextColor);
        this.container = root;
        // Stored in the field before filterCities runs below, because filterCities reads the
        // adapter from the instance rather than taking it as an argument.
        final ItemSelectAdapter cityAdapter = new ItemSelectAdapter(selectedIndex, 24, context, "\u0634\u0647\u0631");
        this.adapter = cityAdapter;
        LinearLayout header = UiFactory.createColumn(context, 0);

        android.content.Context headerCtx1 = header.getContext();
        final String provinceName = cityItem.name;
        TextView title = UiFactory.createLabel(headerCtx1, RegexUtils.buildTitle("\u0634\u0647\u0631\u0647\u0627\u06cc \u0627\u0633\u062a\u0627\u0646 ", provinceName), 20.0f, ResourceIds.backgroundColor, true, 5);
        title.setMaxLines(2);
        header.addView(title);
        android.content.Context headerCtx2 = header.getContext();
        TextView message = UiFactory.createLabel(headerCtx2, "\u0634\u0647\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", 14.0f, ResourceIds.buttonColor, false, 5);
        android.content.Context mMaxAnimations2 = message.getContext();
        message.setPadding(0, AdPreviewHelper.dpToPx(mMaxAnimations2, 4), 0, 0);
        header.addView(message);
        LinearLayout columnWrap = UiFactory.createHorizontalRow(context, 16);
        // Zero width with weight 1 lets the header take all the width left in the row.
        columnWrap.addView(header, new LinearLayout.LayoutParams(0, -2, 1.0f));

        {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
            lp.bottomMargin = AdPreviewHelper.dpToPx(context, 12);
            ViewGroup rootLay1 = (ViewGroup) this.container;
            rootLay1.addView(columnWrap, lp);
            // An empty list gets no search field and no ListView, so the search watcher and item
            // click handler exist only in the else branch.
            if (items.isEmpty()) {
                FrameLayout frameLayout = new FrameLayout(context);
                android.content.Context emptyCtx4 = frameLayout.getContext();
                View emptyState4 = UiFactory.createEmptyState(emptyCtx4, "\u0641\u0647\u0631\u0633\u062a \u0634\u0647\u0631\u0647\u0627 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a", "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0627\u0633\u062a\u0627\u0646 \u0647\u0646\u0648\u0632 \u0634\u0647\u0631\u06cc \u062f\u0631 \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.", null, null);
                // Gravity 17 is Gravity.CENTER, which centres the empty-state view in its frame.
                frameLayout.addView(emptyState4, new FrameLayout.LayoutParams(-1, -2, 17));
                // Zero height with weight 1 makes this frame fill the vertical space between the
                // header and the button row.
                LinearLayout.LayoutParams params14 = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                ((ViewGroup) this.container).addView(frameLayout, params14);
                // 8388613 is Gravity.END, which pushes the back button to the trailing side.
                LinearLayout columnWrap3 = UiFactory.createHorizontalRow(context, 8388613);
                android.content.Context actionCtx3 = columnWrap3.getContext();
                columnWrap3.setMinimumHeight(AdPreviewHelper.dpToPx(actionCtx3, 48));
                android.content.Context actionCtx2 = columnWrap3.getContext();
                // This branch passes mode 1 to ViewClickHandler, while the list branch passes mode
                // 0.
                View backButton = UiFactory.createSecondaryButton(actionCtx2, "\u0628\u0627\u0632\u06af\u0634\u062a", (kotlin.jvm.functions.Function1) new ViewClickHandler(this, 1));
                LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(RegexUtils.scaleWidth(columnWrap3, 104), -2);
                columnWrap3.addView(backButton, params12);
                LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(-1, -2);
                params11.topMargin = AdPreviewHelper.dpToPx(context, 8);
                ((ViewGroup) this.container).addView(columnWrap3, params11);
            } else {
                // The returned holder carries two views: the wrapper that goes into the layout,
                // and the editable field that the watcher is attached to.
                CityItem cityItem4 = UiFactory.createTextInputDefault(0, 12, context, "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0634\u0647\u0631");
                CancelAction view = (CancelAction) cityItem4.headerView;
                TextView searchView = (EditTextField) cityItem4.searchField;
                LinearLayout.LayoutParams params15 = new LinearLayout.LayoutParams(-1, -2);
                params15.bottomMargin = AdPreviewHelper.dpToPx(context, 8);
                ((ViewGroup) this.container).addView(view, params15);
                ListView listView = new ListView(context);
                android.content.Context mapCtx1 = listView.getContext();
                listView.setDividerHeight(AdPreviewHelper.dpToPx(mapCtx1, 6));
                GradientDrawable divider = new GradientDrawable();
                divider.setColor(ResourceIds.subtitleTextColor);
                listView.setDivider(divider);
                listView.setClipToPadding(false);
                listView.setContentDescription("\u0641\u0647\u0631\u0633\u062a \u0634\u0647\u0631\u0647\u0627\u06cc \u0627\u0633\u062a\u0627\u0646 " + provinceName);
                android.content.Context mapCtx = listView.getContext();
                listView.setPadding(0, 0, 0, AdPreviewHelper.dpToPx(mapCtx, 4));
                listView.setAdapter(cityAdapter);
                TextView emptyText = UiFactory.createLabel(context, "\u0634\u0647\u0631\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0646\u0627\u0645 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", 14.0f, ResourceIds.buttonColor, false, 17);
                emptyText.setGravity(17);
                emptyText.setVisibility(View.GONE);
                // The list and the no-match label share one full-size frame; filterCities makes
                // exactly one of them visible.
                FrameLayout rowLayout = new FrameLayout(context);
                rowLayout.addView(listView, new FrameLayout.LayoutParams(-1, -1));
                rowLayout.addView(emptyText, new FrameLayout.LayoutParams(-1, -1));
                listView.setOnItemClickListener(new ItemClickHandler(1, this));
                // Registered before setText below, so the initial query also passes through the
                // watcher.
                searchView.addTextChangedListener(new CityFilterWatcher(this, listView, emptyText, 3));
                // Fills the adapter directly, so the list and the label show the right visibility
                // before any text change.
                filterCities(this, listView, emptyText, initialQuery);
                searchView.setText(initialQuery);
                LinearLayout.LayoutParams finalLp10 = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                ((ViewGroup) this.container).addView(rowLayout, finalLp10);
                LinearLayout backButtonLayout = UiFactory.createHorizontalRow(context, 16);
                android.content.Context mMaxAnimations1 = backButtonLayout.getContext();
                backButtonLayout.setMinimumHeight(AdPreviewHelper.dpToPx(mMaxAnimations1, 48));
                View backButton9 = UiFactory.createSecondaryButton(context, "\u0628\u0627\u0632\u06af\u0634\u062a", (kotlin.jvm.functions.Function1) new ViewClickHandler(this, 0));
                backButton9.setContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0641\u0647\u0631\u0633\u062a \u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627");
                LinearLayout.LayoutParams backParams8 = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(context, 104), -2);
                backParams8.setMarginStart(AdPreviewHelper.dpToPx(context, 8));
                backButtonLayout.addView(backButton9, backParams8);
                LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(-1, -2);
                params7.topMargin = AdPreviewHelper.dpToPx(context, 8);
                ((ViewGroup) this.container).addView(backButtonLayout, params7);
            }
        }
    }

    /**
     * Filters the instance's city list by query and pushes the result into the shared adapter,
     * keeping the adapter's current selectedId. The query and each city name are both normalized
     * with normalizePersianText before the containment test, and matches keep their original
     * order. A blank query shows the full list. Example: with cities "xab" and "cd", query "b"
     * leaves only "xab", while query "z" leaves none, which hides the list and shows the empty
     * label.
     */
    public static final void filterCities(CityPickerView cityPickerView, ListView listView, TextView emptyText, String query) {
        String normalizedQuery = PersianInputUtils.normalizePersianText(query);
        boolean blank = StringUtils.isBlankText(normalizedQuery);
        ArrayList list = (ArrayList) cityPickerView.data;
        if (!blank) {
            ArrayList matches = new ArrayList();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object item = list.get(i);
                i++;
                // Every name is normalized again on each call, so the cost grows with the list
                // size on every query change.
                String normalizedName = PersianInputUtils.normalizePersianText(((CityListItem) item).name);
                if (StringUtils.containsText(normalizedName, normalizedQuery, false)) {
                    matches.add(item);
                }
            }
            list = matches;
        }
        ItemSelectAdapter cityAdapter = (ItemSelectAdapter) cityPickerView.adapter;
        cityAdapter.setItems(cityAdapter.selectedId, list);
        listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a queue instance and fills its deque, while holding the deque's lock, from the string
     * saved under the key in extra. The text is split on the separator with limit -1 and empty
     * pieces are skipped. Example: "a,,b," gives a and b, in that order. Text that does not
     * contain the separator is not parsed and leaves the deque empty.
     */
    public static CityPickerView loadQueue(SharedPreferences pref, ScheduledThreadPoolExecutor executor) {
        CityPickerView queue = new CityPickerView(pref, executor);
        synchronized ((ArrayDeque) queue.container) {
            ((ArrayDeque) queue.container).clear();
            // A missing key reads as an empty string, which leaves the deque empty.
            String str = ((SharedPreferences) queue.data).getString((String) queue.extra, "");
            if (!TextUtils.isEmpty(str)) {
                Object tmp = queue.filter;
                if (str.contains((String) tmp)) {
                    String[] elements = str.split((String) tmp, -1);
                    if (elements.length == 0) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                    }
                    int len = elements.length;
                    int i = 0;
                    while (true) {
                        if (i >= len) {
                            break;
                        }
                        String element = elements[i];
                        if (!TextUtils.isEmpty(element)) {
                            ((ArrayDeque) queue.container).add(element);
                        }
                        i++;
                    }
                }
            }
        }
        return queue;
    }

    /**
     * Prefers the task's own exception; when it has none, returns an ExecutionException wrapping a
     * generic RuntimeException, so callers always get a non-null exception.
     */
    public static Exception getTaskException(BundleHolder task) {
        return (task.getException() != null) ? task.getException()
                : new ExecutionException(new RuntimeException("Unexpected Error"));
    }

    /**
     * Clamps offset to the end of the line that contains it, then reads the primary or secondary
     * horizontal position from the Layout. Example: if the line found for offset 12 ends at 10,
     * the position is taken at 10.
     */
    public float getCursorX(int offset, boolean primary) {
        Layout layout = (Layout) this.data;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return primary ? layout.getPrimaryHorizontal(offset)
                : layout.getSecondaryHorizontal(offset);
    }

    /**
     * Returns the x position of a cursor at offset. When clamped is true and offset sits exactly
     * on a line start or end inside the text, the paragraph's bidi runs decide whether the cursor
     * goes to the line's left or right edge or next to a neighbouring visual run. Relies on the
     * paragraph end list in extra, the Bidi cache in filter, the computed flags in container and
     * the char buffer in adapter, all set by the Layout constructor.
     */
    public float getOffsetHorizontal(int offset, boolean primary, boolean clamped) {
        ArrayList wordCache = (ArrayList) this.extra;
        Layout layout = (Layout) this.data;
        if (!clamped) {
            return getCursorX(offset, primary);
        }
        int line = AppUiHelper.adjustLineForOffset(layout, offset, clamped);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Offsets strictly inside a line need no boundary decision.
        if (offset != lineStart && offset != lineEnd) {
            return getCursorX(offset, primary);
        }
        // The very start and the very end of the text also fall back to the plain position.
        if (offset == 0 || offset == layout.getText().length()) {
            return getCursorX(offset, primary);
        }
        Integer offsetInt = offset;
        int toIndex = wordCache.size();
        int cacheSize = wordCache.size();
        if (toIndex < 0) {
            ErrorReporter.report(MessageFormatter.format(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
            return 0.0F;
        }
        if (toIndex > cacheSize) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + cacheSize + ").");
        }
        // binary search over the paragraph end offsets
        int low = 0;
        // The list holds exclusive paragraph ends in ascending order, so the result identifies the
        // paragraph that contains offset.
        int high = toIndex - 1;
        int found;
        while (true) {
            if (low > high) {
                found = -(low + 1);
                break;
            }
            // The + binds before >>>, so this is (low + high) >>> 1, an unsigned halving that
            // stays non-negative even if the sum overflows.
            found = low + high >>> 1;
            int cmp = Comparison.compareValues((Comparable) wordCache.get(found), offsetInt);
            if (cmp < 0) {
                low = found + 1;
                continue;
            }
            if (cmp <= 0) {
                break;
            }
            high = found - 1;
        }
        // An exact hit means offset is the end of paragraph found, so the next index is taken; a
        // miss gives the insertion point. Example: with ends [5, 12, 20], offset 7 misses with
        // insertion point 1, giving paragraph 1, which spans 5 to 12; offset 12 hits index 1 and
        // gives 2.
        int paragraphStart = found < 0 ? -(found + 1) : found + 1;
        // clamped is always true here, since the false case returned earlier. An offset equal to
        // the previous paragraph's end moves back into that paragraph, so offset 12 in the example
        // returns to paragraph 1.
        if (clamped && paragraphStart > 0) {
            int previous = paragraphStart - 1;
            if (offset == ((Number) wordCache.get(previous)).intValue()) {
                paragraphStart = previous;
            }
        }
        // Direction -1 is Layout.DIR_RIGHT_TO_LEFT, read from the first line of the paragraph.
        boolean isRTLAt = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart == 0 ? 0 : ((Number) wordCache.get(paragraphStart - 1)).intValue())) == -1;
        // Trailing whitespace is left out of the line range given to the line Bidi.
        int wordEnd = findWordEnd(lineEnd, lineStart);
        int paragraphOffset = paragraphStart == 0 ? 0 : ((Number) wordCache.get(paragraphStart - 1)).intValue();
        // Made paragraph-relative because the paragraph Bidi indexes from the paragraph's first
        // character. Example: a paragraph starting at 5 and a line from 8 to 12 give 3 to 7.
        int startOfLine = lineStart - paragraphOffset;
        int endOfLine = wordEnd - paragraphOffset;
        ArrayList paragraphBidiCache = (ArrayList) this.filter;
        boolean[] cachedParaBidi = (boolean[]) this.container;
        Bidi bidi;
        // A true flag means the cache entry is final, even when it is null for a paragraph that
        // needs no reordering.
        if (cachedParaBidi[paragraphStart]) {
            bidi = (Bidi) paragraphBidiCache.get(paragraphStart);
        } else {
            int isParaStart = paragraphStart == 0 ? 0 : ((Number) wordCache.get(paragraphStart - 1)).intValue();
            int paraEnd = ((Number) wordCache.get(paragraphStart)).intValue();
            // Paragraph length. With ends [5, 12], paragraph 1 has 12 - 5 = 7 characters.
            int parasStartsValue = paraEnd - isParaStart;
            char[] bidiCharBuffer = (char[]) this.adapter;
            // The cached buffer is reused when it is long enough; otherwise a new one of exactly
            // the paragraph length is made.
            if (bidiCharBuffer == null || bidiCharBuffer.length < parasStartsValue) {
                bidiCharBuffer = new char[parasStartsValue];
            }
            TextUtils.getChars(layout.getText(), isParaStart, paraEnd, bidiCharBuffer, 0);
            if (Bidi.requiresBidi(bidiCharBuffer, 0, parasStartsValue)) {
                // Base level 1 for a right-to-left paragraph and 0 otherwise, matching the
                // Layout's paragraph direction.
                int levelAndDirection = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart == 0 ? 0 : ((Number) wordCache.get(paragraphStart - 1)).intValue())) == -1 ? 1 : 0;
                bidi = new Bidi(bidiCharBuffer, 0, null, 0, parasStartsValue, levelAndDirection);
                // A single run means uniform direction; it is stored as null so later lookups skip
                // the bidi work.
                if (bidi.getRunCount() == 1) {
                    bidi = null;
                }
            } else {
                bidi = null;
            }
            paragraphBidiCache.set(paragraphStart, bidi);
            // Set together with the store, so null and non-null results are both cached.
            cachedParaBidi[paragraphStart] = true;
            // When a Bidi was built, the buffer it came from is not kept for reuse: a reused
            // cached buffer clears the field, and a new one leaves the older buffer in place. When
            // no Bidi was built, the buffer just used is kept.
            if (bidi != null) {
                char[] cachedBidiCharBuffer = (char[]) this.adapter;
                bidiCharBuffer = bidiCharBuffer == cachedBidiCharBuffer ? null : cachedBidiCharBuffer;
            }
            this.adapter = bidiCharBuffer;
        }
        Bidi lineBidi = (bidi != null ? bidi.createLineBidi(startOfLine, endOfLine) : null);
        // More than one run on the line needs run-based placement; a uniform line falls through to
        // the edge rule at the end.
        if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            BidiRun[] bidiRuns = new BidiRun[runCount];
            for (int bidiRunIndex = 0; bidiRunIndex < runCount; bidiRunIndex++) {
                // Run bounds are shifted back to absolute text offsets, and an odd embedding level
                // marks a right-to-left run.
                bidiRuns[bidiRunIndex] = new BidiRun(lineBidi.getRunStart(bidiRunIndex) + lineStart, lineBidi.getRunLimit(bidiRunIndex) + lineStart, (lineBidi.getRunLevel(bidiRunIndex) % 2 == 1));
            }
            byte[] levels = new byte[lineBidi.getRunCount()];
            for (int runIndex = 0; runIndex < levels.length; runIndex++) {
                levels[runIndex] = (byte) lineBidi.getRunLevel(runIndex);
            }
            boolean towardsLeft = false;
            // Rearranges bidiRuns into visual left-to-right order, using the levels array that was
            // built in logical order.
            Bidi.reorderVisually(levels, 0, bidiRuns, 0, runCount);
            // For a line start, the run that begins at offset is looked up in visual order.
            if (offset == lineStart) {
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (bidiRuns[runIndex].start == offset) {
                        break;
                    }
                    runIndex++;
                }
                BidiRun run = bidiRuns[runIndex];
                // At a line start, towardsLeft equals isRTLAt for a secondary position on a run
                // whose direction differs from the paragraph, and !isRTLAt otherwise. Example: a
                // left-to-right paragraph with primary true gives towardsLeft true.
                if (!primary && isRTLAt != run.rtl) {
                    towardsLeft = isRTLAt;
                } else if (!isRTLAt) {
                    towardsLeft = true;
                }
                // The visually leftmost or rightmost run moving outward lands on the line edge;
                // otherwise the position is taken at the start of the visual neighbour.
                if (runIndex == 0 && towardsLeft) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !towardsLeft) {
                    return layout.getLineRight(line);
                }
                if (towardsLeft) {
                    return layout.getPrimaryHorizontal(bidiRuns[runIndex - 1].start);
                }
                return layout.getPrimaryHorizontal(bidiRuns[runIndex + 1].start);
            }
            // Because offset is a line end here, this always resolves to the trimmed end, matching
            // the range the runs were built from.
            int runEnd = offset > wordEnd ? findWordEnd(offset, lineStart) : offset;
            int runIndex = 0;
            while (true) {
                if (runIndex >= runCount) {
                    runIndex = -1;
                    break;
                }
                if (bidiRuns[runIndex].end == runEnd) {
                    break;
                }
                runIndex++;
            }
            BidiRun run = bidiRuns[runIndex];
            // At a line end the choice is reversed: !isRTLAt for a secondary position on a run of
            // the other direction, and isRTLAt otherwise.
            if (!primary && isRTLAt != run.rtl) {
                if (!isRTLAt) {
                    towardsLeft = true;
                }
            } else {
                towardsLeft = isRTLAt;
            }
            if (runIndex == 0 && towardsLeft) {
                return layout.getLineLeft(line);
            }
            if (runIndex == runCount - 1 && !towardsLeft) {
                return layout.getLineRight(line);
            }
            // Same edge rule as at the line start, but measured at the neighbour run's end.
            if (towardsLeft) {
                return layout.getPrimaryHorizontal(bidiRuns[runIndex - 1].end);
            }
            return layout.getPrimaryHorizontal(bidiRuns[runIndex + 1].end);
        }
        // On a uniform line, the text direction is read from the character at the line start.
        boolean cursorChar = layout.isRtlCharAt(lineStart);
        // Example: with a left-to-right paragraph, left-to-right text and primary true, isRTLAt
        // flips to true, so a line start maps to getLineLeft and a line end maps to getLineRight.
        if (primary || isRTLAt == cursorChar) {
            isRTLAt = !isRTLAt;
        }
        if (offset == lineStart ? isRTLAt : !isRTLAt) {
            return layout.getLineLeft(line);
        }
        return layout.getLineRight(line);
    }

    /**
     * Initialises the config holder, then reads a boolean from the app's manifest meta-data; flag
     * 128 is PackageManager.GET_META_DATA. A missing key, missing meta-data, null PackageManager
     * or unknown package name all give false.
     */
    public boolean isInstallationIdEnabled() {
        ConfigHolder configHolder = (ConfigHolder) this.extra;
        configHolder.init();
        Context messageContent = configHolder.appContext;
        try {
            PackageManager packageManager = messageContent.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(messageContent.getPackageName(), 128);
                if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Walks back from lineEnd while the preceding character is whitespace. Returns the first
     * position after a non-whitespace character, or lineStart when the whole span is whitespace.
     * Whitespace here is space, newline, U+1680, U+205F, U+3000 and code points 8192 to 8202 as
     * compared by NumberToTextConverter.compare, except U+2007. Example: text "ab  \n" with the
     * line spanning 0 to 5 returns 2.
     */
    public int findWordEnd(int lineEnd, int lineStart) {
        for (; lineEnd > lineStart; lineEnd--) {
            char charAt = ((Layout) this.data).getText().charAt(lineEnd - 1);
            // stop at the first character that is not whitespace
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                    && (NumberToTextConverter.compare(charAt, 8192) < 0 || NumberToTextConverter.compare(charAt, 8202) > 0 || charAt == '\u2007')
                    && charAt != '\u205f' && charAt != '\u3000') {
                return lineEnd;
            }
        }
        return lineEnd;
    }

    /**
     * Resolves all five providers on every call and returns a new EventScheduler, so nothing is
     * cached between calls. Needs the five-provider constructor, where adapter holds the
     * SnapshotStack.
     */
    @Override
    public Object get() {
        Executor backgroundExecutor = (Executor) ((SourceProvider) this.data).get();
        ConfigSource configProvider = (ConfigSource) ((SourceProvider) this.extra).get();
        SnapshotStack project = (SnapshotStack) ((SnapshotStack) this.adapter).get();
        DatabaseHelper eventSettings = (DatabaseHelper) ((SourceProvider) this.filter).get();
        DatabaseHelper self = (DatabaseHelper) ((SourceProvider) this.container).get();
        return new EventScheduler(backgroundExecutor, configProvider, project, eventSettings, self);
    }

    /**
     * Creates the model lazily. The first call builds an ActionItemHandler from the store, factory
     * and extras suppliers, then gets or creates the instance under a key made of a fixed prefix
     * and the class's qualified name, caching it in adapter. A class with no qualified name is
     * reported and yields null without caching, so each later call retries.
     */
    @Override
    public Object getValue() {
        BaseFragment viewModel = (BaseFragment) this.adapter;
        if (viewModel == null) {
            OwnerStore store = (OwnerStore) ((ActionSupplier) this.extra).supply();
            ViewModelFactory factory = (ViewModelFactory) ((ActionSupplier) this.filter).supply();
            CreationExtras extras = (CreationExtras) ((ActionSupplier) this.container).supply();
            ActionItemHandler viewModelProvider = new ActionItemHandler(store, factory, extras);
            ClassReference2 modelClass = (ClassReference2) this.data;
            String canonicalName = modelClass.qualifiedName();
            if (canonicalName != null) {
                Object created = viewModelProvider.getOrCreate(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                this.adapter = created;
                return created;
            }
            ErrorReporter.report("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return viewModel;
    }

    /**
     * Reads the head without removing it, under the same lock as loadQueue and removeItem; returns
     * null when the deque is empty.
     */
    public String peek2() {
        String nextEvent;
        synchronized ((ArrayDeque) this.container) {
            nextEvent = (String) ((ArrayDeque) this.container).peek();
        }
        return nextEvent;
    }

    /**
     * Chooses between two request paths. When the manifest flag is on and the provider version is
     * at least 261200000, the task from filter is chained on a newly created single-thread
     * executor with two ReplyListeners, mode 1 and then mode 0. Otherwise a synchronous send runs
     * first; if it fails, a failed task is returned through the same fallback as the normal
     * result.
     */
    public TaskCompletionSource getToken() {
        boolean installationIdEnabled = isInstallationIdEnabled();
        if (installationIdEnabled && ((VersionProvider) this.adapter).getVersion() >= 261200000) {
            ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactoryNamed("Firebase-Messaging-Network-Io"));
            TaskCompletionSource taskCompletionSource = ((DefaultTaskProvider) (TaskProvider) this.filter).getTask().addListener(executor, new ReplyListener(this, executor, 1));
            return taskCompletionSource.addListener(executor, new ReplyListener(this, executor, 0));
        }
        ServiceClient messagingService = (ServiceClient) this.container;
        String id = VersionProvider.resolveId((ConfigHolder) messagingService.config);
        Bundle bundle = new Bundle();
        try {
            messagingService.send(id, bundle, installationIdEnabled);
        } catch (InterruptedException | ExecutionException e) {
            return TaskHelper.forException(e)
                    .withFallback(new ErrorMapper(1), new MultiModeHandler(9, messagingService));
        }
        InstanceClient instanceID = (InstanceClient) messagingService.connection;
        SimpleExecutor directExecutor = SimpleExecutor.DIRECT;
        TaskCompletionSource task;
        // Version codes below 12000000 use the legacy send when flags are nonzero, and otherwise
        // fail with an IOException.
        if (instanceID.versionInfo.getVersionCode() < 12000000) {
            task = instanceID.versionInfo.getFlags() != 0
                    ? instanceID.sendLegacy(bundle).addListener(directExecutor, new Releasable(22, instanceID, bundle))
                    : TaskHelper.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        } else {
            Ticker ticker = Ticker.getInstance(instanceID.appContext);
            int requestId;
            synchronized (ticker) {
                // Incremented under the ticker's lock, so concurrent callers get distinct request
                // ids.
                requestId = ticker.nextId++;
            }
            task = ticker.enqueue(new TaskRequest(requestId, 1, bundle, 1))
                    .withFallback(directExecutor, ResultMapper.INSTANCE);
        }
        return task.withFallback(new ErrorMapper(1), new MultiModeHandler(9, messagingService));
    }

    /**
     * Removes the first equal element under the deque lock. Only when something was removed does
     * it schedule a DelayedAction on the executor held in adapter. Returns whether the element was
     * present.
     */
    public boolean removeItem(Object obj) {
        synchronized ((ArrayDeque) this.container) {
            boolean removed = ((ArrayDeque) this.container).remove(obj);
            if (removed) {
                ((ScheduledThreadPoolExecutor) this.adapter).execute(new DelayedAction(22, this));
            }
            return removed;
        }
    }

    /**
     * Stores the value before notifying, so both callbacks run after the map holds it. The
     * callback from filter runs before the one from container, and a key missing from either map
     * skips that callback.
     */
    public void putAndNotify(Object value, String str) {
        ((LinkedHashMap) this.data).put(str, value);
        Callbacks continuation2 = (Callbacks) ((LinkedHashMap) this.filter).get(str);
        if (continuation2 != null) {
            continuation2.onValue(value);
        }
        Callbacks continuation = (Callbacks) ((LinkedHashMap) this.container).get(str);
        if (continuation != null) {
            continuation.onValue(value);
        }
    }

    /**
     * Builds an ApiClient over the given context with the default settings and no options, and
     * keeps the other arguments for isInstallationIdEnabled and getToken.
     */
    public CityPickerView(Context context, ConfigHolder store, TaskProvider configProvider, ServiceClient viewModelClient, VersionProvider storeProvider){
        super();
        Object clientKey = CloudMessagingClient.CLIENT_KEY;
        ApiDescriptor api = CloudMessagingClient.API;
        ApiSettings settings = ApiSettings.DEFAULT;
        ApiOptions options = ApiOptionsHolder.NONE;
        CloudMessagingClient apiClient = new CloudMessagingClient(context, null, api, options, settings);
        this.data = apiClient;
        this.extra = store;
        this.filter = configProvider;

        this.container = viewModelClient;
        this.adapter = storeProvider;
    }

    /**
     * Copies the given map so later puts do not change the caller's map, and starts extra, filter
     * and container as empty maps.
     */
    public CityPickerView(Map map){
        super();
        this.data = new LinkedHashMap<>(map);
        this.extra = new LinkedHashMap<>();
        this.filter = new LinkedHashMap<>();
        this.container = new LinkedHashMap<>();
        this.adapter = new MapRestoreCallback(2, this);
    }

    /**
     * Stores the five providers used by get; the SnapshotStack goes into adapter, not container.
     */
    public CityPickerView(SourceProvider asyncConfigProvider, SourceProvider messagingService, SnapshotStack firebaseAppProvider, SourceProvider instanceClientProvider, SourceProvider systemReceiverProvider){
        super();
        this.data = asyncConfigProvider;
        this.extra = messagingService;
        this.adapter = firebaseAppProvider;
        this.filter = instanceClientProvider;
        this.container = systemReceiverProvider;
    }

    /**
     * Creates three StorageAdapters on the application context with modes 0, 1 and 2. Below API
     * 28, container gets a LegacyStore from API 24 upward and a FallbackStore before that; from
     * API 28 it stays null.
     */
    public CityPickerView(Context context, ActionItemHandler store){
        super();
        StorageAdapter cleanToken = new StorageAdapter(Objects.requireNonNull(context.getApplicationContext()), store, 0);
        StorageAdapter checkForNewToken = new StorageAdapter(Objects.requireNonNull(context.getApplicationContext()), store, 1);
        AbstractStateHolder instanceId;
        if (Build.VERSION.SDK_INT < 28) {
            Context applicationContext = context.getApplicationContext();
            String str = ConstantsHolder.NAME;
            instanceId = Build.VERSION.SDK_INT >= 24 ? new LegacyStore(applicationContext, store) : new FallbackStore(applicationContext, store);
        } else {
            instanceId = null;
        }
        StorageAdapter syncWithServer = new StorageAdapter(Objects.requireNonNull(context.getApplicationContext()), store, 2);

        this.data = context;
        this.extra = cleanToken;
        this.filter = checkForNewToken;
        this.container = instanceId;
        this.adapter = syncWithServer;
    }

    /**
     * Records the exclusive end offset of every paragraph: the index after each newline, or the
     * text length for the last one. The Bidi cache and its computed flags are sized to match.
     * Example: "ab\ncd" gives [3, 5] and "ab\n" gives [3]; the do-while always adds at least one
     * entry.
     */
    public CityPickerView(Layout layout){
        super();
        this.data = layout;
        ArrayList paragraphEnds = new ArrayList();
        int end = 0;
        do {
            end = StringUtils.indexOfChar(((Layout) this.data).getText(), '\n', end, 4);
            end = (end < 0) ? ((Layout) this.data).getText().length() : end + 1;
            paragraphEnds.add(end);
        } while (end < ((Layout) this.data).getText().length());
        this.extra = paragraphEnds;
        ArrayList paragraphBidis = new ArrayList(((ArrayList) this.extra).size());
        for (int i = 0; i < ((ArrayList) this.extra).size(); i++) {
            paragraphBidis.add(null);
        }
        this.filter = paragraphBidis;
        this.container = new boolean[((ArrayList) this.extra).size()];
        ((ArrayList) this.extra).size();
    }

    /**
     * adapter is left null, so the first getValue call creates the model.
     */
    public CityPickerView(ClassReference2 modelClass, ActionSupplier storeProvider, ActionSupplier factoryProducer, ActionSupplier extrasProducer){
        super();
        this.data = modelClass;
        this.extra = storeProvider;
        this.filter = factoryProducer;
        this.container = extrasProducer;
    }

    /**
     * Fixes the preferences key and the "," separator used by loadQueue. Starts with an empty
     * deque, which also serves as the lock for every queue method.
     */
    public CityPickerView(SharedPreferences pref, ScheduledThreadPoolExecutor executor){
        super();
        this.container = new ArrayDeque();
        this.data = pref;
        this.extra = "topic_operation_queue";
        this.filter = ",";
        this.adapter = executor;
    }
}
