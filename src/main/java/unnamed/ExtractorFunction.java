/*
 * One Callback class whose behavior is chosen by typeId in apply: each case casts the argument to
 * the type that case expects and either reads a value from it or performs a side effect. Cases
 * cover text fields, banner-maker and screen state, regex matches, city items, banner JSON,
 * byte-to-hex formatting, listener fan-out and pruning of daily usage preferences. The argument
 * must match the type for the configured id, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;

import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class ExtractorFunction implements Callback {
    /**
     * Selects the branch in apply; ids 19 and 24 share one branch, and any id above 28 falls to
     * the default branch.
     */
    public final int typeId;

    /**
     * Always selects case 21, the usage-preferences pruning branch; the store argument is not
     * read.
     */
    public ExtractorFunction(UsageStore store) {
        this.typeId = 21;
    }

    @Override
    public final Object apply(Object t) {
        int i = this.typeId;
        Object obj = null;
        switch (i) {
            case 0: {
                StyledEditText editText = (StyledEditText) t;
                Editable text = editText.getText();
                String value = text != null ? text.toString() : null;
                // A missing Editable and a null string both come back as an empty string, so
                // callers never receive null here.
                return value == null ? "" : value;
            }
            case 1: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                // Cases 1 to 7 each return a single field of the banner-maker state, boxed when it
                // is a primitive.
                return Boolean.valueOf(state.submitting);
            }
            case 2: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                return Boolean.valueOf(state.templateMetadataReady);
            }
            case 3: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                return Integer.valueOf(state.relationId);
            }
            case 4: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                return Boolean.valueOf(state.imageLoading);
            }
            case 5: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                return Integer.valueOf(state.categoryId);
            }
            case 6: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                return Integer.valueOf(state.templateId);
            }
            case 7: {
                BannerMakerState state = (BannerMakerState) t;
                DelegatedProperty[] properties = BannerMakerActivity.delegatedProperties;
                return state.adId;
            }
            case 8: {
                ContentDrawer drawer = (ContentDrawer) t;
                // Runs the drawer's content drawing as a side effect and returns the shared void
                // result.
                drawer.drawContent();
                return VoidResult.INSTANCE;
            }
            case 9: {
                ComposeScope currentComposer = (ComposeScope) t;
                // Reads the current Android Context from the composer through LOCAL_CONTEXT so it
                // can query the package manager.
                Factory factory = LocalValues.LOCAL_CONTEXT;
                ComposeScopeImpl composerImpl = (ComposeScopeImpl) currentComposer;
                // TV devices get their own spec
                return ((Context) ReviewHelper.readLocal(composerImpl, factory)).getPackageManager().hasSystemFeature("android.software.leanback") ? TvDefaults.SPEC : PersianInputUtils.zeroSpec;
            }
            case 10: {
                RegexMatch match = (RegexMatch) t;
                String str = match.matcher.group();
                // Converts the whole matched text to an Integer, or null when it is not a valid
                // integer.
                return StringUtilsKt.toIntOrNull(str);
            }
            case 11: {
                CityListItem cityListItem = (CityListItem) t;
                // A city counts as valid only with a positive id and a name that is not blank.
                return Boolean.valueOf(cityListItem.id > 0 && !StringChecks.isBlank(cityListItem.name));
            }
            case 12: {
                CityListItem cityListItem = (CityListItem) t;
                return Integer.valueOf(cityListItem.id);
            }
            case 13: {
                JSONObject banner = (JSONObject) t;
                // Passes three alternative template-id key names with 0 as the fallback value.
                return Integer.valueOf(JsonUtils.optInt(banner, new String[]{"banner_tmp_id", "banner_temp_id", "template_id"}, 0));
            }
            case 14:
                // True only for a strictly positive integer; 0 and negatives give false.
                return Boolean.valueOf(((Integer) t).intValue() > 0);
            case 15: {
                JSONObject banner = (JSONObject) t;
                return JsonUtils.optString(banner, new String[]{"id", "ad_id"}, "");
            }
            case 16: {
                CoroutineElement element = (CoroutineElement) t;
                if (element instanceof TaskDispatcher) {
                    // Returns the element as a TaskDispatcher, or null when it is any other kind
                    // of element.
                    obj = (TaskDispatcher) element;
                }
                return obj;
            }
            case 17: {
                Map.Entry entry = (Map.Entry) t;
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append(" : ");
                // Arrays are expanded so the output shows their elements: key "a" with {1, 2}
                // becomes "a : [1, 2]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                }
                sb.append(value);
                return sb.toString();
            }
            case 18:
                ((ApiResult) t).getClass();
                return VoidResult.INSTANCE;
            case 19:
            case 24: {
                Byte b = (Byte) t;
                // Formats one byte as two lowercase hex digits, e.g. 10 becomes "0a"; Java's
                // formatter maps negative bytes into 0 to 255, so -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 20:
                // Every registered listener receives t in list order while the registry lock is
                // held, so registration cannot change the list mid-loop.
                synchronized (ListenerRegistry.LOCK) {
                    List<Callback> list = ListenerRegistry.listeners;
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        list.get(index).apply(t);
                    }
                }
                return VoidResult.INSTANCE;
            case 21: {
                MutablePreferences preferences = (MutablePreferences) t;
                TextValue countKey = UsageStore.COUNT_KEY;
                Map modifiableMap = preferences.toMap();
                Map mutableMap = preferences.entries;
                long count = 0;
                // Only Set-valued entries are day records: a set without today's date is removed,
                // and a set containing it is cut down to today alone and counted.
                for (Map.Entry entry : (Set<Map.Entry>) modifiableMap.entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        TextValue key = (TextValue) entry.getKey();
                        Set<String> set = (Set) entry.getValue();
                        String today = UsageStore.formatDay(System.currentTimeMillis());
                        if (!set.contains(today)) {
                            // Each removal is preceded by warnIfFrozen on the editor.
                            preferences.warnIfFrozen();
                            mutableMap.remove(key);
                        } else {
                            // keep only today's entry
                            HashSet<String> single = new HashSet<>(1);
                            Objects.requireNonNull(today);
                            if (!single.add(today)) {
                                ArgChecks.failDuplicate(today, "duplicate element: ");
                                return null;
                            }
                            preferences.set(key, Collections.unmodifiableSet(single));
                            count++;
                        }
                    }
                }
                // The count key tracks how many records still hold today; with none left, the key
                // is removed rather than set to 0.
                if (count == 0) {
                    preferences.warnIfFrozen();
                    mutableMap.remove(countKey);
                } else {
                    preferences.set(countKey, Long.valueOf(count));
                }
                return null;
            }
            case 22: {
                RegexMatch match = (RegexMatch) t;
                String str = match.matcher.group();
                return StringUtilsKt.toIntOrNull(str);
            }
            case 23: {
                JSONObject banner = (JSONObject) t;
                String slug = JsonUtils.optString(banner, new String[]{"slug", "category_slug", "banner_cat_slug"}, "");
                String title = JsonUtils.optString(banner, new String[]{"title", "name", "category_name", "banner_cat_title"}, "");
                String type = JsonUtils.optString(banner, new String[]{"type", "type_title"}, "");
                // Joins slug, title and type with single spaces in that order.
                return CollectionHelpers.joinToString(AppUtils2.listOf(new String[]{slug, title, type}), " ", null, null, null, 62);
            }
            case 25:
                // Masks the byte to 0 to 255 before formatting, e.g. -1 becomes 255 and prints
                // "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) t).byteValue() & 255)}, 1));
            case 26: {
                DrawingContext drawingContext = (DrawingContext) t;
                return VoidResult.INSTANCE;
            }
            case 27: {
                PaymentState paymentState = (PaymentState) t;
                ConfigEntry[] properties = MainActivity.delegatedProperties;
                // Cases 27 onward read fields from payment and screen state; the default branch
                // returns the secondary screen.
                return paymentState.paymentBrowserReturnTarget;
            }
            case 28: {
                FilterState screenState = (FilterState) t;
                ConfigEntry[] properties = MainActivity.delegatedProperties;
                return screenState.adsGender;
            }
            default: {
                FilterState screenState = (FilterState) t;
                ConfigEntry[] properties = MainActivity.delegatedProperties;
                return screenState.adsCeremony;
            }
        }
    }

    public ExtractorFunction(int typeId) {
        this.typeId = typeId;
    }
}
