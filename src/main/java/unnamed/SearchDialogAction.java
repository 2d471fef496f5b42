/*
 * Runs one of two actions for the controller, chosen by mode. Mode 0 builds and shows a poem
 * picker dialog with a search field over a scrolling result list. The list is filled once right
 * away and is rebuilt through the text watcher whenever the query changes. Every other mode just
 * calls the controller's submit.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

public final class SearchDialogAction implements ActionSupplier {
    public final int mode;
    public final DigitalObituaryController owner;

    public SearchDialogAction(DigitalObituaryController digitalObituaryController, int mode) {
        this.mode = mode;
        this.owner = digitalObituaryController;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0 -> {
                final AdMakerActivity override = this.owner.activity;
                // The outer column holds the search field above the result list. The inner column2
                // is the list itself, wrapped in a scroll container.
                final ViewGroup column = UiFactory.createColumn(override, 16);
                final EditText editText = new EditText(override);
                editText.setHint("جستجو در اشعار…");
                editText.setTextSize(13.0f);
                editText.setSingleLine();
                column.addView(editText);
                final LinearLayout column2 = UiFactory.createColumn(override, 0);
                // The width is -1 (MATCH_PARENT), and the height is fixed at 360 dp converted to
                // pixels, so long results scroll inside the dialog.
                column.addView(UiFactory.createScrollContainerDefault(override, column2, 0, 12), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(override, 360)));
                final AlertDialogBuilder builder = new AlertDialogBuilder(override);
                final DialogParams params = (DialogParams) builder.params;
                params.title = "انتخاب شعر اعلامیه";
                params.customView = column;
                builder.setPositiveButton("بستن", null);
                final ActivityContext create = builder.create();
                // The watcher is attached only after create(), because the rebuild runnable needs
                // the dialog instance to pass along.
                editText.addTextChangedListener(new MultiTextWatcher(4, new DispatchRunnable2(column2, override, this.owner, create, editText)));
                // Filling the list before show() means the dialog opens with results already
                // present for the empty query.
                DigitalObituaryController.applySearchFilter(column2, override, this.owner, create, editText);
                create.show();
                return Unit.INSTANCE;
            }
            default -> {
                this.owner.submit();
                return Unit.INSTANCE;
            }
        }
    }
}
