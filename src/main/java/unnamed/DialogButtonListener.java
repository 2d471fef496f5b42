/*
 * Dialog button handler for BannerMakerActivity. Kind 0 confirms through
 * BannerActions.handleConfirm. Any other kind reads the pressed item index: 0 picks a logo, 1
 * opens a dialog that hosts the banner view with two rows of edit buttons and a confirm button,
 * and 2 marks the logo as removed and redraws. Other indexes do nothing. Any Throwable, including
 * the checked JSONException from put, leaves the method unwrapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.syromex.app.BannerMakerActivity;

import org.json.JSONObject;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BannerMakerActivity activity;

    public DialogButtonListener(BannerMakerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            int kind = this.kind;
            BannerMakerActivity activity = this.activity;
            switch (kind) {
                case 0:
                    BannerActions.handleConfirm(activity);
                    return;
                default:
                    if (which != 0) {
                        if (which != 1) {
                            if (which == 2) {
                                BannerPreviewView designView = activity.getCanvas();
                                // The design JSON is changed only while holding designView.lock;
                                // invalidate and refresh run after the lock is released.
                                synchronized (designView.lock) {
                                    JSONObject design = designView.designJson;
                                    // Without a design or a logo entry nothing changes, but the
                                    // view is still redrawn and refreshed.
                                    if (design != null) {
                                        JSONObject logo = design.optJSONObject("logo");
                                        if (logo != null) {
                                            logo.put("removed", true);
                                        }
                                    }
                                }
                                designView.invalidate();
                                BannerUiHelpers.refreshDesign(activity);
                            }
                        } else {
                            // createDialog returns a pair whose first is the Dialog and whose
                            // second is the LinearLayout that receives the content.
                            kotlin.Pair pair = ViewHelpers.createDialog(activity,
                                    "\u062a\u0646\u0638\u06cc\u0645 \u062a\u0635\u0648\u06cc\u0631 \u0631\u0648\u06cc \u0628\u0646\u0631",
                                    550, new DialogSetupAction(1));
                            Dialog dialog = (Dialog) pair.getFirst();
                            ViewGroup content = (LinearLayout) pair.getSecond();
                            activity.dialog = dialog;
                            // A View can have only one parent, so the banner view is detached from
                            // its current parent before it is added to the dialog; otherwise
                            // addView would throw IllegalStateException.
                            ViewParent parent = activity.getCanvas().getParent();
                            ViewGroup group;
                            if (parent instanceof ViewGroup) {
                                group = (ViewGroup) parent;
                            } else {
                                group = null;
                            }
                            if (group != null) {
                                group.removeView(activity.getCanvas());
                            }
                            // 0 is View.VISIBLE. Image editing is then turned on, and design
                            // changes are reported through BannerEditAction code 5.
                            activity.getCanvas().setVisibility(0);
                            activity.getCanvas().setImageEditingEnabled(true);
                            activity.getCanvas().setOnDesignChanged(new BannerEditAction(activity, 5));
                            ViewGroup frame = new FrameLayout(activity);
                            // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the banner keeps its
                            // own size in the middle of the frame.
                            frame.addView(activity.getCanvas(), new FrameLayout.LayoutParams(-2, -2, 17));
                            // Width MATCH_PARENT with height 0 and weight 1 lets the frame take
                            // all vertical space left after the button rows and the confirm
                            // button.
                            content.addView(frame, new LinearLayout.LayoutParams(-1, 0, 1.0F));
                            LinearLayout layout = new LinearLayout(activity);
                            // 1 is LinearLayout.VERTICAL, so the two button rows stack.
                            layout.setOrientation(1);
                            BannerEditAction largerAction = new BannerEditAction(activity, 6);
                            kotlin.Pair largerButton = new kotlin.Pair("\u0628\u0632\u0631\u06af\u200c\u062a\u0631", largerAction);
                            BannerEditAction smallerAction = new BannerEditAction(activity, 7);
                            kotlin.Pair smallerButton = new kotlin.Pair("\u06a9\u0648\u0686\u06a9\u200c\u062a\u0631", smallerAction);
                            BannerEditAction rotateAction = new BannerEditAction(activity, 8);
                            // The first row holds BannerEditAction codes 6, 7 and 8, in that
                            // order.
                            BannerUiHelpers.addButtonRow(activity, layout, q80.F(new kotlin.Pair[]{largerButton, smallerButton,
                                    new kotlin.Pair("\u0686\u0631\u062e\u0634", rotateAction)}));
                            BannerEditAction rightAction = new BannerEditAction(activity, 9);
                            kotlin.Pair rightButton = new kotlin.Pair("\u0631\u0627\u0633\u062a", rightAction);
                            BannerEditAction leftAction = new BannerEditAction(activity, 10);
                            kotlin.Pair leftButton = new kotlin.Pair("\u0686\u067e", leftAction);
                            BannerEditAction upAction = new BannerEditAction(activity, 3);
                            kotlin.Pair upButton = new kotlin.Pair("\u0628\u0627\u0644\u0627", upAction);
                            BannerEditAction downAction = new BannerEditAction(activity, 4);
                            // The second row holds codes 9, 10, 3 and 4; each label is paired with
                            // its action through a Pair.
                            BannerUiHelpers.addButtonRow(activity, layout,
                                    q80.F(new kotlin.Pair[]{rightButton, leftButton, upButton,
                                            new kotlin.Pair("\u067e\u0627\u06cc\u06cc\u0646", downAction)}));
                            content.addView(layout);
                            int style = ButtonFactory.style;
                            // Confirm button built by ButtonFactory with
                            // DialogButtonAction(dialog, 1), full width and 40 dp high.
                            content.addView(ButtonFactory.create(activity, "\u062a\u0627\u06cc\u06cc\u062f",
                                            new DialogButtonAction(dialog, 1)),
                                    new LinearLayout.LayoutParams(-1, Dimensions.dp(activity, 40)));
                            // BannerDialogDismissAction kind 0 runs whenever the dialog closes,
                            // whether through this button or otherwise.
                            dialog.setOnDismissListener(new BannerDialogDismissAction(activity, 0));
                        }
                    } else {
                        BannerUiHelpers.pickLogo(activity);
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original Throwable itself, so nothing is wrapped and the
            // outer throw never executes.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
