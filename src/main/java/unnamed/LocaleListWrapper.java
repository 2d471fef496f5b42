/*
 * Adapts android.os.LocaleList to LocaleListImpl; get and hashCode call the list directly, and the
 * other queries go through ProgressActionFactory helpers.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListImpl {
    public final LocaleList localeList;

    /**
     * The argument must be a LocaleList; the cast fails for anything else.
     */
    public LocaleListWrapper(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final Locale get(int i) {
        return this.localeList.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return ProgressActionFactory.localeListIsEmpty(this.localeList);
    }

    @Override
    public final int size() {
        return ProgressActionFactory.localeListSize(this.localeList);
    }

    @Override
    public final String toString() {
        return ProgressActionFactory.localeListToString(this.localeList);
    }

    @Override
    public final String toLanguageTags() {
        return ProgressActionFactory.localeListToLanguageTags(this.localeList);
    }

    @Override
    public final Object getWrappedObject() {
        return this.localeList;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided on the two wrapped objects, so the argument must be a
        // LocaleListImpl; two wrappers of equal lists are equal.
        return ProgressActionFactory.localeListEquals(((LocaleListImpl) obj).getWrappedObject(), this.localeList);
    }
}
