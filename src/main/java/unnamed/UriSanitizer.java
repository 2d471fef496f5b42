/*
 * Three parsers turn a string into an android.net.Uri or null. Each catches any Throwable into a
 * Failure and maps it to null, so callers never see an exception. sanitizeUri checks only the
 * scheme. resolveInternalUri accepts either the app's own scheme with a listed host, or a web link
 * that normalizeHttpsUri accepts and whose path starts with one of appPathPrefixes.
 * normalizeHttpsUri checks scheme, port, user info and host, then rebuilds the link as https.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class UriSanitizer {
    public static final Set<String> appPathPrefixes;
    public static final Set<String> allowedPaths;
    public static final Set<String> trustedHosts;
    public static final Set<String> paymentHosts;

    public static Uri sanitizeUri(String url) {
        Object outcome;
        try {
            Uri parsed = Uri.parse(url);
            String scheme = parsed.getScheme();
            // The scheme is compared case-insensitively: "TEL:123" passes, but the returned Uri
            // keeps its original text. Plain "http" is rejected here.
            String lower = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            boolean schemeAllowed = false;
            if (lower != null) {
                switch (lower) {
                    case "mailto":
                    case "geo":
                    case "tel":
                    case "https":
                        schemeAllowed = true;
                }
            }

            outcome = !schemeAllowed ? null : parsed;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }

        // return null when parsing fails or the scheme is not allowed
        return (Uri) (!(outcome instanceof Failure) ? outcome : null);
    }

    public static Uri resolveInternalUri(String url) {
        Object outcome;
        try {
            // A null url parses as an empty string, which has no scheme and so yields null.
            String text = "";
            if (url != null) {
                CharSequence trimmed = hc2.L0(url);
                text = trimmed.toString();
            }

            Uri parsed = Uri.parse(text);
            outcome = null;
            String scheme = parsed.getScheme();
            String lowercase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
            if (lowercase != null) {
                switch (lowercase) {
                    case "vendorapp": {
                        // Only the lowercased host is checked; the path and query of an accepted
                        // link pass through unchanged.
                        String host = parsed.getHost();
                        String hostLowercase = host != null ? host.toLowerCase(Locale.ROOT) : null;

                        String host0 = (hostLowercase != null) ? hostLowercase : "";
                        if (ArrayUtil.toSet(new String[]{"payment-result",
                                "home", "profile", "notifications", "orders", "order_detail", "ad", "ads", "ad_detail", "ceremony", "ceremonies", "ceremony_detail", "deceased", "deceased_detail", "my_ads", "place_detail", "places", "mosques", "service_detail", "faq_detail", "static_page", "cart", "wallet", "tickets", "ticket_detail", "banners", "my_banners", "contact"}).contains(host0)) {
                            outcome = parsed;
                        }
                        break;
                    }

                    case "http":
                    case "https": {
                        // Normalizes the raw url argument rather than text. A rejected web link
                        // returns null at once.
                        Uri normalized = normalizeHttpsUri(url);
                        if (normalized == null) {
                            return null;
                        }

                        Iterable prefixes = (Iterable) appPathPrefixes;
                        String path = normalized.getPath();
                        String pathString = (path != null) ? path : "";
                        // Tries prefixes in set order and keeps the normalized Uri on the first
                        // match. For example, the path "/ads/12" matches "/ads/", while "/about"
                        // matches nothing and the result stays null.
                        if (!(prefixes instanceof Collection) || !((Collection) prefixes).isEmpty()) {
                            Iterator iterator = prefixes.iterator();

                            while (iterator.hasNext()) {
                                if (StringUtilsKt.startsWithIgnoreCase(
                                        (String) pathString,
                                        (String) iterator.next(),
                                        false)) {
                                    outcome = normalized;
                                    break;
                                }
                            }
                        }
                        break;
                    }

                    default:
                        break;
                }
            }
        } catch (Throwable e) {
            outcome = new Failure(e);
        }

        return (Uri) (!(outcome instanceof Failure) ? outcome : null);
    }

    public static Uri normalizeHttpsUri(String url) {
        Object outcome;
        try {
            String text = "";
            if (url != null) {
                CharSequence trimmed = hc2.L0(url);
                text = trimmed.toString();
            }

            Uri result = Uri.parse(text);
            String host = result.getHost();

            String hostLowercase;
            if (host != null) {
                hostLowercase = host.toLowerCase(Locale.ROOT);
            } else {
                hostLowercase = null;
            }

            String host0 = (hostLowercase != null) ? hostLowercase : "";
            String scheme0 = result.getScheme();
            String scheme1 = scheme0 != null ? scheme0.toLowerCase(Locale.ROOT) : null;
            Set ports = TypefaceCompatBase.equalsNullSafe(scheme1, "http") ? ArrayUtil.toSet(new Integer[]{-1, 80}) : ArrayUtil.toSet(new Integer[]{-1, 443});
            boolean portAllowed = ports.contains(result.getPort());
            Set schemes = ArrayUtil.toSet(new String[]{"http", "https"});
            // User info must be absent, and the lowercased host must be in the fixed two-entry
            // set.
            boolean allowed = iy.j0((Iterable) schemes, scheme1) && portAllowed && result.getUserInfo() == null
                    && ArrayUtil.toSet(new String[]{"shop.example", "www.shop.example"}).contains(host0);
            outcome = !allowed ? null : result.buildUpon().scheme("https").authority(host0).build();
        } catch (Throwable e) {
            outcome = new Failure(e);
        }

        return (Uri) (!(outcome instanceof Failure) ? outcome : null);
    }

    static {
        // Every prefix ends with a slash, so paths such as "/ads" or "/adsx" are not matches for
        // "/ads/".
        appPathPrefixes = ArrayUtil.toSet(new String[]{"/app/", "/ads/", "/ad-detail/", "/deceased/", "/ceremonies/", "/places/", "/mosques/", "/orders/", "/tickets/", "/banners/"});
        allowedPaths = appPathPrefixes;
        trustedHosts = ArrayUtil.toSet(new String[]{"shop.example", "www.shop.example", "play.google.com", "cafebazaar.ir", "www.cafebazaar.ir", "myket.ir", "www.myket.ir"});
        paymentHosts = ArrayUtil.toSet(new String[]{"shop.example", "www.shop.example", "bpm.shaparak.ir", "pna.shaparak.ir"});
    }
}
