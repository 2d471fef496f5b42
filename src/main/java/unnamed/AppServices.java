package unnamed;

/**
 * Static access to the application's shared services for code that has no activity-held
 * reference: the session store (tokens and the signed-in user), also used as the sign-in check.
 */
public final class AppServices {
    private AppServices() {
    }

    /** The encrypted session store of the application container. */
    public static SecureSessionStore sessionStore() {
        return CeremonyHelper.getSessionStore();
    }

    /** The process-wide read cache of API results (MainActivity's), whose entries a new sign-in drops. */
    public static ir.syromex.app.data.cache.ProcessReadCache cacheStore() {
        return ir.syromex.app.MainActivity.processReadCache();
    }

    /** The sign-in state: the session store answers isSignedIn. */
    public static SecureSessionStore auth() {
        return sessionStore();
    }

    /** The shared API client, for requests not tied to an activity. */
    public static FilterButtonClickListener requester() {
        return new FilterButtonClickListener(CeremonyHelper.getAppContainer().getCache());
    }

    /**
     * Whether the banner maker may submit without a new design: a cart banner whose parts are all
     * unchanged, so only its recipients are sent again (see CeremonyHelper.isCartReady).
     */
    public static boolean isOverrideEnabled(ir.syromex.app.BannerMakerActivity activity) {
        return CeremonyHelper.isCartReady(activity);
    }
}
