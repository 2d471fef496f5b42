/*
 * Stand-in for AppCompat's AlertDialog.Builder: it collects title, message, view, list and
 * buttons in params and builds a platform-drawn dialog from them. The remaining public fields are
 * the shipped build's other uses of this name (a font family lookup result, a map insertion
 * result, a curve amount and its handler, a database open-helper callback), which only carry
 * values between their callers.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.util.List;

public class AlertDialogBuilder extends Result2 {
    public DialogParams params;
    public AlertController controller;
    public List families;
    public int status;
    public Object value;
    public int delta;
    public Object amount;
    public ActionItemHandler handler;

    public AlertDialogBuilder(Context context) {
        this.params = new DialogParams(context);
        this.controller = this.params;
        this.value = this.params;
    }

    protected AlertDialogBuilder() {
    }

    public AlertDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public AlertDialogBuilder setMessage(CharSequence message) {
        params.message = message;
        return this;
    }

    public AlertDialogBuilder setView(View view) {
        params.view = view;
        return this;
    }

    public AlertDialogBuilder setCancelable(boolean cancelable) {
        params.cancelable = cancelable;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, Object listener) {
        params.g = text;
        params.h = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, Object listener) {
        params.i = text;
        params.j = listener;
        return this;
    }

    public AlertDialogBuilder setNeutralButton(CharSequence text, Object listener) {
        params.k = text;
        params.l = listener;
        return this;
    }

    public AlertDialogBuilder setItems(CharSequence[] items, Object listener) {
        params.items = items;
        params.itemClickListener = listener;
        return this;
    }

    /**
     * Any listener that is not a DialogInterface.OnClickListener becomes null here, so its button
     * or item still closes the dialog but calls nothing back; AppCompat's builder methods take
     * only an OnClickListener.
     */
    private static DialogInterface.OnClickListener clicks(Object listener) {
        return listener instanceof DialogInterface.OnClickListener ? (DialogInterface.OnClickListener) listener : null;
    }

    private static <T> T first(T a, T b) {
        return a != null ? a : b;
    }

    public x6 create() {
        DialogParams p = params;
        Context context = p.a;
        x6 dialog = new x6(context);
        CharSequence title = first(p.title, p.d);
        if (title != null) {
            dialog.setTitle(title);
        }
        if (p.e != null) {
            dialog.setCustomTitle(p.e);
        }
        if (p.c != null) {
            dialog.setIcon(p.c);
        }
        CharSequence message = first(p.message, p.f);
        if (message != null) {
            dialog.setMessage(message);
        }
        View view = first(first(p.view, p.customView), p.r);
        ListAdapter adapter = first(p.adapter, p.p);
        if (adapter == null && p.items != null) {
            int layout = p.singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
            adapter = new ArrayAdapter<CharSequence>(context, layout, p.items);
        }
        if (adapter != null) {
            ListView list = new ListView(context);
            list.setAdapter(adapter);
            DialogInterface.OnClickListener itemClicks = clicks(first(first(p.itemClickListener, p.onClickListener), p.q));
            if (p.singleChoice) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (p.checkedItem >= 0) {
                    list.setItemChecked(p.checkedItem, true);
                }
            }
            boolean dismissOnClick = !p.singleChoice;
            list.setOnItemClickListener((parent, item, position, id) -> {
                if (itemClicks != null) {
                    itemClicks.onClick(dialog, position);
                }
                if (dismissOnClick) {
                    dialog.dismiss();
                }
            });
            // The item list is shown only when no view was set, so a custom view hides the list
            // here; AppCompat's dialog keeps the custom view and the list in separate panels.
            if (view == null) {
                view = list;
            }
        }
        if (view != null) {
            dialog.setView(view);
        }
        if (p.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.g, clicks(p.h));
        }
        if (p.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.i, clicks(p.j));
        }
        if (p.k != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, p.k, clicks(p.l));
        }
        boolean cancelable = p.cancelable && p.m;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        if (p.n instanceof DialogInterface.OnCancelListener) {
            dialog.setOnCancelListener((DialogInterface.OnCancelListener) p.n);
        }
        return dialog;
    }

    public x6 show() {
        x6 dialog = create();
        dialog.show();
        return dialog;
    }
}
