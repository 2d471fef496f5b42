package unnamed;

/**
 * A navigation snapshot: the snapshot counter value (snapshotTime) and the route showing when a
 * request started; a reply is used only if both are still current (AppUiHelpers.isCurrentScreen).
 */
public final class NavigationSnapshot {
    public final Object snapshotTime;
    public final Object route;

    public NavigationSnapshot(Object snapshotTime, Object route) {
        this.snapshotTime = snapshotTime;
        this.route = route;
    }

    /** The same snapshot from the pair form (first = id, second = route). */
    public static NavigationSnapshot of(CityItem pair) {
        return new NavigationSnapshot(pair.first, pair.second);
    }
}
