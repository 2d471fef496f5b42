/*
 * A Spinner that replaces its usual drop-down with a searchable dialog. performClick turns every
 * adapter item that is a CategoryItem into a CityItem tagged with its position. It then builds a
 * dialog with a search field and a list, and wires a SearchTextWatcher and an ItemClickHandler
 * that share one ButtonHolder. applyFilter serves both the first fill and every later query: it
 * keeps the entries whose normalized title contains the normalized query, stores them in the
 * holder and reloads the list adapter with their titles. The holder's list therefore always
 * matches the visible rows, so a clicked row position maps back to its entry.
 */
package unnamed;

import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SearchableSpinner extends Spinner {

    public final AdMakerActivity activity;

    public SearchableSpinner(AdMakerActivity activity) {
        super(activity);
        activity.getClass();
        this.activity = activity;
    }

    /**
     * normalizeText lowercases both title and query, so matching ignores case whatever the
     * contains flag means. The original order of entries is kept.
     */
    public static final void applyFilter(ButtonHolder buttonHolder, ArrayList arrayList, ArrayAdapter arrayAdapter, String str) {
        ArrayList filtered = new ArrayList();
        for (Object obj : arrayList) {
            CityItem entry = (CityItem) obj;
            String title = ((CategoryItem) entry.item).title;
            String normalizedTitle = normalizeText(title);
            String normalizedQuery = normalizeText(str);
            if (StringUtils.contains(normalizedTitle, normalizedQuery, false)) {
                filtered.add(obj);
            }
        }
        // The holder is updated before the adapter is reloaded, so the click handler resolves
        // positions against this same filtered list.
        buttonHolder.value = filtered;
        arrayAdapter.clear();
        Iterable<CityItem> iterable = (Iterable) buttonHolder.value;
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOf(iterable));
        for (CityItem entry2 : iterable) {
            CategoryItem category = (CategoryItem) entry2.item;
            arrayList2.add(category.title);
        }
        // Titles are added in the same order as holder.items, which ties row i to filtered entry
        // i.
        arrayAdapter.addAll(arrayList2);
        arrayAdapter.notifyDataSetChanged();
    }

    public static final String normalizeText(String str) {
        // Unify Arabic yeh/kaf with the Persian forms and turn zero-width non-joiners into spaces
        String replaced = TextReplaceUtils.replaceChar(str, '\u064a', '\u06cc').replace('\u0643', '\u06a9');
        replaced.getClass();
        String spaced = replaced.replace('\u200c', ' ');
        spaced.getClass();
        // The text is then trimmed and lowercased with Locale.ROOT, so the result does not depend
        // on the device locale.
        return StringUtils.trim(spaced).toString().toLowerCase(Locale.ROOT);
    }

    @Override
    public final boolean performClick() {
        Adapter adapter = getAdapter();
        // With no adapter the range is empty, and the dialog opens with no entries.
        IntRange range = AppHelpers.untilRange(0, adapter != null ? adapter.getCount() : 0);
        ArrayList mutableList = new ArrayList();
        Iterator<Integer> iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNextValue) {
            int nextInt = ((IntProgressionIterator) iterator).nextInt();
            Object item = getAdapter().getItem(nextInt);
            CityItem entry = null;
            // Adapter items that are not CategoryItem are skipped. Each kept entry records its
            // original adapter position, so a choice made from a filtered list can still refer to
            // the spinner's own index.
            CategoryItem category = item instanceof CategoryItem ? (CategoryItem) item : null;
            if (category != null) {
                Integer valueOf = Integer.valueOf(nextInt);
                entry = new CityItem(valueOf, category);
            }
            if (entry != null) {
                mutableList.add(entry);
            }
        }
        AdMakerActivity activity = this.activity;
        LinearLayout verticalLayout = ViewBuilders.createVerticalLayout(activity, 12);
        TextView textView = ViewBuilders.createStyledEditText(activity, "\u062c\u0633\u062a\u200c\u0648\u062c\u0648", "");
        LayoutHelpers.addViewWithMargins(activity, verticalLayout, textView, 0, 8);
        ListView listView = new ListView(activity);
        ButtonHolder buttonHolder = new ButtonHolder();
        buttonHolder.value = mutableList;
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, new ArrayList());
        listView.setAdapter(arrayAdapter);
        // The list fills the width (-1 is MATCH_PARENT) and has a fixed height of 280 dp.
        verticalLayout.addView(listView, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 280)));
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        DialogParams params = (DialogParams) alertDialogBuilder.params;
        params.title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u06af\u0632\u06cc\u0646\u0647";
        params.view = verticalLayout;
        alertDialogBuilder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null);
        ActivityContext dialog = alertDialogBuilder.create();
        // The click handler and the text watcher share buttonHolder. On each change the watcher
        // filters the full mutableList again, not the previous result.
        listView.setOnItemClickListener(new ItemClickHandler(buttonHolder, dialog, this, 2));
        textView.addTextChangedListener(new SearchTextWatcher(buttonHolder, mutableList, arrayAdapter));
        // The first fill uses an empty query, before the dialog is shown.
        applyFilter(buttonHolder, mutableList, arrayAdapter, "");
        dialog.show();
        return true;
    }
}
