package unnamed;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import ir.syromex.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The buttons under one of the user's comments, chosen by kind: 0 deletes it (after a
 * confirmation), 1 edits its text in a dialog, 2 shows the replies it got. A change reloads the
 * comments list.
 */
public final class CommentActionHandler implements Callback, View.OnClickListener {
    public final CommentsFilterBuilder builder;
    public final JSONObject comment;
    public final int kind;

    public CommentActionHandler(CommentsFilterBuilder builder, JSONObject comment, int kind) {
        this.builder = builder;
        this.comment = comment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    private String path() {
        return "/v1/me/comments/" + Uri.encode(JsonUtils.optString(comment, new String[]{"id"}, ""));
    }

    private Callback reloadOnSuccess(String doneMessage) {
        MainActivity activity = builder.activity;
        return new Callback() {
            @Override
            public Object invoke(Object result) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (result instanceof ApiError) {
                    AppUiHelpers.showToast(activity, ((ApiError) result).message);
                } else {
                    AppUiHelpers.showToast(activity, doneMessage);
                    builder.buildContent();
                }
                return UnitValue.INSTANCE;
            }
        };
    }

    @Override
    public Object invoke(Object ignored) {
        MainActivity activity = builder.activity;
        switch (kind) {
            case 0:
                new AlertDialog.Builder(activity)
                        .setTitle("\u062d\u0630\u0641 \u0646\u0638\u0631")
                        .setMessage("\u0627\u06cc\u0646 \u0646\u0638\u0631 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f")
                        .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                        .setPositiveButton("\u062d\u0630\u0641", (dialog, which) -> activity.getSessionHolder().delete(path(), null, true,
                                reloadOnSuccess("\u0646\u0638\u0631 \u062d\u0630\u0641 \u0634\u062f.")))
                        .show();
                break;
            case 1: {
                EditText input = new EditText(activity);
                input.setText(JsonUtils.optString(comment, new String[]{"body", "text", "content", "message"}, ""));
                input.setMinLines(3);
                new AlertDialog.Builder(activity)
                        .setTitle("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0638\u0631")
                        .setView(input)
                        .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                        .setPositiveButton("\u0630\u062e\u06cc\u0631\u0647", (dialog, which) -> {
                            String text = input.getText() == null ? "" : input.getText().toString().trim();
                            if (text.isEmpty()) {
                                AppUiHelpers.showToast(activity, "\u0645\u062a\u0646 \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                                return;
                            }
                            JSONObject body = new JSONObject();
                            try {
                                body.put("body", text);
                            } catch (org.json.JSONException impossible) {
                                return;
                            }
                            activity.getSessionHolder().patch(path(), body, reloadOnSuccess("\u0646\u0638\u0631 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f."));
                        })
                        .show();
                break;
            }
            default: {
                JSONArray replies = comment.optJSONArray("replies");
                if (replies == null || replies.length() == 0) {
                    AppUiHelpers.showToast(activity, "\u067e\u0627\u0633\u062e\u06cc \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a.");
                    break;
                }
                CharSequence[] lines = new CharSequence[replies.length()];
                for (int i = 0; i < replies.length(); i++) {
                    JSONObject reply = replies.optJSONObject(i);
                    if (reply == null) {
                        lines[i] = replies.optString(i, "");
                        continue;
                    }
                    String author = JsonUtils.optString(reply, new String[]{"author_name", "user_name", "name"}, "");
                    String text = JsonUtils.optString(reply, new String[]{"body", "text", "content", "message"}, "");
                    lines[i] = author.isEmpty() ? text : author + ": " + text;
                }
                new AlertDialog.Builder(activity)
                        .setTitle("\u067e\u0627\u0633\u062e\u200c\u0647\u0627")
                        .setItems(lines, null)
                        .setPositiveButton("\u0628\u0633\u062a\u0646", null)
                        .show();
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
