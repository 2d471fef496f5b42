package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The profile tab's cached account data kept in a view model: when the profile was last synced
 * (ms), the account menu rows, the error of the last menu load, and the dashboard summary.
 */
public final class AccountState {
    public final long profileLastSyncedAt;
    public final List menuItems;
    public final String menuError;
    public final Object dashboard;

    public AccountState(long profileLastSyncedAt, List menuItems, String menuError, Object dashboard) {
        this.profileLastSyncedAt = profileLastSyncedAt;
        this.menuItems = menuItems;
        this.menuError = menuError;
        this.dashboard = dashboard;
    }

    public static AccountState initial() {
        return new AccountState(0L, Collections.emptyList(), null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountState)) {
            return false;
        }
        AccountState o = (AccountState) other;
        return profileLastSyncedAt == o.profileLastSyncedAt && Objects.equals(menuItems, o.menuItems)
                && Objects.equals(menuError, o.menuError) && Objects.equals(dashboard, o.dashboard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profileLastSyncedAt, menuItems, menuError, dashboard);
    }
}
