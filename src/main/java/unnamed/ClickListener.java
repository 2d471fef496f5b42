/*
 * Click and result actions of several screens, the kind picking the action:
 *  5 clear the death date of the deceased search        6 close the filter sheet
 *  7 the navigation icon of the city toolbar (menu)      8 load the next page of a paged picker
 * 10, 16, 20 run the action given (add a photo, retry the start, apply an update)
 * 11, 13, 15, 19, 22 the toolbar's back arrow of an activity (same as the back key); 0 and 1
 *    the ad maker's toolbar arrow and header back icon
 * 14 choose the residence city (ResidenceCityPickerActivity, result to the profile form); given an
 *    action instead (the ad maker's buttons, SyromexUtilKt.createActionButton), run it
 * For MainActivity's CommentsFilterBuilder: 26 shows the view given as the content, 27 runs the task given.
 * As the callback of a request of MainActivity: 13 a cart item was removed (the cart is drawn
 * again), 24 all notifications were marked read (the list is drawn again), 25 a notification was
 * deleted (the list is shown); an error is shown as a message.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ir.syromex.app.MainActivity;
import ir.syromex.app.ProfileCompletionActivity;
import ir.syromex.app.ResidenceCityPickerActivity;

import kotlin.jvm.functions.Function0;

public final class ClickListener implements View.OnClickListener, Callback {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A callback of MainActivity (or a dialog's activity) for the kind given. */
    public ClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        invoke(view);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 5: {
                DeceasedSearchView searchView = (DeceasedSearchView) target;
                searchView.viewModel.setDeathDate(null);
                searchView.updateDateDisplay();
                break;
            }
            case 6:
                AppHelpers2.dismissOverlay((MainActivity) target, false, null);
                break;
            case 7:
                ((CityToolbarView) target).navListener.invoke("menu");
                break;
            case 8:
                ((Function0) ((ButtonHolder) target).value).invoke();
                break;
            case 10:
            case 16:
            case 20:
                ((Function0) target).invoke();
                break;
            case 0:
            case 1:
            case 11:
            case 15:
            case 19:
            case 22:
                ((Activity) target).onBackPressed();
                break;
            case 25:
                if (value instanceof ApiError) {
                    AppUiHelpers.showToast((MainActivity) target, ((ApiError) value).message);
                } else {
                    NotificationRoutes.loadNotificationList((MainActivity) target);
                }
                break;
            case 13:
                if (target instanceof MainActivity) {
                    reloadAfter((MainActivity) target, value, ContentType.CART);
                } else {
                    ((Activity) target).onBackPressed();
                }
                break;
            case 14: {
                if (!(target instanceof ProfileCompletionActivity)) {
                    if (target != null) {
                        ((Function0) target).invoke();
                    }
                    break;
                }
                ProfileCompletionActivity activity = (ProfileCompletionActivity) target;
                Intent intent = new Intent(activity, ResidenceCityPickerActivity.class)
                        .putExtra("selected_city_id", activity.getResidenceCityId());
                activity.resultLauncher.launch(intent);
                break;
            }
            case 24:
                reloadAfter((MainActivity) target, value, ContentType.NOTIFICATIONS);
                break;
            case 26:
                ScreenHelpers.showContentView((MainActivity) target, (View) value);
                break;
            case 27:
                ((Function0) value).invoke();
                break;
            default:
                throw new IllegalStateException("ClickListener kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** After a change: an error is shown, else the screen is drawn again if it still shows. */
    private static void reloadAfter(MainActivity activity, Object result, ContentType screen) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (result instanceof ApiError) {
            AppUiHelpers.showToast(activity, ((ApiError) result).message);
            return;
        }
        if (activity.content != null && activity.getCurrent().screen == screen) {
            activity.showScreen(activity.getCurrent());
        }
    }
}
