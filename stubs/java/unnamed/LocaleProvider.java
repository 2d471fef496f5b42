/*
 * Replaces Compose text's platform locale delegate (renamed): the current locale list and the
 * parsing of a language tag.
 */
package unnamed;

import java.util.Locale;

public interface LocaleProvider {
    LocaleGroup getLocaleSet();

    Locale parseLocale(String languageTag);
}
