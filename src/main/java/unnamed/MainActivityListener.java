/*
 * Serves several MainActivity callback roles, with variant choosing the behavior. test dismisses
 * an overlay, and onMenuItemClick maps toolbar ids to routes. onEvent handles results from
 * launched screens and from a permission request. Most result branches read the ActivityOutcome's
 * resultCode (-1 is Activity.RESULT_OK) and the current route's screen to decide whether to
 * replace the route, reload it or go back. Every new route is an AppRoute with null extras and 6
 * as its last argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import ir.syromex.app.MainActivity;

public final class MainActivityListener implements ViewPredicate, MenuItemClickHandler, ResultCallback4 {
   public final int variant;
   public final MainActivity activity;

   public MainActivityListener(MainActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   /**
    * Ignores both variant and view and returns whatever dismissOverlay reports.
    */
   @Override
   public boolean test(View view) {
      return OverlayHelper.dismissOverlay(this.activity, true, null);
   }

   @Override
   public void onEvent(Object result) {
      // Variants without their own case fall to default, which casts the result to Boolean, so
      // such variants must be paired with a callback that delivers one.
      switch (this.variant) {
         case 2: {
            MainActivity activity = this.activity;
            ActivityOutcome outcome = (ActivityOutcome) result;
            Intent data = outcome.data;
            // A logged_out extra takes priority over the current screen: the session is cleared
            // before the login screen opens.
            if (data != null && data.getBooleanExtra("logged_out", false)) {
               SessionHelper.clearSession(activity);
               SessionHelper.openLogin(activity);
            } else if (activity.currentRoute().screen == ContentType.PROFILE) {
               // The cached dashboard response is dropped and the refresh timestamp reset to 0
               // before ProfileScreen.refresh runs, so the refresh cannot reuse that cache entry.
               MainActivity.responseCache().invalidate(MainActivity.cacheKey("dashboard"));
               activity.profileLastSyncedAtDelegate.setValue(MainActivity.delegatedProperties[11], 0L);
               ProfileScreen.refresh(activity);
            }
            return;
         }
         case 3: {
            MainActivity activity = this.activity;
            if (activity.currentRoute().screen == ContentType.AUTH) {
               AuthScreen.refresh(activity);
            }
            return;
         }
         case 4: {
            MainActivity activity = this.activity;
            // goBack runs only when the terms content page is showing, because of short-circuit
            // order; if it returns false, HOME replaces the route.
            if (activity.currentRoute().screen == ContentType.CONTENT
                  && EqualityUtils.areEqual(activity.currentRoute().argument, "terms")
                  && !ActivityHelper.goBack(activity)) {
               ActivityHelper.replaceRoute(activity, new AppRoute(ContentType.HOME, null, null, 6));
            }
            return;
         }
         case 5: {
            ContentType cart = ContentType.CART;
            MainActivity activity = this.activity;
            ActivityOutcome outcome = (ActivityOutcome) result;
            // On RESULT_OK the cart store is cleared and the cart route replaces the current one.
            if (outcome.resultCode == -1) {
               ServiceLocator.get().cartStore().clear();
               ActivityHelper.replaceRoute(activity, new AppRoute(cart, null, null, 6));
            } else if (activity.currentRoute().screen == ContentType.CREATE_AD) {
               activity.showRoute(AppRoute.copyOf(activity.currentRoute()));
            } else if (activity.currentRoute().screen == cart) {
               ActivityHelper.reloadCurrent(activity);
            } else if (!ActivityHelper.goBack(activity)) {
               ActivityHelper.replaceRoute(activity, new AppRoute(ContentType.HOME, null, null, 6));
            }
            return;
         }
         case 6: {
            ContentType cart = ContentType.CART;
            MainActivity activity = this.activity;
            ActivityOutcome outcome = (ActivityOutcome) result;
            if (outcome.resultCode == -1) {
               ServiceLocator.get().cartStore().clear();
               ActivityHelper.replaceRoute(activity, new AppRoute(cart, null, null, 6));
            } else if (activity.currentRoute().screen == cart) {
               ActivityHelper.reloadCurrent(activity);
            } else if (!ActivityHelper.goBack(activity)) {
               ActivityHelper.replaceRoute(activity, new AppRoute(ContentType.HOME, null, null, 6));
            }
            return;
         }
         case 7: {
            MainActivity activity = this.activity;
            ActivityOutcome outcome = (ActivityOutcome) result;
            if (outcome.resultCode == -1) {
               ContentType screen = activity.currentRoute().screen;
               ContentType reports = ContentType.PLACE_REPORTS;
               // On success the user stays on reports if already there; otherwise the places list
               // is shown.
               if (screen == reports) {
                  ActivityHelper.replaceRoute(activity, new AppRoute(reports, null, null, 6));
               } else {
                  ActivityHelper.replaceRoute(activity, new AppRoute(ContentType.PLACES, null, null, 6));
               }
            } else if (activity.currentRoute().screen == ContentType.PLACE) {
               String placeId = activity.currentRoute().argument;
               // A null argument is passed on as an empty string.
               AppUtils2.openPlace(activity, placeId == null ? "" : placeId);
            }
            return;
         }
         case 8: {
            ContentType tickets = ContentType.TICKETS;
            MainActivity activity = this.activity;
            ActivityOutcome outcome = (ActivityOutcome) result;
            if (outcome.resultCode == -1) {
               ActivityHelper.replaceRoute(activity, new AppRoute(tickets, null, null, 6));
            } else if (activity.currentRoute().screen == tickets) {
               // Without a success result, the tickets screen is reloaded only if it is showing.
               TicketHelper.reload(activity, null);
            }
            return;
         }
         default: {
            MainActivity activity = this.activity;
            boolean granted = (Boolean) result;
            // The cast requires a Boolean result. When it is true, sync is enabled with the
            // application context rather than the activity, and one toast is shown; otherwise a
            // different toast appears.
            if (granted) {
               NotificationSync sync = NotificationSync.INSTANCE;
               Context applicationContext = activity.getApplicationContext();
               sync.enable(applicationContext);
               ActivityHelper.showToast(activity, "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u0646\u0645\u0648\u0646\u0647 \u0641\u0639\u0627\u0644 \u0634\u062f.");
            } else {
               ActivityHelper.showToast(activity, "\u0628\u062f\u0648\u0646 \u0627\u06cc\u0646 \u0627\u062c\u0627\u0632\u0647\u060c \u06cc\u0627\u062f\u0622\u0648\u0631\u06cc\u200c\u0647\u0627 \u0641\u0642\u0637 \u062f\u0627\u062e\u0644 \u0645\u0631\u06a9\u0632 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627 \u062f\u06cc\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f.");
            }
            // The settings screen is refreshed whether or not permission was granted.
            if (activity.currentRoute().screen == ContentType.SETTINGS) {
               SettingsScreen.refresh(activity);
            }
            return;
         }
      }
   }

   @Override
   public void onMenuItemClick(MenuItem item) {
      // Search uses navigateTo, while cart and notifications use openRoute; ids other than 201 to
      // 204 are ignored.
      switch(item.getItemId()) {
         case 201:
            ActivityHelper.navigateTo(this.activity, new AppRoute(ContentType.SEARCH, null, null, 6));
            break;
         case 202:
            ActivityHelper.openRoute(this.activity, new AppRoute(ContentType.CART, null, null, 6));
            break;
         case 203:
            ActivityHelper.openRoute(this.activity, new AppRoute(ContentType.NOTIFICATIONS, null, null, 6));
            break;
         case 204:
            ActivityHelper2.openOptions(this.activity);
      }

   }
}
