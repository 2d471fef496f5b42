package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * The buttons under one of the user's comments, chosen by kind: 0 deletes it after a confirmation
 * (DialogShowListener, whose ClickHandler4 sends the DELETE), 1 edits its text in a dialog
 * (ShowClickBinder, whose ClickListener2 sends the PATCH; ResultHandler kind 7 closes the dialog
 * and reloads the list for both), 2 shows the replies it got, fetched from
 * /v1/me/comments/{id}/replies into the open dialog (CallbackDispatcher kind 3).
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

    @Override
    public Object invoke(Object ignored) {
        MainActivity activity = builder.activity;
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        switch (kind) {
            case 0: {
                dialogBuilder.setTitle("\u062d\u0630\u0641 \u0646\u0638\u0631")
                        .setMessage("\u0627\u06cc\u0646 \u0646\u0638\u0631 \u062d\u0630\u0641 \u0634\u0648\u062f\u061f")
                        .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                        .setPositiveButton("\u062d\u0630\u0641", null);
                x6 dialog = dialogBuilder.create();
                dialog.setOnShowListener(new DialogShowListener(dialog, builder, comment, 1));
                dialog.show();
                break;
            }
            case 1: {
                CityItem field = UiFactory.createMultilineTextInput(131073, 5, activity, "\u0645\u062a\u0646 \u0646\u0638\u0631");
                CancelAction layout = (CancelAction) field.first;
                EditTextField input = (EditTextField) field.second;
                input.setText(JsonUtils.optString(comment, new String[]{"content"}, ""));
                LinearLayout column = UiFactory.createColumn(activity, 16);
                column.addView(layout);
                dialogBuilder.setTitle("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0638\u0631")
                        .setView(column)
                        .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                        .setPositiveButton("\u0630\u062e\u06cc\u0631\u0647", null);
                x6 dialog = dialogBuilder.create();
                dialog.setOnShowListener(new ShowClickBinder(dialog, input, layout, comment, builder, 2));
                dialog.show();
                break;
            }
            default: {
                LinearLayout list = UiFactory.createColumn(activity, 16);
                UiFactory.addViewDefault(list, UiFactory.createLabelDefault(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0627\u0633\u062e\u200c\u0647\u0627\u2026", 14.0F, ResourceIds.buttonColor, false, 48), 0, 0, 12);
                ScrollView scroll = new ScrollView(activity);
                scroll.addView(list);
                dialogBuilder.setTitle("\u067e\u0627\u0633\u062e\u200c\u0647\u0627")
                        .setView(scroll)
                        .setPositiveButton("\u0628\u0633\u062a\u0646", null);
                x6 dialog = dialogBuilder.show();
                CallbackDispatcher fill = new CallbackDispatcher(builder, dialog, list, 3);
                String path = "/v1/me/comments/" + Uri.encode(JsonUtils.optString(comment, new String[]{"id"}, "")) + "/replies";
                activity.getSessionHolder().get(path, Collections.emptyMap(), true, Callback.of(result -> fill.invoke(
                        result instanceof OkResult ? JsonUtils.objectsIn(((OkResult) result).data) : new ArrayList<>(),
                        result instanceof ApiError ? result : null)));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
