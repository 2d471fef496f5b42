/*
 * Packs many small one-argument functions into one Callback type and picks one by the integer
 * given to the constructor. Most cases read a single field from a data object. Others check a city
 * item, build a cache key from three values looked up in a scope node, format a byte as hex,
 * encode a map entry as a query pair, or turn a list into style or span objects through parsers
 * held by ParserHolder. Each instance keeps only its case number, so one object can be shared
 * wherever that function is needed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import ir.syromex.app.data.cache.ProcessReadCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class SwitchCallback implements Callback {
    // Selects which of the merged callbacks this instance runs.
    public final int switching_field;

    /**
     * Any value is accepted here; numbers above 28 reach the default case instead of failing.
     */
    public SwitchCallback(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        // Each case casts obj to the type it expects, so passing the wrong type throws
        // ClassCastException.
        switch (this.switching_field) {
            case 0:
                return ((OnboardingState) obj).otpCode;
            case 1:
                return ((OnboardingState) obj).otpExpiresAt;
            case 2:
                // True only when the id is positive and the name is not blank; for example, id 0
                // or a blank name gives false.
                return Boolean.valueOf(((CityListItem) obj).id > 0 && !StringUtils.isBlank(((CityListItem) obj).name));
            case 3:
                return Integer.valueOf(((CityListItem) obj).id);
            case 4:
                ScopeNode node = (ScopeNode) ((Scope) obj);
                Context context = (Context) LocalLookup.currentValue(node, ContextLocals.LocalContext);
                FloatLongConverter converter = (FloatLongConverter) LocalLookup.currentValue(node, LocalsHolder.dataKey);
                OverscrollConfiguration config = (OverscrollConfiguration) LocalLookup.currentValue(node, OverscrollKeys.OVERSCROLL);
                // Returns null when the scope holds no overscroll configuration, and the context
                // and converter looked up above are then dropped.
                return config == null ? null : new CacheKey2(context, converter, config.glowColor, config.drawPadding);
            case 5:
                ((ApiResult) obj).getClass();
                return Unit.INSTANCE;
            case 6:
                return ((PlaceProperty) obj).value;
            case 7:
                return ((PlaceProperty) obj).name;
            case 8:
                return ((PlaceProperty) obj).type;
            case 9:
                return ((PlaceProperty) obj).label;
            case 10:
                return ((PlaceProperty) obj).hint;
            case 11:
                return ((PlaceProperty) obj).required;
            case 12:
                return ProcessReadCache.noopCallback((ApiResult) obj);
            case 13:
                return ((ProfileField) obj).first;
            case 14:
                return ((ProfileField) obj).second;
            case 15:
                return ((ProfileField) obj).third;
            case 16:
                return ((ProfileField) obj).fourth;
            case 17:
                return ((ProfileField) obj).id;
            case 18:
                ((Byte) obj).byteValue();
                // Formats the byte as two lowercase hex digits, with negative bytes printed as
                // unsigned, so 10 becomes 0a and -1 becomes ff.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 19:
                try {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // The key and the trimmed text of the value are each URL-encoded as UTF-8 and
                    // joined with =, and a null value is encoded as the text null.
                    return RegexUtils.joinPair(URLEncoder.encode(key, "UTF-8"), "=", URLEncoder.encode(StringUtils.trim(String.valueOf(value)).toString(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 support is required of every Java platform, so this path is not
                    // expected; rethrow passes the checked exception on unwrapped.
                    throw rethrow(e);
                }
            case 20:
                ((View) obj).getClass();
                return Unit.INSTANCE;
            case 21:
                return ((PickerItem) obj).first;
            case 22:
                return ((PickerItem) obj).second;
            case 23:
                return ((PickerItem) obj).third;
            case 24:
                return ((PickerItem) obj).fourth;
            case 25:
                return ((PickerItem) obj).fifth;
            case 26:
                return ((PickerItem) obj).sixth;
            case 27:
                ((CityListItem) obj).getClass();
                return Unit.INSTANCE;
            case 28:
                obj.getClass();
                List list = (List) obj;
                // The list must hold at least four elements or get throws; each element that is
                // null or equals false maps to a null style, and any other element goes through
                // the shared style parser.
                Object first = list.get(0);
                Callback styleParser = (Callback) ParserHolder.INSTANCE.callback;
                StyleSpec firstStyle = (AppUtils.equalsNullSafe(first, false) || first == null) ? null : (StyleSpec) styleParser.call(first);
                Object second = list.get(1);
                StyleSpec secondStyle = (AppUtils.equalsNullSafe(second, false) || second == null) ? null : (StyleSpec) styleParser.call(second);
                Object third = list.get(2);
                StyleSpec thirdStyle = (AppUtils.equalsNullSafe(third, false) || third == null) ? null : (StyleSpec) styleParser.call(third);
                Object fourth = list.get(3);
                StyleSpec fourthStyle = (AppUtils.equalsNullSafe(fourth, false) || fourth == null) ? null : (StyleSpec) styleParser.call(fourth);
                return new StyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle);
            default:
                // Expects a list of at least two elements: index 1 holds the spans, which are
                // parsed into a list unless null or false, and index 0 holds the text, which must
                // be a non-null String because getClass throws on null.
                obj.getClass();
                List values = (List) obj;
                Object spansValue = values.get(1);
                Releasable listParser = ParserHolder.listParser;
                Callback spanParser = (Callback) listParser.callback;
                List spans = (AppUtils.equalsNullSafe(spansValue, false) || spansValue == null) ? null : (List) spanParser.call(spansValue);
                String text = (String) values.get(0);
                text.getClass();
                return new ItemGroup(spans, text);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
