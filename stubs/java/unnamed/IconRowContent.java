/*
 * Stand-in for the composable icon row (title, subtitle, click action, icon) that a Compose host
 * would show; Compose composes nothing in this app, so it only holds its arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IconRowContent {
    public final String title;
    public final String subtitle;
    public final Function0<?> onClick;
    public final int iconRes;

    public IconRowContent(String title, String subtitle, Function0<?> onClick, int iconRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.iconRes = iconRes;
    }
}
