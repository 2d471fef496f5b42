/*
 * Handles an API result once a request finishes, with a branch chosen by kind. Kind 0 finishes a
 * profile save by storing the new email and going on to the avatar upload. Kind 1 turns the result
 * of a link lookup into a route to open, or falls back to other saved links. Both branches do
 * nothing unless requestId is still the latest for that activity's tracker and the activity is
 * neither finishing nor destroyed. Any throwable inside is rethrown unchanged.
 */
package unnamed;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

public final class PendingActionTask implements Callback {
   public final int kind;
   public final AppHost context;
   public final long requestId;
   public final String email;
   public final Object payload;
   public final Object callback;
   public final boolean flag;

   /**
    * Always kind 0; payload is the earlier profile result and callback the avatar image part, both
    * passed on to the upload.
    */
   public PendingActionTask(long requestId, ApiResult payload, ImagePart callback, AccountActivity context, String email, boolean flag) {
      this.kind = 0;
      this.context = context;
      this.requestId = requestId;
      this.email = email;
      this.payload = payload;
      this.callback = callback;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         int kind = this.kind;
         UnitValue unit = UnitValue.INSTANCE;
         Object callback = this.callback;
         Object payload = this.payload;
         AppHost context = this.context;
         switch (kind) {
            case 0:
               {
                  AccountActivity activity = (AccountActivity) context;
                  ApiResult profileResult = (ApiResult) payload;
                  ImagePart avatar = (ImagePart) callback;
                  ApiResult result = (ApiResult) argument;
                  PayloadAdapter requests = activity.saveRequests;
                  long requestId = this.requestId;
                  // Stale results, where a newer save has started, and results arriving after the
                  // activity has ended are ignored.
                  if (requests.isLatest(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                     if (result instanceof ApiError) {
                        // On an error the message text is followed by the server's error message,
                        // and the local profile is left unchanged.
                        AccountActivityHelper.showSaveError(activity,
                              "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0635\u0644\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u060c \u0627\u0645\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062a\u063a\u06cc\u06cc\u0631 \u0646\u06a9\u0631\u062f: "
                              + ((ApiError) result).message);
                     } else {
                        String email = this.email;
                        JSONObject profile = activity.profileJson;
                        String json;
                        // A missing profile starts from an empty JSON object, so only the email is
                        // set.
                        if (profile == null || (json = profile.toString()) == null) {
                           json = "{}";
                        }
                        // The profile is rebuilt from its string form with email replaced, then
                        // stored both on the activity and in the saved session.
                        JSONObject updated = new JSONObject(json).put("email", email);
                        activity.profileJson = updated;
                        CommonUtils.saveSessionUser(activity, updated);
                        // The upload carries on with the same requestId and flag, so it is checked
                        // against the same save.
                        AccountSaveFlow.uploadAvatar(requestId, profileResult, avatar, activity, email, this.flag);
                     }
                  }
                  return unit;
               }
            default:
               {
                  MainActivity activity = (MainActivity) context;
                  ActivityTask onOpened = (ActivityTask) payload;
                  UpdateLink pendingLink = (UpdateLink) callback;
                  ApiResult result = (ApiResult) argument;
                  PayloadAdapter requests = activity.linkRequests;
                  long requestId = this.requestId;
                  if (requests.isLatest(requestId) && !activity.isFinishing() && !activity.isDestroyed()) {
                     boolean succeeded = result instanceof OkResult;
                     OkResult ok;
                     if (succeeded) {
                        ok = (OkResult) result;
                     } else {
                        ok = null;
                     }
                     Object data;
                     if (ok != null) {
                        data = ok.data;
                     } else {
                        data = null;
                     }
                     // Looks for the object at resolved.destination in the response data. It is
                     // null when the call failed or the path is absent.
                     JSONObject destination = JsonUtils.findObject(data, "resolved", "destination");
                     String target;
                     // String data is taken as the target itself. Otherwise the target is the
                     // first of deep_link, app_url or url in the destination, or empty.
                     if (data instanceof String) {
                        target = (String) data;
                     } else {
                        target = "";
                        String found;
                        if (destination != null) {
                           found = JsonUtils.firstString(destination, new String[]{"deep_link", "app_url", "url"}, "");
                        } else {
                           found = null;
                        }
                        if (found != null) {
                           target = found;
                        }
                     }
                     String link = this.email;
                     // A target equal to the link being resolved is discarded, so the link does
                     // not resolve to itself.
                     if (target.equals(link)) {
                        target = null;
                     }
                     AppRoute route;
                     // Parsing the target as a deep link comes first. If there is no target or
                     // parsing fails, the destination object is turned into a route instead. For
                     // example, data with only a resolved.destination object and no url keys takes
                     // the second path.
                     if (target == null || (route = NavigationHelpers.parseDeepLink(activity, target)) == null) {
                        if (destination != null) {
                           route = RouteUtils.resolveRoute(activity, NotificationParser2.parseNavigation(destination));
                        } else {
                           route = null;
                        }
                     }
                     if (route != null) {
                        ActivityHelper.openRoute(activity, route, onOpened);
                     } else {
                        boolean flag = this.flag;
                        // Missing or gone links are dropped from the saved list before retrying the latest one.
                        fallback: {
                           // A failed result reaches the link cleanup only for status 404 or 410.
                           // Every other error skips straight to the final home and toast
                           // handling.
                           if (!succeeded) {
                              Iterable goneStatuses = (Iterable) ArrayUtilsKt.toList(new Integer[]{404, 410});
                              ApiError error;
                              if (result instanceof ApiError) {
                                 error = (ApiError) result;
                              } else {
                                 error = null;
                              }
                              if (!ListUtils.contains(goneStatuses, error != null ? Integer.valueOf(error.status) : null)) {
                                 break fallback;
                              }
                           }
                           // The pending link is removed from the saved list only when it is the
                           // one just tried and also the last entry.
                           if (CommonUtils.areEqual(pendingLink != null ? pendingLink.url : null, link)) {
                              List links = ScreenHelpers.loadUpdateLinks(activity);
                              if (CommonUtils.areEqual(ListUtils.lastOrNull(links), pendingLink)) {
                                 ScreenHelpers.saveUpdateLinks(activity, ListUtils.dropLast(links));
                              }
                           }
                           UpdateLink latest = ScreenHelpers.latestUpdateLink(activity);
                           if (latest != null) {
                              String url = latest.url;
                              // Moves on to the newest remaining link unless it is the same URL or
                              // its retryCount has reached 34, and returns without showing
                              // anything else.
                              if (!url.equals(link) && latest.retryCount < 34) {
                                 NavigationHelpers.resolveDeepLink(requestId, latest, activity, url, flag);
                                 return unit;
                              }
                           }
                        }
                        // Only when flag is set and a pending link exists does the app also fall
                        // back to the home route.
                        if (flag && pendingLink != null) {
                           ContentType home = ContentType.HOME;
                           ActivityHelper.openRoute(activity, new AppRoute(home, null, null, 6), new ProviderFactory(1));
                        }
                        // The toast is shown unless flag is true and pendingLink is null. For
                        // example, flag false always shows it, while flag true with a pending link
                        // opens home and also shows it.
                        if (!flag || pendingLink != null) {
                           AppUiHelpers.showToast(activity,
                                 "\u0645\u0642\u0635\u062f \u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f \u06cc\u0627 \u0641\u0639\u0644\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.");
                        }
                     }
                  }
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Always kind 1; the email field holds the link URL that targets and saved links are compared
    * against.
    */
   public PendingActionTask(MainActivity context, long requestId, ActivityTask payload, UpdateLink callback, String email, boolean flag) {
      this.kind = 1;
      this.context = context;
      this.requestId = requestId;
      this.payload = payload;
      this.callback = callback;
      this.email = email;
      this.flag = flag;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the throwable passes through unwrapped; the return type
      // only lets callers write throw.
      throw (T) thrown;
   }
}
