/*
 * Renders home screen states that are pushed into transform onto MainActivity's content layout. A
 * state is drawn only when an active home request exists, the state is not idle, its city matches
 * the saved city selection, the active request's city and the current screen, and its request id
 * and revision differ from the last rendered pair. Loading states show a loading view, loaded
 * states build the home layout and start a dashboard prefetch, and error states build the layout
 * from cached data with the error message added. The last rendered key is stored in
 * mainActivity.pendingRequest so that repeated emissions are not drawn twice.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeStateRenderer implements SuspendTransform {
    public final MainActivity activity;

    public HomeStateRenderer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Two renderers are equal when BaseInvoker descriptors built for their activities are equal,
     * so equality depends on the activity and the fixed renderHomeState target.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SuspendTransform) || !(obj instanceof HomeStateRenderer)) {
            return false;
        }
        BaseInvoker baseInvoker = new BaseInvoker(2, this.activity, HomeViewsKt.class, "renderHomeState", "renderHomeState(Lir/syromex/app/MainActivity;Lir/syromex/app/feature/home/HomeUiState;)V", 5);
        HomeStateRenderer homeStateRenderer = (HomeStateRenderer) obj;
        return baseInvoker.equals(new BaseInvoker(2, homeStateRenderer.activity, HomeViewsKt.class, "renderHomeState", "renderHomeState(Lir/syromex/app/MainActivity;Lir/syromex/app/feature/home/HomeUiState;)V", 5));
    }

    public int hashCode() {
        // The hash mixes the activity's hash with fixed constants for the same target, so
        // renderers equal under equals give the same hash.
        return (((((HomeViewsKt.class.hashCode() + this.activity.hashCode() * 31) * 31 + 434133500) * 31 + 1147155814) * 31 + Boolean.TRUE.hashCode()) * 31 + 2) * 31 + 2;
    }

    @Override // unnamed.SuspendTransform
    public final Object transform(Object obj, SnapshotSource continuation) {
        PollRequest cityItem;
        HomeUiState state = (HomeUiState) obj;
        MainActivity mainActivity = this.activity;
        // With no active request, nothing is drawn and Unit is still returned.
        ActiveHomeRequest activeHomeRequest = mainActivity.activeHomeRequest;
        if (activeHomeRequest != null) {
            AppRoute appRoute = activeHomeRequest.destination;
            long requestId = activeHomeRequest.requestId;
            // An unknown state subtype is reported and makes transform return null instead of
            // Unit.
            if (!EqualityChecks.equalsNullSafe(state, HomeUiStateIdle.INSTANCE)) {
                if (state instanceof HomeUiStateLoading) {
                    cityItem = ((HomeUiStateLoading) state).city;
                } else if (state instanceof HomeUiStateLoaded) {
                    cityItem = ((HomeUiStateLoaded) state).city;
                } else if (state instanceof HomeUiStateError) {
                    cityItem = ((HomeUiStateError) state).city;
                } else {
                    ErrorReporter.report();
                    return null;
                }
                // All four checks must pass. A state for a city the user has since moved away
                // from, or one that arrives after the screen changed, is dropped.
                if (cityItem.cityId == AppUiHelpers.getIntPref(mainActivity, "selected_city_id") && cityItem.cityIds.equals(AppUiHelpers.getSelectedCityIds(mainActivity)) && cityItem.equals(activeHomeRequest.city) && AppUiHelpers.isCurrentScreen(mainActivity, requestId, appRoute) && !EqualityChecks.equalsNullSafe(state, HomeUiStateIdle.INSTANCE)) {
                    long revision;
                    if (state instanceof HomeUiStateLoading) {
                        revision = ((HomeUiStateLoading) state).revision;
                    } else if (state instanceof HomeUiStateLoaded) {
                        revision = ((HomeUiStateLoaded) state).revision;
                    } else if (state instanceof HomeUiStateError) {
                        revision = ((HomeUiStateError) state).revision;
                    } else {
                        ErrorReporter.report();
                        return null;
                    }
                    // Example: if key (7, 3) was already rendered, a later emission with request 7
                    // and revision 3 is skipped, while revision 4 is drawn.
                    RenderKey renderKey = new RenderKey(requestId, revision);
                    if (!EqualityChecks.equalsNullSafe(mainActivity.pendingRequest, renderKey) && !EqualityChecks.equalsNullSafe(state, HomeUiStateIdle.INSTANCE)) {
                        if (state instanceof HomeUiStateLoading) {
                            View childAt = mainActivity.getContentLayout().getChildAt(mainActivity.getContentLayout().getChildCount() - 1);
                            // The loading view is not swapped in again when the last child already
                            // carries the "home-skeleton" tag, which avoids rebuilding an
                            // identical skeleton.
                            if (!EqualityChecks.equalsNullSafe(childAt != null ? childAt.getTag() : null, "home-skeleton")) {
                                ScreenHelpers.showContentView(mainActivity, JsonUtils.createLoadingView(mainActivity));
                            }
                        } else if (state instanceof HomeUiStateLoaded) {
                            HomeLayoutHelpers.buildHomeLayout(mainActivity, ((HomeUiStateLoaded) state).data, requestId, appRoute);
                            // The prefetch runs only after a successful load, not for loading or
                            // error states.
                            HomeViewsKt.prefetchDashboardData(mainActivity);
                        } else if (state instanceof HomeUiStateError) {
                            HomeUiStateError errorState = (HomeUiStateError) state;
                            // When cached data exists, the error key is written into that cached
                            // object itself. Otherwise an empty object is used, so the layout
                            // builder always receives JSON.
                            JSONObject jSONObject = errorState.cachedData;
                            if (jSONObject == null) {
                                jSONObject = new JSONObject();
                            }
                            try {
                                jSONObject.put("_native_home_error", errorState.message);
                            } catch (JSONException e) {
                                // rethrown unchanged without declaring the checked exception
                                throw sneakyThrow(e);
                            }
                            HomeLayoutHelpers.buildHomeLayout(mainActivity, jSONObject, requestId, appRoute);
                        } else {
                            ErrorReporter.report();
                            return null;
                        }
                        // The key is recorded only after a branch has drawn, so skipped or
                        // rejected states leave the previous key in place.
                        mainActivity.pendingRequest = renderKey;
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The cast to the type parameter T is erased at runtime, so a checked exception leaves the
     * method without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
