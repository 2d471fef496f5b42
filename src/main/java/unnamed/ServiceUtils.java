/*
 * Holds unrelated static helpers and single-method interface implementations in one class.
 * buildUserMessage turns a failed server response into one localized sentence, trying the error
 * code first, then the 5xx range, then keyword tables (validationMessage, then networkMessage)
 * over the combined text, then specific status codes, and finally the server's own text or
 * fallbackMessage. Other helpers write and read preferences as a proto map, check a package's
 * signing certificates against known lists, interpolate piecewise-linearly, and flatten city and
 * province JSON of varying shapes into capped lists. The only shared mutable state is the static
 * instance, which initialize sets once under the class lock. Each instance carries a kind that
 * only toString reads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import com.google.firebase.components.ComponentRegistrar;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceUtils implements ScrollListener, Transformer3, MutationPolicy, ComponentCreator, ScrollDelegate, TypefaceFactory, InstanceProvider, HitTestHandler, NodeMatcher {
    /**
     * Null until the first initialize call, which assigns it inside a block synchronized on the
     * class; later calls never replace it.
     */
    public static ServiceUtils instance;

    /**
     * Preallocated shared instances that differ only in their kind value; they carry no other
     * state.
     */
    public final static ServiceUtils KIND_1 = new ServiceUtils(1);
    /**
     * Fixed at construction and read only by toString, which returns a label for kinds 8 and 16
     * and the default Object text for every other value.
     */
    public final int kind;
    public final static ServiceUtils KIND_3 = new ServiceUtils(3);
    public final static ServiceUtils KIND_4 = new ServiceUtils(4);
    public final static ServiceUtils KIND_5 = new ServiceUtils(5);
    public final static ServiceUtils KIND_6 = new ServiceUtils(6);
    public final static ServiceUtils KIND_7 = new ServiceUtils(7);
    public final static ServiceUtils KIND_8 = new ServiceUtils(8);
    public final static ServiceUtils KIND_10 = new ServiceUtils(10);
    public final static ServiceUtils KIND_11 = new ServiceUtils(11);

    public ServiceUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Picks exactly one message by priority, and the first rule that applies returns. A recognised
     * error code comes first, then any 5xx status, then field keywords, then network keywords,
     * then specific 4xx codes, then the server's own readable text, and last generic texts. For
     * example, status 500 with code EMAIL_EXISTS still gets the email message, because the code
     * switch runs before the status checks.
     */
    public static String buildUserMessage(int statusCode, String errorCode, String rawMessage, JSONObject errorsJson) {
        // A null raw message becomes empty, so later length checks and concatenation never see
        // null.
        String message = StringUtils.trim(rawMessage == null ? "" : rawMessage).toString();
        String errorsText = errorsJson != null ? errorsJson.toString() : null;
        // Joins the code, the trimmed message and the errors JSON with spaces, so the keyword
        // scans below see all three sources at once; missing parts contribute empty strings.
        String combined = CollectionUtils.joinToString(ArrayUtils.listOf(new String[]{errorCode == null ? "" : errorCode, message,
                errorsText != null ? errorsText : ""}), " ", null, null, null, 62);
        // Locale.ROOT keeps lower-casing independent of the device locale, so keywords such as
        // "email" still match on locales with special casing rules.
        String normalized = combined.toLowerCase(Locale.ROOT);
        // Codes are compared upper-cased, so "email_exists" and "EMAIL_EXISTS" select the same
        // branch; codes not listed fall through to the status and keyword checks.
        String code = errorCode == null ? null : errorCode.toUpperCase(Locale.ROOT);
        if (code != null) {
            switch (code) {
                case "INVALID_NATIONAL_CODE":
                    return "\u06a9\u062f \u0645\u0644\u06cc \u0628\u0627\u06cc\u062f \u06f1\u06f0 \u0631\u0642\u0645 \u0648 \u0631\u0642\u0645 \u06a9\u0646\u062a\u0631\u0644 \u062f\u0631\u0633\u062a \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f.";
                case "EMAIL_EXISTS":
                    return "\u0627\u06cc\u0646 \u0627\u06cc\u0645\u06cc\u0644 \u0642\u0628\u0644\u0627\u064b \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u062f\u06cc\u06af\u0631\u06cc \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a.";
                case "EMAIL_IDN_UNAVAILABLE":
                    return "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0627\u0645\u0646\u0647\u0654 \u0641\u0627\u0631\u0633\u06cc \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0622\u0645\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a. \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
                case "EMAIL_SEND_FAILED":
                    return "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                case "EMAIL_CODE_INVALID":
                    return "\u06a9\u062f \u0627\u06cc\u0645\u06cc\u0644 \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a \u06cc\u0627 \u0627\u0639\u062a\u0628\u0627\u0631 \u0622\u0646 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a.";
                case "EMAIL_UNAVAILABLE":
                    return "\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u0627\u06cc\u0645\u06cc\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                case "IDENTITY_MISMATCH":
                    return "\u06a9\u062f \u0645\u0644\u06cc \u0628\u0627 \u0645\u0627\u0644\u06a9 \u0634\u0645\u0627\u0631\u0647\u0654 \u0647\u0645\u0631\u0627\u0647 \u0627\u06cc\u0646 \u062d\u0633\u0627\u0628 \u0645\u0637\u0627\u0628\u0642\u062a \u0646\u062f\u0627\u0631\u062f.";
                case "IDENTITY_PROVIDER_ERROR":
                case "IDENTITY_UNAVAILABLE":
                    return "\u0633\u0627\u0645\u0627\u0646\u0647\u0654 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                case "GATEWAY_RESPONSE_INVALID":
                case "GATEWAY_CONNECTION_FAILED":
                case "GATEWAY_TOKEN_FAILED":
                    return "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
                case "GATEWAY_NOT_CONFIGURED":
                case "PAYMENT_LAUNCH_URL_INVALID":
                case "SOAP_UNAVAILABLE":
                case "CURL_UNAVAILABLE":
                    return "\u062f\u0631\u06af\u0627\u0647 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0622\u0645\u0627\u062f\u0647\u0654 \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u06cc\u0633\u062a. \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
            }
        }
        // Any 5xx status returns the generic outage text before the keyword tables run. A 503
        // whose body mentions "amount" therefore never gets the amount message.
        if (statusCode >= 500 && statusCode < 600) {
            return "\u0633\u0631\u0648\u06cc\u0633 \u0646\u0645\u0648\u0646\u0647 \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        }
        // Field-specific messages win over network ones because this scan runs first. Text
        // "timeout sending otp" matches "otp" here and returns the verification-code message, not
        // the timeout one.
        String fieldMessage = validationMessage(normalized);
        if (fieldMessage != null) {
            return fieldMessage;
        }
        String networkMessage = networkMessage(normalized);
        if (networkMessage != null) {
            return networkMessage;
        }

        // Status-specific texts are reached only when no known code and no keyword matched. For
        // example, a 401 whose body mentions "password" gets the password message instead of this
        // one.
        if (statusCode == 401) {
            return "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f \u06cc\u0627 \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (statusCode == 402) {
            return "\u067e\u0631\u062f\u0627\u062e\u062a \u06a9\u0627\u0645\u0644 \u0646\u0634\u062f. \u0645\u0648\u062c\u0648\u062f\u06cc \u06cc\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f\u061b \u0645\u0628\u0644\u063a \u0646\u0627\u0645\u0648\u0641\u0642 \u06a9\u0633\u0631 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.";
        }
        if (statusCode == 403) {
            return "\u0627\u062c\u0627\u0632\u0647 \u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.";
        }
        if (statusCode == 408) {
            return "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0637\u0648\u0644 \u06a9\u0634\u06cc\u062f. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        }
        if (statusCode == 410) {
            return "\u0632\u0645\u0627\u0646 \u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0635\u0641\u062d\u0647 \u0631\u0627 \u062a\u0627\u0632\u0647 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0634\u0631\u0648\u0639 \u06a9\u0646\u06cc\u062f.";
        }
        if (statusCode == 413) {
            return "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.";
        }
        if (statusCode == 415) {
            return "\u0646\u0648\u0639 \u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.";
        }
        if (statusCode == 423) {
            return "\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0645\u0648\u0642\u062a\u0627\u064b \u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0642\u0641\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a. \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f \u06cc\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
        }
        if (statusCode == 429) {
            return "\u062a\u0639\u062f\u0627\u062f \u062a\u0644\u0627\u0634\u200c\u0647\u0627 \u0632\u06cc\u0627\u062f \u0634\u062f\u0647 \u0627\u0633\u062a. \u06a9\u0645\u06cc \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f.";
        }
        // The server's own text is preferred over the generic 400, 422, 404 and 409 texts whenever
        // isReadableMessage accepts it.
        if (statusCode < 500 || statusCode >= 600) {
            if (isReadableMessage(message)) return ensureSentenceEnd(message);
            if (statusCode == 400 || statusCode == 422) {
                return "\u0628\u0639\u0636\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0645\u0648\u0627\u0631\u062f \u0645\u0634\u062e\u0635\u200c\u0634\u062f\u0647 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
            }
            if (statusCode == 404) {
                return "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f \u06cc\u0627 \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.";
            }
            if (statusCode == 409) {
                return "\u0627\u06cc\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0642\u0628\u0644\u0627\u064b \u062b\u0628\u062a \u0634\u062f\u0647 \u06cc\u0627 \u0628\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0641\u0639\u0644\u06cc \u062a\u062f\u0627\u062e\u0644 \u062f\u0627\u0631\u062f.";
            }
            // Any other non-5xx status, such as 418, ends here with the raw message.
            return fallbackMessage(message);
        }
        return "\u0633\u0631\u0648\u06cc\u0633 \u0646\u0645\u0648\u0646\u0647 \u0645\u0648\u0642\u062a\u0627\u064b \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a. \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u062f\u06cc\u06af\u0631 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
    }

    /**
     * Works on a raw message alone, without a status or code, using the same order as
     * buildUserMessage: field keywords, network keywords, then the text itself if readable. Null,
     * empty or whitespace-only input skips all checks and returns the generic failure text.
     */
    public static String fallbackMessage(String rawMessage) {
        String raw = StringUtils.trim(rawMessage == null ? "" : rawMessage).toString();
        if (!StringUtils.isBlank(raw)) {
            // Lower-cased with Locale.ROOT because the keyword tables are written in lower case.
            String normalized = raw.toLowerCase(Locale.ROOT);
            String fieldMessage = validationMessage(normalized);
            if (fieldMessage != null) {
                return fieldMessage;
            }
            String networkMessage = networkMessage(normalized);
            if (networkMessage != null) {
                return networkMessage;
            }
            if (isReadableMessage(raw)) {
                return ensureSentenceEnd(raw);
            }
        }
        return "\u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u06a9\u0627\u0631 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f. \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
    }

    /**
     * Returns on the first needle found anywhere in text, as a substring rather than a whole word,
     * so "footprint" contains "otp". An empty needle list returns false. Callers pass text already
     * lower-cased with Locale.ROOT, to match the lower-case needles.
     */
    public static boolean containsAny(String text, String... needles) {
        for (String needle : needles) {
            if (StringUtils.contains(text, needle, false)) return true;
        }
        return false;
    }

    /**
     * Checks groups in a fixed order, and the first group with any hit decides the message, so the
     * order is a rule: narrower field names come before broad words such as "amount" and "image".
     * Text "image file_size exceeded" returns the size message because the size group is checked
     * before the image group. Returns null when nothing matches, which tells callers to try the
     * next table.
     */
    public static String validationMessage(String normalizedMessage) {
        if (containsAny(normalizedMessage, "card_number", "bank_card", "card number", "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a")) {
            return "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0634\u0645\u0627\u0631\u0647 \u06f1\u06f6 \u0631\u0642\u0645\u06cc \u06a9\u0627\u0631\u062a \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "cvv2", "cvv", "\u0631\u0645\u0632 \u062f\u0648\u0645")) {
            return "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06cc\u0627 CVV2 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0631\u0648\u06cc \u06a9\u0627\u0631\u062a \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "expire_month", "expire_year", "expiry", "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627")) {
            return "\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u06cc \u06a9\u0627\u0631\u062a \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0645\u0627\u0647 \u0648 \u0633\u0627\u0644 \u0631\u0648\u06cc \u06a9\u0627\u0631\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "national_code", "national id", "\u06a9\u062f \u0645\u0644\u06cc")) {
            return "\u06a9\u062f \u0645\u0644\u06cc \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0622\u0646 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "mobile", "phone_number", "phone number", "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644", "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646")) {
            return "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0634\u0645\u0627\u0631\u0647 \u0628\u0627\u06cc\u062f \u0628\u0627 \u06f0\u06f9 \u0634\u0631\u0648\u0639 \u0634\u0648\u062f \u0648 \u06f1\u06f1 \u0631\u0642\u0645 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f.";
        }
        if (containsAny(normalizedMessage, "verification_code", "otp", "one_time", "\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f", "\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f")) {
            return "\u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a \u06cc\u0627 \u0627\u0639\u062a\u0628\u0627\u0631 \u0622\u0646 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a.";
        }
        if (containsAny(normalizedMessage, "email", "\u0627\u06cc\u0645\u06cc\u0644", "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9")) {
            return "\u0646\u0634\u0627\u0646\u06cc \u0627\u06cc\u0645\u06cc\u0644 \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a.";
        }
        if (containsAny(normalizedMessage, "sheba", "iban", "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627")) {
            return "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0622\u0646 \u0631\u0627 \u0628\u0627 IR \u0648 \u06f2\u06f4 \u0631\u0642\u0645 \u0628\u0639\u062f \u0627\u0632 \u0622\u0646 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "postal_code", "postcode", "\u06a9\u062f \u067e\u0633\u062a\u06cc")) {
            return "\u06a9\u062f \u067e\u0633\u062a\u06cc \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u06a9\u062f \u067e\u0633\u062a\u06cc \u06f1\u06f0 \u0631\u0642\u0645\u06cc \u0631\u0627 \u0628\u062f\u0648\u0646 \u062e\u0637 \u062a\u06cc\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "birthdate", "birth_date", "\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f")) {
            return "\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f \u062f\u0631\u0633\u062a \u0646\u06cc\u0633\u062a. \u0631\u0648\u0632\u060c \u0645\u0627\u0647 \u0648 \u0633\u0627\u0644 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "city_id", "village_id", "\u0634\u0647\u0631", "\u0631\u0648\u0633\u062a\u0627")) {
            return "\u0634\u0647\u0631 \u06cc\u0627 \u0631\u0648\u0633\u062a\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a. \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "amount", "\u0645\u0628\u0644\u063a")) {
            return "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u0645\u0639\u062a\u0628\u0631 \u0646\u06cc\u0633\u062a \u06cc\u0627 \u0627\u0632 \u0645\u062d\u062f\u0648\u062f\u0647 \u0645\u062c\u0627\u0632 \u062e\u0627\u0631\u062c \u0627\u0633\u062a.";
        }
        if (containsAny(normalizedMessage, "password", "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631")) {
            return "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0634\u0631\u0627\u06cc\u0637 \u0644\u0627\u0632\u0645 \u0631\u0627 \u0646\u062f\u0627\u0631\u062f. \u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0647\u0645\u0627\u0646 \u06a9\u0627\u062f\u0631 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "file_size", "file too large", "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644")) {
            return "\u062d\u062c\u0645 \u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u062d\u062f \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.";
        }
        if (containsAny(normalizedMessage, "image", "avatar", "photo", "\u062a\u0635\u0648\u06cc\u0631", "\u0639\u06a9\u0633")) {
            return "\u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u0642\u0627\u0628\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0646\u06cc\u0633\u062a. \u06cc\u06a9 \u062a\u0635\u0648\u06cc\u0631 JPG\u060c PNG \u06cc\u0627 WebP \u0633\u0627\u0644\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.";
        }
        return null;
    }

    /**
     * Timeouts are checked before connection failures, so "failed to connect: timed out" yields
     * the timeout message. Returns null when neither group matches.
     */
    public static String networkMessage(String normalizedMessage) {
        if (containsAny(normalizedMessage, "timeout", "timed out", "sockettimeoutexception", "\u0645\u0647\u0644\u062a", "\u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0637\u0648\u0644")) {
            return "\u067e\u0627\u0633\u062e \u0633\u0631\u0648\u0631 \u0637\u0648\u0644 \u06a9\u0634\u06cc\u062f. \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        }
        if (containsAny(normalizedMessage, "unable to resolve host", "failed to connect", "unknownhost", "network is unreachable", "connection refused",
                "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a",
                "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f")) {
            return "\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0646\u0645\u0648\u0646\u0647 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f. \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        }
        return null;
    }

    /**
     * Accepts a message only if it is 3 to 220 characters long inclusive, contains at least one
     * character in the Unicode Arabic block U+0600 to U+06FF, and has none of the technical
     * markers listed. An English-only "Invalid input" is rejected for lacking Arabic-script
     * characters. A message must not be null, because length is read first; buildUserMessage and
     * fallbackMessage both replace null with an empty string before calling.
     */
    public static boolean isReadableMessage(String message) {
        if (message.length() < 3 || message.length() > 220) return false;
        boolean hasPersian = false;
        for (int i = 0; i < message.length(); i++) {
            char ch = message.charAt(i);
            // One Arabic-script character is enough, so the scan stops at the first hit.
            if (ch >= '\u0600' && ch < '\u0700') {
                hasPersian = true;
                break;
            }
        }
        if (!hasPersian) return false;
        String normalized = message.toLowerCase(Locale.ROOT);
        // The markers catch SQL errors, stack traces, class names, raw HTTP and API paths, HTML
        // and JSON bodies. The " at " needle also rejects any message containing that word between
        // spaces.
        return !containsAny(normalized,
                "sqlstate", "exception", "stack trace", "fatal error", "undefined index", "nullpointer",
                "http_", "http/", "java.", "kotlin.", "android.", "/v1/", "<html", "<!doctype", " at ", "{\""
        );
    }

    /**
     * Collapses every run of whitespace, including newlines and tabs, into one space, trims, then
     * appends a period unless the text already ends in one of the five closing marks, two of which
     * are the Arabic question mark and Arabic semicolon. For example, "Try again\n  later" becomes
     * "Try again later.".
     */
    public static String ensureSentenceEnd(String message) {
        Pattern pattern = Pattern.compile("\\s+");
        String collapsed = pattern.matcher(message).replaceAll(" ");
        String clean = StringUtils.trim(collapsed).toString();
        if (SetUtils.setOf(new Character[]{'.', '!', '?', '\u061f', '\u061b'}).contains(StringUtils.lastChar(clean))) {
            return clean;
        }
        return clean.concat(".");
    }


    /**
     * Only the first call creates the instance and runs CertificateRegistry.init; later calls find
     * instance set and do nothing. The null check on context runs before the lock is taken.
     */
    public static void initialize(Context context) {
        FormScreens.Companion.checkNotNull(context);
        synchronized (ServiceUtils.class) {
            if (instance == null) {
                CertificateRegistry.init(context);
                ServiceUtils created = new ServiceUtils(0);
                context.getApplicationContext();
                instance = created;
            }
        }
    }

    /**
     * Converts each preference to a Schema value chosen by the value's runtime type, collects them
     * in a PreferenceMapProto keyed by the key's text, then writes the finished message through a
     * buffered writer. Nothing reaches the stream until every entry has converted. If any value
     * has an unsupported type, the method logs and returns having written nothing at all.
     */
    public static void writePreferences(Object t, OutputStreamWrapper outputStreamWrapper) throws IOException {
        MutablePreferences preferences = (MutablePreferences) t;
        Map map = preferences.toMap();
        GeneratedBuilder mapBuilder = PreferenceMapProto.newBuilder();
        // The map's keys are expected to be TextValue and its values one of the handled types; a
        // different key type fails the cast.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            TextValue key = (TextValue) entry.getKey();
            Object value = entry.getValue();

            String str = key.text;
            Schema valueProto;
            if (value instanceof Boolean) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                boolean booleanValue = (Boolean) value;
                // Each setter writes straight into builder.instance, so ensureMutable is called
                // before every such write.
                valueBuilder.ensureMutable();
                Schema.setBoolean((Schema) valueBuilder.instance, booleanValue);
                valueProto = (Schema) valueBuilder.buildChecked();
            } else if (value instanceof Float) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                float floatValue = ((Number) value).floatValue();
                valueBuilder.ensureMutable();
                Schema.setFloat((Schema) valueBuilder.instance, floatValue);
                valueProto = (Schema) valueBuilder.buildChecked();
            } else if (value instanceof Double) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                valueBuilder.ensureMutable();
                Schema.setDouble((Schema) valueBuilder.instance, doubleValue);
                valueProto = (Schema) valueBuilder.buildChecked();
            } else if (value instanceof Integer) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                int intValue = ((Number) value).intValue();
                valueBuilder.ensureMutable();
                Schema.setInteger((Schema) valueBuilder.instance, intValue);
                valueProto = (Schema) valueBuilder.buildChecked();
            } else if (value instanceof Long) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                long longValue = ((Number) value).longValue();
                valueBuilder.ensureMutable();
                Schema.setLong((Schema) valueBuilder.instance, longValue);
                valueProto = (Schema) valueBuilder.buildChecked();
            } else if (value instanceof String) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                valueBuilder.ensureMutable();
                Schema.setString((Schema) valueBuilder.instance, (String) value);
                valueProto = (Schema) valueBuilder.buildChecked();
            } else if (value instanceof Set) {
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                GeneratedBuilder setBuilder = StringSetProto.newBuilder();
                Iterable set = (Iterable) (Set) value;
                setBuilder.ensureMutable();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, set);
                valueBuilder.ensureMutable();
                Schema.setStringSet((Schema) valueBuilder.instance, (StringSetProto) setBuilder.buildChecked());
                valueProto = (Schema) valueBuilder.buildChecked();
            } else {
                // Because byte[] is the last case tested, any other type ends the whole write
                // here, not just this entry.
                if (!(value instanceof byte[])) {
                    Logger2.error("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                GeneratedBuilder valueBuilder = Schema.newBuilder();
                byte[] bArr = (byte[]) value;
                // The bytes are copied from offset 0 for the full length into a ByteSequence
                // before being stored.
                ByteSequence bytes = ByteSequence.copyFrom(bArr, 0, bArr.length);
                valueBuilder.ensureMutable();
                Schema.setBytes((Schema) valueBuilder.instance, bytes);
                valueProto = (Schema) valueBuilder.buildChecked();
            }
            mapBuilder.ensureMutable();
            PreferenceMapProto.mutablePreferences((PreferenceMapProto) mapBuilder.instance).put(str, valueProto);
        }
        MessageSizer message = (PreferenceMapProto) mapBuilder.buildChecked();
        int serializedSize = message.getSerializedSize(null);
        Logger logger = SizeUtils.LOGGER;
        // The buffer is the serialized size capped at 4096 bytes. A 10,000-byte message gets a
        // 4096-byte buffer that is flushed as it fills, while a 120-byte message gets exactly 120
        // bytes.
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        SizeUtils sizeUtils = new SizeUtils(outputStreamWrapper, bufferSize);
        message.writeTo(sizeUtils);
        // Bytes still held in the buffer after writeTo are pushed out only when some are pending.
        if (sizeUtils.position > 0) {
            sizeUtils.flush();
        }
    }

    /**
     * Returns true when any signing certificate of the package matches a list in
     * KnownCertificates. For the two package names checked below, the list used depends on the
     * application flags; every other package uses TRUSTED_LIST. When no certificate can be
     * collected, the IllegalArgumentException path falls back to findMatchingSignature on the
     * single legacy signature. A null packageInfo returns false.
     */
    public static final boolean isGoogleSignature(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        // Starts true, so any package other than the two named keeps true and is checked against
        // TRUSTED_LIST.
        boolean isDebugMode = true;
        if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // For the two named packages the flag stays true only when applicationInfo exists and
            // at least one of the bits in 0x81 is set in its flags; otherwise STRICT_LIST is used.
            isDebugMode = (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) ? false : true;
        }
        try {
            ImmutableItems signatures;
            if (isDebugMode) {
                signatures = KnownCertificates.TRUSTED_LIST;
            } else {
                signatures = KnownCertificates.STRICT_LIST;
            }
            int number = Build.VERSION.SDK_INT;
            ArrayItems certificates;
            // Below API level 28 only the signatures array is available, and a certificate is
            // taken only when there is exactly one; none or several give an empty list.
            if (number < 28) {
                Signature[] packageSignatures =
                        packageInfo.signatures;
                byte[] bytes = null;
                if (packageSignatures != null && packageSignatures.length == 1) {
                    bytes = packageSignatures[0].toByteArray();
                }
                if (bytes != null) {
                    ItemIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
                    Object[] objArr = {bytes};
                    ProvinceUtils.requireNonNullElements(1, objArr);
                    certificates = new ArrayItems(1, objArr);
                } else {
                    ItemIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
                    certificates = ArrayItems.EMPTY;
                }
            } else if (number >= 28) {
                // From API level 28, signingInfo is used. Multiple signers, or a missing history,
                // give an empty list, which later turns into the fallback path.
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo == null || signingInfo.hasMultipleSigners() || signingInfo.getSigningCertificateHistory() == null) {
                    ItemIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
                    certificates = ArrayItems.EMPTY;
                } else {
                    ItemIterator emptyIterator = ImmutableItems.EMPTY_ITERATOR;
                    Object[] elements = new Object[4];
                    Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
                    int count = 0;
                    // Collects every certificate in the signing history, so a package whose key
                    // was rotated still matches if any past or current certificate is listed.
                    for (Signature signature : signingCertificateHistory) {
                        byte[] bArr = signature.toByteArray();
                        int capacity = elements.length;
                        int needed = count + 1;
                        // needed goes negative only if count + 1 overflows int.
                        if (needed < 0) {
                            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                        }
                        // Grow the backing array by about half when it is full
                        int newCapacity;
                        if (needed <= capacity) {
                            newCapacity = capacity;
                        } else {
                            newCapacity = (capacity >> 1) + capacity + 1;
                            if (newCapacity < needed) {
                                int highestOneBit = Integer.highestOneBit(count);
                                newCapacity = highestOneBit + highestOneBit;
                            }
                            // A grown capacity that overflowed is clamped to Integer.MAX_VALUE.
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        }
                        if (newCapacity > capacity) {
                            elements = Arrays.copyOf(elements, newCapacity);
                        }
                        elements[count] = bArr;
                        count = needed;
                    }
                    certificates = count == 0 ? ArrayItems.EMPTY : new ArrayItems(count, elements);
                }
            } else {
                throw new IllegalStateException();
            }
            // Compares certificate bytes exactly, restarting the known-list iterator for each
            // certificate. The first match in either order returns true; having certificates but
            // no match returns false without trying the fallback.
            if (!certificates.isEmpty()) {
                List certificateList = certificates.toList();
                int size = certificateList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    byte[] bArr2 = (byte[]) certificateList.get(i2);
                    ItemIterator iterator = signatures.listIterator(0);
                    while (iterator.hasNext()) {
                        if (Arrays.equals(bArr2, (byte[]) iterator.next())) {
                            return true;
                        }
                    }
                }
                return false;
            }
            // An empty certificate list is signalled with this exception so control jumps to the
            // catch below. The catch also receives any IllegalArgumentException thrown while the
            // list is built.
            throw new IllegalArgumentException("Unable to obtain package certificate history.");
        } catch (IllegalArgumentException unused) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            // In the fallback the STRICT_LIST case compares against only the first entry of
            // CERTIFICATES, the other case against all of them. A match lets execution continue to
            // the final return true.
            if ((!isDebugMode ? findMatchingSignature(packageInfo, KnownCertificates.CERTIFICATES[0]) : findMatchingSignature(packageInfo, KnownCertificates.CERTIFICATES)) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first candidate whose equals accepts a CertificateBytes wrapping the package's
     * only signature. Null signatures, more than one signature, no candidates, or no match all
     * give null.
     */
    public static CertificateHash findMatchingSignature(PackageInfo packageInfo, CertificateHash... candidates) {
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        CertificateBytes certificate = new CertificateBytes(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            if (candidates[i].equals(certificate)) {
                return candidates[i];
            }
        }
        return null;
    }

    /**
     * Interpolates over |value| using sorted xValues and the matching yValues, then restores the
     * sign. Below the first x, the line runs from the origin; past the last x, it extends the line
     * from the origin through the last point. With x = {1, 2} and y = {10, 30}: -1.5 gives -20,
     * 0.5 gives 5, and 4 gives 30 / 2 * 4 = 60. xValues must be ascending for binarySearch and
     * non-empty, and yValues at least as long.
     */
    public static final float interpolate(float value, float[] xValues, float[] yValues) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(xValues, abs);
        if (binarySearch >= 0) {
            // An exact hit returns the stored y with the input's sign, so -2 gives -30 in the
            // example above.
            return signum * yValues[binarySearch];
        }
        // A miss returns -(insertion point) - 1, so this recovers the insertion point: for 1.5 in
        // {1, 2} the search returns -2, giving upperIndex 1 and lowerIndex 0.
        int upperIndex = -(binarySearch + 1);
        int lowerIndex = upperIndex - 1;
        // True only when the value lies beyond the last x. A last x of 0 returns 0 instead of
        // dividing by zero. value keeps its sign here, so no signum factor is needed.
        if (lowerIndex >= xValues.length - 1) {
            float lastX = xValues[xValues.length - 1];
            float lastY = yValues[xValues.length - 1];
            if (lastX == 0.0f) {
                return 0.0f;
            }
            return lastY / lastX * value;
        }
        float startX;
        float endX;
        float startY;
        float endY;
        // An insertion point of 0 means the value is below the first x, so the segment starts at
        // (0, 0).
        if (lowerIndex == -1) {
            startX = 0.0f;
            endX = xValues[0];
            startY = 0.0f;
            endY = yValues[0];
        } else {
            startX = xValues[lowerIndex];
            endX = xValues[upperIndex];
            startY = yValues[lowerIndex];
            endY = yValues[upperIndex];
        }
        // Equal neighbouring x values give fraction 0, which returns startY instead of dividing by
        // zero. The clamp keeps the result on the segment.
        float fraction = startX == endX ? 0.0f : (abs - startX) / (endX - startX);
        return ((endY - startY) * Math.max(0.0f, Math.min(1.0f, fraction)) + startY) * signum;
    }

    /**
     * Flattens the raw JSON through parseCityRoot, keeps objects with a positive id and a
     * non-blank name, removes later duplicates of the same id, and returns at most 5000 entries.
     * Province name and id come from the flat keys, which parseCityNodes has already filled in
     * from parents where they were missing.
     */
    public static List parseCities(Object raw) {
        // The same entries as parseCityEntries, as the CityListItem rows that the pickers hold.
        ArrayList cities = new ArrayList<>();
        for (Object item : parseCityEntries(raw)) {
            CityEntry entry = (CityEntry) item;
            cities.add(new CityListItem(entry.id, entry.provinceId, entry.name, entry.region));
        }
        return cities;
    }

    public static List parseCityEntries(Object raw) {
        Iterable nodes = parseCityRoot(raw);
        ArrayList entries = new ArrayList<>();
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            JSONObject object = (JSONObject) iterator.next();
            // The first key present in each list supplies the value, and a missing id defaults to
            // 0, which drops the object below.
            int id = JsonUtils2.optIntAny(object, new String[]{"id", "city_id", "main_id", "city_main_id"}, 0);
            String name = StringUtils.trim(JsonUtils2.optStringAny(object,
                    new String[]{"name", "city_name", "cityname", "city_exact_name", "title"}, "")).toString();
            String provinceName = StringUtils.trim(JsonUtils2.optStringAny(object,
                    new String[]{"province_name", "state_name", "region_name", "ostan_name"}, "")).toString();
            int provinceId = JsonUtils2.optIntAny(object, new String[]{"province_id", "state_id", "ostan_id"}, 0);
            CityEntry entry;
            if (id > 0 && !StringUtils.isBlank(name)) {
                entry = new CityListItem(id, provinceId, name, provinceName);
            } else {
                entry = null;
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // Deduplication keeps the first entry seen for each id, in the order parseCityNodes
        // returned them.
        HashSet seenIds = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            Object item = entries.get(i);
            if (seenIds.add(((CityEntry) item).id)) {
                unique.add(item);
            }
        }
        return CollectionUtils.take(unique, 5000);
    }

    /**
     * Starts the walk at depth 0 with no parent province id and an empty inherited province name.
     */
    public static List parseCityRoot(Object raw) {
        return parseCityNodes(0, 0, raw, "");
    }

    /**
     * Walks arrays and objects recursively and returns copies of leaf city objects with
     * province_name and province_id added from the nearest source when missing. It stops below
     * depth 8 and caps each array scan and each result at 5000. Null, JSONObject.NULL and
     * non-container values give an empty list. For
     * {"id":8,"name":"P","cities":[{"id":101,"name":"C"}]} it returns one object:
     * {"id":101,"name":"C","province_name":"P","province_id":8}.
     */
    public static List parseCityNodes(
            int depth,
            int parentProvinceId,
            Object node,
            String inheritedProvince
    ) {
        try {
            EmptyList empty = EmptyList.INSTANCE;
            if (node != null && !node.equals(JSONObject.NULL) && depth <= 8) {
                if (node instanceof JSONArray) {
                    ItemBuilder result = ArrayUtils.createListBuilder();
                    JSONArray array = (JSONArray) node;
                    // At most the first 5000 elements of an array are looked at, and the loop
                    // stops early once 5000 results are gathered.
                    int limit = Math.min(array.length(), 5000);
                    for (int i = 0; i < limit; i++) {
                        result.addAll(parseCityNodes(depth + 1, parentProvinceId, array.opt(i), inheritedProvince));
                        if (result.count() >= 5000) break;
                    }
                    return CollectionUtils.take(ArrayUtils.build(result), 5000);
                }

                if (node instanceof JSONObject) {
                    JSONObject object = (JSONObject) node;
                    int id = JsonUtils2.optIntAny(object,
                            new String[]{"id", "city_id", "main_id", "city_main_id"}, 0);
                    String name = StringUtils.trim(JsonUtils2.optStringAny(object,
                            new String[]{"name", "city_name", "cityname", "city_exact_name", "title"}, "")).toString();

                    // A nested province object is looked up under "province", then "state", then
                    // "ostan"; the first present is used.
                    JSONObject provinceObject = object.optJSONObject("province");
                    if (provinceObject == null) provinceObject = object.optJSONObject("state");
                    if (provinceObject == null) provinceObject = object.optJSONObject("ostan");

                    String provinceName = StringUtils.trim(JsonUtils2.optStringAny(object,
                            new String[]{"province_name", "state_name", "region_name", "ostan_name"}, "")).toString();
                    // The province name is resolved in order: the flat name keys, a string
                    // "province" field, the name inside the nested province object, and finally
                    // the name inherited from the parent.
                    if (StringUtils.isBlank(provinceName)) {
                        Object directProvince = object.opt("province");
                        String directName = directProvince instanceof String ? (String) directProvince : null;
                        provinceName = StringUtils.trim(directName == null ? "" : directName).toString();
                    }
                    if (StringUtils.isBlank(provinceName)) {
                        String nestedName = provinceObject != null
                                ? JsonUtils2.optStringAny(provinceObject, new String[]{"name", "province_name", "ostan_name"}, "")
                                : null;
                        provinceName = StringUtils.trim(nestedName == null ? "" : nestedName).toString();
                    }
                    if (StringUtils.isBlank(provinceName)) provinceName = inheritedProvince;

                    // "province" is also read here, so a plain number in that field is taken as
                    // the province id. Otherwise the nested object's id is used, and 0 means none
                    // was found.
                    int directProvinceId = JsonUtils2.optIntAny(object,
                            new String[]{"province_id", "state_id", "ostan_id", "province"}, 0);
                    int provinceId;
                    if (directProvinceId > 0) {
                        provinceId = directProvinceId;
                    } else {
                        int nestedProvinceId = provinceObject != null ? JsonUtils2.optIntAny(provinceObject,
                                new String[]{"id", "province_id", "ostan_id"}, 0) : 0;
                        provinceId = nestedProvinceId > 0 ? nestedProvinceId : 0;
                    }
                    // Without its own province id the node takes its parent's, so ids flow down
                    // nested lists.
                    int nextProvinceId = provinceId > 0 ? provinceId : parentProvinceId;

                    // An object holding "cities" or "city_list" is treated as a container, so it
                    // is never itself emitted as a city, even with an id and a name.
                    boolean hasNestedList = object.has("cities") || object.has("city_list");
                    List results;
                    if (!hasNestedList && id > 0 && !StringUtils.isBlank(name)) {
                        // The leaf is copied through its JSON text before keys are added, so the
                        // input tree is never modified.
                        JSONObject normalized = new JSONObject(object.toString());
                        // Existing province values in the object are kept; the resolved ones are
                        // written only when the object lacks them.
                        if (!StringUtils.isBlank(provinceName)
                                && StringUtils.isBlank(JsonUtils2.optStringAny(normalized,
                                new String[]{"province_name", "state_name", "region_name", "ostan_name"}, ""))) {
                            normalized.put("province_name", provinceName);
                        }
                        if (nextProvinceId > 0
                                && JsonUtils2.optIntAny(normalized,
                                new String[]{"province_id", "state_id", "ostan_id"}, 0) <= 0) {
                            normalized.put("province_id", nextProvinceId);
                        }
                        results = ArrayUtils.listOfOne(normalized);
                    } else {
                        results = empty;
                    }

                    // A node holding a nested city list passes its own name and id down as the province
                    String nextProvince = hasNestedList && !StringUtils.isBlank(name) ? name : provinceName;
                    // With a nested list and a positive id, that id becomes the province id for
                    // the children, replacing any inherited one.
                    if (hasNestedList && id > 0) {
                        nextProvinceId = id;
                    } else if (nextProvinceId <= 0) {
                        nextProvinceId = parentProvinceId;
                    }

                    ItemBuilder result2 = ArrayUtils.createListBuilder();
                    // Children are searched under these keys in order, so a leaf city that also
                    // has, say, a "data" key contributes itself and its children.
                    String[] keys = new String[]{
                            "cities", "city_list", "items", "data", "results", "records", "rows", "list", "provinces", "ostans"
                    };
                    for (String key : keys) {
                        if (object.has(key)) {
                            result2.addAll(parseCityNodes(depth + 1, nextProvinceId, object.opt(key), nextProvince));
                        }
                        if (result2.count() >= 5000) break;
                    }
                    // The node's own entry comes before its children's, and the combined list is
                    // cut back to 5000.
                    return CollectionUtils.take(CollectionUtils.plus(results, ArrayUtils.build(result2)), 5000);
                }
            }
            return empty;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Merges cities from list2 and province-derived entries from list into one list keyed by
     * normalized name. Later duplicates are dropped unless they bring a positive id where the
     * stored entry has none. The result is deduplicated by id, keeping the first, and sorted with
     * the comparator from KeyComparator(16).
     */
    public static List mergeCities(List list, List list2) {
        Map linkedHashMap = new LinkedHashMap();
        for (CityEntry cityEntry : (List<CityEntry>) list2) {
            String str = cityEntry.name;
            int id = cityEntry.id;
            String trimmed = StringUtils.trim(str).toString();
            // The key is the trimmed name passed through AppHelper.normalizePersianText, so
            // spelling variants that normalize alike collapse into one entry; blank keys are
            // skipped.
            String key = AppHelper.normalizePersianText(trimmed);
            if (!StringUtils.isBlank(key)) {
                CityEntry existing = (CityEntry) linkedHashMap.get(key);
                // The first entry for a key stays unless it has no positive id and the new one
                // does; the stored entry always carries the trimmed name.
                if (existing == null || (existing.id <= 0 && id > 0)) {
                    String string = cityEntry.region;
                    linkedHashMap.put(key, new CityListItem(id, cityEntry.provinceId, trimmed, string));
                }
            }
        }
        for (CityEntry cityEntry2 : (List<CityEntry>) list) {
            // Entries from list contribute only their region; an entry with a blank region adds
            // nothing.
            if (!StringUtils.isBlank(cityEntry2.region)) {
                int value = cityEntry2.provinceId;
                String string2 = cityEntry2.region;
                Integer valueOf = value > 0 ? Integer.valueOf(value) : null;
                // The id is provinceId when positive, otherwise the hash of the normalized region.
                // A negative hash is still stored when the key is new, but can never replace an
                // entry, because replacement needs a positive id.
                int hashCode = valueOf != null ? valueOf.intValue() : AppHelper.normalizePersianText(string2).hashCode();
                String displayName = JsonUtils.displayNameOf(string2, string2);
                String key2 = AppHelper.normalizePersianText(displayName);
                if (!StringUtils.isBlank(key2)) {
                    CityEntry cityEntry3 = (CityEntry) linkedHashMap.get(key2);
                    if (cityEntry3 == null || (cityEntry3.id <= 0 && hashCode > 0)) {
                        // The same number is used as both id and provinceId, and the region field
                        // is left empty.
                        linkedHashMap.put(key2, new CityListItem(hashCode, hashCode, displayName, ""));
                    }
                }
            }
        }
        Collection values = linkedHashMap.values();
        // Two keys that ended up with the same id, such as a city and a province sharing a number,
        // keep only the one inserted first, and list2 entries were inserted first.
        Set<Object> seenIds = new HashSet<>();
        List<Object> arrayList = new ArrayList();
        for (Object obj : (Iterable<Object>) values) {
            if (seenIds.add(Integer.valueOf(((CityEntry) obj).id))) {
                arrayList.add(obj);
            }
        }
        return CollectionUtils.sortedWith(arrayList, new KeyComparator(16));
    }


    /**
     * Collects province objects from nested arrays and objects up to depth 6. An object with a
     * positive id and a non-blank name is returned as is, not copied, and its children are not
     * searched. Other objects are searched under the listed keys in order. Unlike the city walk,
     * arrays here are not capped.
     */
    public static List parseProvinces(int i, Object obj) {
        if (obj == null || obj.equals(JSONObject.NULL) || i > 6) {
            return EmptyList.INSTANCE;
        }
        if (obj instanceof JSONArray) {
            ItemBuilder builder = ArrayUtils.createListBuilder();
            JSONArray jSONArray = (JSONArray) obj;
            int length = jSONArray.length();
            for (int i3 = 0; i3 < length; i3++) {
                builder.addAll(parseProvinces(i + 1, jSONArray.opt(i3)));
            }
            return ArrayUtils.build(builder);
        } else if (!(obj instanceof JSONObject)) {
            return EmptyList.INSTANCE;
        } else {
            JSONObject jSONObject = (JSONObject) obj;
            int id = JsonUtils2.optIntAny(jSONObject, new String[]{"id", "province_id", "ostan_id", "main_id"}, 0);
            String name = StringUtils.trim(JsonUtils2.optStringAny(jSONObject, new String[]{"name", "province_name", "ostan_name", "title"}, "")).toString();
            if (id > 0 && !StringUtils.isBlank(name)) {
                return ArrayUtils.listOfOne(obj);
            }
            ItemBuilder itemBuilder = ArrayUtils.createListBuilder();
            String[] strArr = {"provinces", "ostans", "items", "data", "results", "records", "rows", "list"};
            for (int i4 = 0; i4 < 8; i4 = 1 + i4) {
                String str = strArr[i4];
                if (jSONObject.has(str)) {
                    itemBuilder.addAll(parseProvinces(i + 1, jSONObject.opt(str)));
                }
            }
            return ArrayUtils.build(itemBuilder);
        }
    }

    /**
     * Normalizes the URL and decodes the image sampled to at most 2048 by 2048. A null normalized
     * URL gives null. Anything thrown, including errors such as running out of memory, is caught
     * and also turns into null.
     */
    public static Bitmap loadBitmap(String str) {
        String normalized;
        Object result;
        try {
            normalized = PathUtils.normalizeImageUrl(str, null);
            if (normalized != null) {
                ImageLoader imageLoader2 = ImageLoader.INSTANCE;
                result = ImageLoader.decodeSampled(2048, 2048, normalized);
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        return (Bitmap) (!(result instanceof FailureResult) ? result : null);
    }

    /**
     * All cities, page by page (500 a page, from the given page on): CityPageMapper mode 0 keeps
     * each page's cities in entries and asks for the next page while there is one (up to page 20),
     * then hands the callback the whole list.
     */
    public static void fetchCities(ApiClient2 client, Callback callback, LinkedHashMap entries, int page) {
        java.util.LinkedHashMap query = new java.util.LinkedHashMap();
        query.put("per_page", Integer.valueOf(500));
        query.put("page", Integer.valueOf(page));
        client.get("/v1/cities", query, false, new CityPageMapper(callback, entries, page, client, 0));
    }

    /** All provinces, page by page, in the same way (CityPageMapper mode 1). */
    public static void fetchProvinces(ApiClient2 client, Callback callback, LinkedHashMap entries, int page) {
        java.util.LinkedHashMap query = new java.util.LinkedHashMap();
        query.put("per_page", Integer.valueOf(500));
        query.put("page", Integer.valueOf(page));
        client.get("/v1/provinces", query, false, new CityPageMapper(callback, entries, page, client, 1));
    }

    /** The city list of a form (the place report's first reference list). */
    public static void fetch(ApiClient2 client, Callback callback, LinkedHashMap entries, int page) {
        fetchCities(client, callback, entries, page);
    }

    /**
     * Requests one page of 500 cities for the given page number, handing the listener, the shared
     * collected map and the page number to a CityPageMapper. The last handler argument, 0
     * here and 1 for provinces, is the only difference between the two request methods.
     */
    public static final void requestCitiesPage(ApiClient client, LoadListener listener, LinkedHashMap collected, int page) {
        Integer perPage = 500;
        KeyValuePair perPagePair = new KeyValuePair("per_page", perPage);
        Integer pageNumber = page;
        client.request("/v1/cities", MapUtils.mapOf(perPagePair, new KeyValuePair("page", pageNumber)), false,
                new CityPageMapper(listener, collected, page, client, 0));
    }

    /**
     * Same request shape as requestCitiesPage, against the provinces endpoint, with handler mode
     * 1.
     */
    public static final void requestProvincesPage(ApiClient client, LoadListener listener, LinkedHashMap collected, int page) {
        Integer perPage = 500;
        KeyValuePair perPagePair = new KeyValuePair("per_page", perPage);
        Integer pageNumber = page;
        client.request("/v1/provinces", MapUtils.mapOf(perPagePair, new KeyValuePair("page", pageNumber)), false,
                new CityPageMapper(listener, collected, page, client, 1));
    }

    /**
     * Parses a PreferenceMapProto from the stream and rebuilds each entry as a typed preference
     * under a TextValue key. Unparseable input, or a value with no case set, raises
     * DataCorruptedException. Checked exceptions leave through sneakyThrow without being declared.
     */
    public static MutablePreferences readPreferences(FileInputStream stream) {
        try {
            PreferenceMapProto preferenceMap;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                preferenceMap = PreferenceMapProto.parseFrom(stream);
            } catch (ProtoParseException e) {
                throw new DataCorruptedException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            MutablePreferences preferences = new MutablePreferences(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferences.warnIfFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            Map map = preferenceMap.getPreferences();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Schema value = (Schema) entry.getValue();
                int valueCase = value.getValueCase();
                // Case 0 means no value was set and is reported as corrupted. Other cases are
                // translated through ValueCaseSwitch.mapping into the numbered branches below, one
                // per stored type.
                switch (valueCase == 0 ? -1 : ValueCaseSwitch.mapping[JsonUtils.ordinalOf(valueCase)]) {
                    case -1:
                        throw new DataCorruptedException("Value case is null.", null);
                    case 1:
                        preferences.set(new TextValue(key), value.getBoolean());
                        continue;
                    case 2:
                        preferences.set(new TextValue(key), value.getFloat());
                        continue;
                    case 3:
                        preferences.set(new TextValue(key), value.getDouble());
                        continue;
                    case 4:
                        preferences.set(new TextValue(key), value.getInteger());
                        continue;
                    case 5:
                        preferences.set(new TextValue(key), value.getLong());
                        continue;
                    case 6: {
                        TextValue preferenceKey = new TextValue(key);
                        String text = value.getString();
                        preferences.set(preferenceKey, text);
                        continue;
                    }
                    case 7: {
                        TextValue preferenceKey = new TextValue(key);
                        ProtoList strings = value.getStringSet().getStrings();
                        // The proto's string list becomes a Set, so duplicate strings collapse.
                        preferences.set(preferenceKey, CollectionUtils.toSet(strings));
                        continue;
                    }
                    case 8: {
                        TextValue preferenceKey = new TextValue(key);
                        ByteSequence bytes = value.getBytes();
                        int size = bytes.size();
                        byte[] data;
                        // Zero-length byte values share ProtoInternal.EMPTY_BYTES; others are
                        // copied into a new array of exactly the stored size.
                        if (size == 0) {
                            data = ProtoInternal.EMPTY_BYTES;
                        } else {
                            data = new byte[size];
                            bytes.copyTo(size, data);
                        }
                        preferences.set(preferenceKey, data);
                        continue;
                    }
                    case 9:
                        throw new DataCorruptedException("Value not set.", null);
                    default:
                        // A case the mapping doesn't cover reports through SwitchErrors.noMatch
                        // and makes the method return null.
                        SwitchErrors.noMatch();
                        return null;
                }
            }
            // The returned object is built from a copy of the accumulated map, so the instance
            // filled during parsing is not the one returned.
            Map current = preferences.toMap();
            LinkedHashMap copy = new LinkedHashMap<>(current);
            return new MutablePreferences(copy, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    /** ScrollDelegate's form of the same spacing and arrangement. */
    @Override
    public float spacing() {
        return getSpacing();
    }

    @Override
    public void arrange(int totalSize, LayoutHost host, int[] sizes, int[] outPositions) {
        arrange(totalSize, (Density) null, sizes, outPositions);
    }

    /**
     * Places items end to end from 0 in the given order, ignoring totalSize and density: sizes
     * {10, 20, 5} give positions {0, 10, 30}. outPositions must be at least as long as sizes.
     */
    @Override
    public void arrange(int totalSize, Density density, int[] sizes, int[] outPositions) {
        int index = 0;
        int position = 0;
        for (int size : sizes) {
            outPositions[index] = position;
            position += size;
            index++;
        }
    }

    /**
     * Always false, so two values are treated as different even when they are the same object.
     */
    @Override
    public boolean equivalent(Object first, Object second) {
        return false;
    }

    /**
     * Searches a tree of modifier nodes without recursion and returns true as soon as it reaches a
     * satisfied ConditionNode. Only delegating nodes whose kindSet has bit 0x10 are descended
     * into, and only through delegate children that also have that bit. When exactly one child
     * qualifies the walk moves straight to it; when several qualify they all go onto pending, and
     * the next node is taken from there. The search returns false once there is no node left.
     */
    @Override
    public boolean hasMatchingNode(ModifierNode node) {
        NodeVector pending = null;
        while (true) {
            // count is reset for every node, because it tells whether this node had zero, one or
            // several qualifying children.
            int count = 0;
            if (node == null) {
                return false;
            }
            if (node instanceof ConditionNode) {
                if (((ConditionNode) node).isSatisfied()) {
                    return true;
                }
            } else if ((node.kindSet & 0x10) != 0 && node instanceof DelegatingNode) {
                for (ModifierNode child = ((DelegatingNode) node).delegate; child != null; child = child.child) {
                    if ((child.kindSet & 0x10) != 0) {
                        // The first qualifying child is held in node. When a second one appears,
                        // the first is moved onto pending beside it and node is cleared, so every
                        // sibling is visited later.
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (pending == null) {
                                pending = new NodeVector(new ModifierNode[16]);
                            }
                            if (node != null) {
                                pending.add(node);
                                node = null;
                            }
                            pending.add(child);
                        }
                    }
                }
                // Exactly one qualifying child means node already points to it, so the loop
                // continues without touching pending.
                if (count == 1) {
                    continue;
                }
            }
            node = NodeVectors.pop(pending);
        }
    }

    /**
     * Looks up the Executor registered under ExecutorQualifier and returns it wrapped by
     * ExecutorUtils.wrap.
     */
    /** As a component factory of the registry handler (Firebase stand-in: no executor is registered there). */
    @Override
    public Object transform(ActionItemHandler handler) {
        return create(new ComponentLookup());
    }

    @Override
    public Object create(ComponentLookup lookup) {
        Object executor = lookup.getQualified(new QualifiedType(ExecutorQualifier.class, Executor.class));
        return ExecutorUtils.wrap((Executor) executor);
    }

    /**
     * The default weight with style 0 returns the shared Typeface.DEFAULT. Any other combination
     * builds a typeface from the default family with the given weight, italic only when style is
     * 1; for example weight 700 with style 0 gives a bold upright face.
     */
    @Override
    public Typeface createTypeface(TextWeight weight, int style) {
        if (style == 0 && ObjectUtils.areEqual(weight, TextWeight.DEFAULT_WEIGHT)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(Typeface.DEFAULT, weight.value, style == 1);
    }

    @Override
    public int getCode() {
        return 16;
    }

    /**
     * Each call builds a new single-thread executor, so every caller gets its own worker thread.
     */
    @Override
    public Object get() {
        return new ExecutorDispatcher(Executors.newSingleThreadExecutor());
    }

    /**
     * Passes the hit test straight to the node with the same position, result, pointer type and
     * layer flag.
     */
    @Override
    public void childHitTest(LayoutTreeNode node, long position, HitResult result, int pointerType, boolean isInLayer) {
        node.hitTest(position, result, pointerType, isInLayer);
    }

    @Override
    public boolean shouldHitTestChildren(LayoutTreeNode node) {
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8:
                return "NeverEqualPolicy";
            case 16:
                return "Arrangement#Top";
            default:
                return super.toString();
        }
    }

    /**
     * Returns the registrar's components in order. Each one with a non-null name is rebuilt with a
     * NamedComponentFactory that holds the name and the original component, keeping every other
     * field. Unnamed components are passed through as they are.
     */
    public List processRegistrar(ComponentRegistrar registrar) {
        ArrayList list = new ArrayList<>();
        for (ComponentInfo component : (List<ComponentInfo>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                NamedComponentFactory factory = new NamedComponentFactory(0, name, component);
                component = new ComponentInfo(name, component.interfaces, component.dependencies, component.instantiation,
                        component.type, factory, component.events);
            }
            list.add(component);
        }
        return list;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown
     * undeclared. The RuntimeException return type lets callers write throw sneakyThrow(t),
     * although the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /** The raw message as the user is shown it (see fallbackMessage). */
    public static String readable(String message) {
        return fallbackMessage(message);
    }
}
