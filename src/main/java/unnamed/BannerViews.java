/*
 * Builds the banner maker's text inputs for a loaded banner: one input per text of the design,
 * in the design's order, holding the text typed so far. Typing into an input stores the text and
 * redraws it on the preview at once.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import ir.syromex.app.BannerMakerActivity;

import java.util.Iterator;

import org.json.JSONObject;

public final class BannerViews {
    private BannerViews() {
    }

    public static void setup(BannerMakerActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        LinearLayout container = activity.getTextInputsContainer();
        container.removeAllViews();
        activity.textInputs.clear();
        JSONObject texts = activity.design == null ? null : activity.design.optJSONObject("texts");
        if (texts == null) {
            return;
        }
        int gap = Math.round(6 * activity.getResources().getDisplayMetrics().density);
        Iterator<String> keys = texts.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject text = texts.optJSONObject(key);
            String label = text == null ? "" : JsonUtils.optFirstString(text, new String[]{"label", "title", "placeholder"}, "");
            Object typed = activity.texts.get(key);
            String value = typed != null ? String.valueOf(typed) : text == null ? "" : text.optString("content", "");
            EditTextField input = new EditTextField(activity);
            input.setHint(label.isEmpty() ? "\u0645\u062a\u0646 \u0631\u0648\u06cc \u0628\u0646\u0631" : label);
            input.setText(value);
            input.addTextChangedListener(new TextUpdater(activity, key));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.topMargin = gap;
            container.addView(input, params);
            activity.textInputs.put(key, input);
        }
    }

    /** Keeps one design text in step with its input. */
    static final class TextUpdater implements TextWatcher {
        final BannerMakerActivity activity;
        final String key;

        TextUpdater(BannerMakerActivity activity, String key) {
            this.activity = activity;
            this.key = key;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            String value = text == null ? "" : text.toString();
            activity.texts.put(key, value);
            if (activity.canvas != null) {
                activity.getCanvas().putText(key, value);
            }
        }
    }
}
