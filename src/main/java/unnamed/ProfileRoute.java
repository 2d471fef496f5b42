/*
 * One profile route: the link slug (the last path segment of a profile URL), the section it
 * opens and the icon drawn next to it.
 */
package unnamed;

public final class ProfileRoute {
    public final String slug;
    public final AccountMenuSection section;
    public final int icon;

    public ProfileRoute(String slug, AccountMenuSection section, int icon) {
        this.slug = slug;
        this.section = section;
        this.icon = icon;
    }
}
