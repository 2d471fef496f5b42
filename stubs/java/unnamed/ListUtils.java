/*
 * Replaces Kotlin runtime helpers under the name the callers use (list helpers (listOf, lastIndex, firstOrNull)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

/**
 * The list methods forward to kotlin-stdlib's CollectionsKt, CollectionSupport or
 * java.util.Collections, except lastIndex, mutableListOf and throwIndexOverflow, which do the work
 * themselves. createCeremonyCard builds a right-to-left row whose text column takes the spare
 * width through a zero-width, weight-one layout; cardLine styles each line, and the tap handler
 * tests the callback as a click listener, then a Function0, then a Runnable, before falling back
 * to a one-argument call with the view.
 */
public class ListUtils {
    public ListUtils() {
    }

    /**
     * App logic: the card of one obituary ad in a list: the deceased's name (or the ad title), the
     * ad title under it and the first ceremony's Jalali date and time, in Persian digits. A highlighted
     * card gets an accent border; trailing, when given, sits at the card's end; a tap runs onClick
     * (a click listener, a runnable, or a function of no argument or of the tapped view).
     */
    public static android.view.View createCeremonyCard(android.content.Context context, org.json.JSONObject ad, boolean highlighted,
            android.view.View trailing, Object onClick) {
        float density = context.getResources().getDisplayMetrics().density;
        android.widget.LinearLayout card = new android.widget.LinearLayout(context);
        card.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        card.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);
        card.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int pad = (int) (14 * density);
        card.setPadding(pad, pad, pad, pad);
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(android.graphics.Color.WHITE);
        background.setCornerRadius(14 * density);
        background.setStroke((int) Math.max(1, density * (highlighted ? 2 : 1)), highlighted ? 0xFF00796B : 0xFFE0E0E0);
        card.setBackground(background);
        android.widget.LinearLayout texts = new android.widget.LinearLayout(context);
        texts.setOrientation(android.widget.LinearLayout.VERTICAL);
        String title = ad.optString("title", "").trim();
        String name = ad.optString("deceased_name", ad.optString("full_name", "")).trim();
        texts.addView(cardLine(context, name.isEmpty() ? title : name, 15f, 0xFF212121, true));
        if (!name.isEmpty() && !title.isEmpty()) {
            texts.addView(cardLine(context, title, 13f, 0xFF616161, false));
        }
        org.json.JSONArray ceremonies = ad.optJSONArray("ceremonies");
        org.json.JSONObject first = ceremonies == null ? null : ceremonies.optJSONObject(0);
        String date = first != null ? first.optString("date", ad.optString("date", "")) : ad.optString("date", "");
        String time = first != null ? first.optString("start_time", "") : "";
        String when = (DateFormatter.format(date) + " " + time).trim();
        if (!when.isEmpty()) {
            texts.addView(cardLine(context, DigitHelper.toPersianDigits(when), 12f, 0xFF757575, false));
        }
        card.addView(texts, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
        if (trailing != null) {
            card.addView(trailing);
        }
        if (onClick != null) {
            card.setOnClickListener(v -> {
                if (onClick instanceof android.view.View.OnClickListener) {
                    ((android.view.View.OnClickListener) onClick).onClick(v);
                } else if (onClick instanceof kotlin.jvm.functions.Function0) {
                    FunctionDispatch.invoke0(onClick);
                } else if (onClick instanceof Runnable) {
                    ((Runnable) onClick).run();
                } else {
                    FunctionDispatch.invoke1(onClick, v);
                }
            });
        }
        card.setContentDescription(name.isEmpty() ? title : name);
        return card;
    }

    private static android.widget.TextView cardLine(android.content.Context context, String text, float sizeSp, int color, boolean bold) {
        android.widget.TextView view = new android.widget.TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setTextDirection(android.view.View.TEXT_DIRECTION_RTL);
        if (bold) {
            view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        }
        return view;
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) items, element);
    }

    /**
     * Drops exactly one trailing element, unlike Kotlin's dropLast, which takes the count as an
     * argument.
     */
    public static <T> java.util.List<T> dropLast(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.dropLast(list, 1);
    }

    public static Object firstOrNull(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object last(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static int lastIndex(java.util.List<?> list) {
        return list.size() - 1;
    }

    public static Object lastOrNull(Iterable<?> items) {
        return items instanceof java.util.List ? kotlin.collections.CollectionsKt.lastOrNull((java.util.List<?>) items) : kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static <T> java.util.ArrayList<T> mutableListOf(T... elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static <T> java.util.List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }

    public static RuntimeException throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
