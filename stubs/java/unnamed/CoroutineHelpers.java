/*
 * Replaces the renamed Room runBlocking helper used by the blocking DAO path: blockOn runs a
 * BlockingTransaction on the calling thread and returns its result. handleDeepLink (named so by
 * the onboarding check in AppUtils.kt) opens a pending deep link for a signed-in session.
 */
package unnamed;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Object blockOn(BlockingTransaction transaction) {
        return transaction.run();
    }

    /**
     * Hands a pending deep link to open; only a signed-in session opens it right away (the link
     * is returned), otherwise null and the link waits on the intent until the route after sign-in.
     */
    public static Object handleDeepLink(ir.syromex.app.OnboardingActivity activity, android.net.Uri link, Callback open) {
        if (link == null || !CeremonyHelper.getAppSettings().canOpenDeepLinks()) {
            return null;
        }
        open.invoke(link);
        return link;
    }
}
