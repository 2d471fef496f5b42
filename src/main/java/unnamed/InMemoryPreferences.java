/*
 * PreferenceStore backed by an insertion-ordered map of strings kept in memory. Numbers are stored
 * as decimal text and parsed back on read, and missing keys read as an empty string. Once frozen
 * is set, writes are ignored, but clear still empties the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class InMemoryPreferences implements PreferenceStore {
    public final LinkedHashMap values = new LinkedHashMap();
    public boolean frozen;

    @Override
    public final void putString(String str, String str2) {
        if (this.frozen) {
            return;
        }
        LinkedHashMap linkedHashMap = this.values;
        // A null value removes the key, so a later getString returns an empty string.
        if (str2 != null) {
            linkedHashMap.put(str, str2);
        } else {
            linkedHashMap.remove(str);
        }
    }

    @Override
    public final long getLong(String str) {
        // Missing or non-numeric text reads as 0; for example "12x" gives 0.
        Long l = StringUtilsKt.toLongOrNull(getString(str));
        if (l != null) {
            return l.longValue();
        }
        return 0L;
    }

    @Override
    public final int getInt(String str, int i) {
        // Unlike getLong, the caller supplies the fallback: "7" gives 7, while "" gives i.
        Integer v = StringUtilsKt.toIntOrNull(getString(str));
        return v != null ? v.intValue() : i;
    }

    @Override
    public final String getString(String str) {
        String string = (String) this.values.get(str);
        return string == null ? "" : string;
    }

    @Override
    public final void putInt(String str, int i) {
        putString(str, String.valueOf(i));
    }

    @Override
    public final void clear() {
        this.values.clear();
    }

    @Override
    public final void setPendingCartAdId(long j) {
        // Writes through putString, so this is also skipped while frozen.
        putString("created_ad_id_pending_cart", String.valueOf(j));
    }
}
