package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Decides whether a stored auth token needs refreshing by comparing its expiry time in seconds
 * with the system clock.
 */
public final class TokenRefreshPolicy {
    public static TokenRefreshPolicy instance;

    /**
     * Matches strings of exactly 39 characters: an A followed by 38 word characters or hyphens.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final SharingStrategy clock;

    public TokenRefreshPolicy(SharingStrategy clock) {
        this.clock = clock;
    }

    public final boolean needsRefresh(AuthTokenEntry account) {
        // An empty or null token always needs a refresh.
        if (!TextUtils.isEmpty(account.authToken)) {
            long createdAtSeconds = account.createdAtSeconds;
            long expiresInSeconds = account.expiresInSeconds;
            // For example, created at 1000 and expiring in 3600 gives 4600; at a clock of 2000 s
            // the limit is 5600, so the method returns true.
            long expiresAtSeconds = createdAtSeconds + expiresInSeconds;
            this.clock.getClass();
            // Refresh when the token expires within the next hour.
            if (expiresAtSeconds >= System.currentTimeMillis() / 1000 + 3600) {
                return false;
            }
        }
        return true;
    }
}
