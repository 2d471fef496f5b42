/*
 * Replaces Compose text's LocaleList (renamed): the locales in order of preference.
 */
package unnamed;

import java.util.List;

public final class LocaleGroup {
    public final List<LocaleEntry> locales;

    public LocaleGroup(List<LocaleEntry> locales) {
        this.locales = locales;
    }
}
