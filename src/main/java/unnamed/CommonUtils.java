/*
 * Small helpers of the screens: equality, the lateinit check, joining text, styling a text view,
 * a row layout, hiding the keyboard and saving the signed-in user; the byte readers and writers
 * of baseline profiles (little-endian values, deflated blocks, the version tags).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.json.JSONObject;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Runs an onboarding step, reporting a failure under the step's label (DialogHelpers.runGuarded). */
    public static void runGuarded(Activity activity, String step, kotlin.jvm.functions.Function0 block) {
        DialogHelpers.runGuarded(activity, step, block);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        TypefaceCompatBase.throwUninitialized(propertyName);
    }

    /** Adds the second error to the first as suppressed, unless they are the same throwable. */
    public static void addSuppressedSafely(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    public static String prefixed(String prefix, String text) {
        return prefix + text;
    }

    public static String joinParts(String first, String separator, String second) {
        return first + separator + second;
    }

    public static void styleText(float sizeSp, TextView view, int color, int gravity, int textDirection) {
        RegexUtils.applyTextStyle(sizeSp, view, color, gravity, textDirection);
    }

    /** A linear layout with the orientation, layout direction and gravity given. */
    public static LinearLayout createRowLayout(Context context, int orientation, int layoutDirection, int gravity) {
        return RegexUtils.createGroup(context, orientation, layoutDirection, gravity);
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void saveSessionUser(AccountActivity activity, JSONObject user) {
        TypefaceCompatBase.saveSessionUser(activity, user);
    }

    // Baseline profile versions (the 4-byte version field) and metadata versions.
    public static final byte[] VERSION_SECTIONED = {48, 49, 53, 0};
    public static final byte[] VERSION_COMPRESSED = {48, 49, 48, 0};
    public static final byte[] VERSION_INLINE_BITMAPS = {48, 48, 57, 0};
    public static final byte[] VERSION_PADDED = {48, 48, 53, 0};
    public static final byte[] VERSION_PLAIN = {48, 48, 49, 0};
    public static final byte[] METADATA_V1 = {48, 48, 49, 0};
    public static final byte[] METADATA_V2 = {48, 48, 50, 0};

    public static AccountSession session() {
        return AccountSession.get();
    }

    /** Reads a little-endian unsigned value of numberOfBytes bytes. */
    public static long readUInt(InputStream input, int numberOfBytes) throws IOException {
        byte[] buffer = readBytes(input, numberOfBytes);
        long value = 0;
        for (int i = 0; i < numberOfBytes; i++) {
            value += ((long) (buffer[i] & 0xFF)) << (i * 8);
        }
        return value;
    }

    /** Reads exactly length bytes, or throws when the stream ends first. */
    public static byte[] readBytes(InputStream input, int length) throws IOException {
        byte[] buffer = new byte[length];
        int offset = 0;
        while (offset < length) {
            int read = input.read(buffer, offset, length - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + length);
            }
            offset += read;
        }
        return buffer;
    }

    /** Writes value little-endian in numberOfBytes bytes. */
    public static void writeUInt(OutputStream output, long value, int numberOfBytes) throws IOException {
        byte[] buffer = new byte[numberOfBytes];
        for (int i = 0; i < numberOfBytes; i++) {
            buffer[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }
        output.write(buffer);
    }

    public static void writeUInt16(OutputStream output, int value) throws IOException {
        writeUInt(output, value, 2);
    }

    /** Reads compressedSize deflated bytes and inflates them into exactly uncompressedSize bytes. */
    public static byte[] readCompressed(InputStream input, int compressedSize, int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] result = new byte[uncompressedSize];
            byte[] buffer = new byte[2048];
            int totalRead = 0;
            int inflated = 0;
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = input.read(buffer, 0, Math.min(buffer.length, compressedSize - totalRead));
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected "
                            + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, read);
                try {
                    inflated += inflater.inflate(result, inflated, uncompressedSize - inflated);
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
                totalRead += read;
            }
            if (totalRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return result;
        } finally {
            inflater.end();
        }
    }

    /** Deflates data (fastest level, as profile installers write it). */
    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (DeflaterOutputStream stream = new DeflaterOutputStream(output, deflater)) {
            stream.write(data);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    /** A GET for JSON whose reply goes to callback (RegexUtils.fetchJson); the handle cancels it. */
    public static RequestHandle fetchJson(ApiGateway client, String path, java.util.Map query, boolean authenticated, Callback callback,
            int defaultsMask) {
        return RegexUtils.fetchJson(client, path, query, authenticated, callback, defaultsMask);
    }

    public static String joinWords(String first, String separator, String second) {
        return joinParts(first, separator, second);
    }

    public static java.util.List listOfOne(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** A work data map as the bytes stored for it (SyromexUtilKt.serializeData). */
    public static byte[] serializeData(WorkOutput data) {
        return SyromexUtilKt.serializeData(data);
    }

    /** A laid-out node's bounds: from its position, as large as its measured size (both packed int pairs). */
    public static FloatRect boundsOf(LayoutCoordinator coordinator) {
        float left = (int) (coordinator.position >> 32);
        float top = (int) coordinator.position;
        return new FloatRect(left, top, left + (int) (coordinator.measuredSize >> 32), top + (int) coordinator.measuredSize);
    }
}
