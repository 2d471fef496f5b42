/*
 * Validates, decodes and re-encodes images given by content Uri, for display and for upload. Both
 * decode paths start with inspectImage, which checks byte length, header bounds, MIME type and
 * pixel count before any pixels are allocated. They then pick a power-of-two sample size, decode,
 * rotate by the angle from readExifOrientation and scale down to the requested longest side. The
 * upload path also flattens transparency and writes a JPEG into a cache subfolder, pruning day-old
 * files there first. It retries lower qualities until the file is at most 5 MiB. Both public
 * decode entry points return null instead of throwing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ImageUtils {
    /**
     * Ceiling for the JPEG written by prepareUploadImageOrThrow: 5 × 1024 × 1024 = 5,242,880
     * bytes.
     */
    private static final long MAX_UPLOAD_BYTES = 5L * 1024 * 1024;
    /**
     * Ceiling for the source content, 15 MiB = 15,728,640 bytes. It is passed to inspectImage by
     * both decode paths and is also enforced while copying in readExifOrientationFromTempFile.
     */
    private static final long MAX_INPUT_BYTES = 15L * 1024 * 1024;
    /**
     * Per-side limit checked against the header bounds in inspectImage; a side of exactly 20,000
     * still passes.
     */
    private static final int MAX_INPUT_DIMENSION = 20_000;
    /**
     * Limit on width × height taken from the header. The comparison is strictly greater-than, so
     * exactly 120,000,000 pixels passes.
     */
    private static final long MAX_INPUT_PIXELS = 120_000_000L;
    private static final String PREPARED_UPLOAD_DIR = "prepared_uploads";
    /**
     * 24 hours in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000. Older files in the prepared
     * upload folder are deleted on each new upload.
     */
    private static final long PREPARED_UPLOAD_MAX_AGE_MILLIS = 24L * 60L * 60L * 1000L;
    /**
     * Types refused by inspectImage on devices below API 28.
     */
    private static final String[] HEIC_HEIF_MIME_TYPES = new String[]{"image/heic", "image/heif"};
    /**
     * Looked up by normalizeMimeType after lowercasing, so keys must be lowercase. Each CityItem
     * pairs a variant type with the type it is reported as, e.g. image/pjpeg becomes image/jpeg.
     */
    public static final Map MIME_ALIASES = CapacityUtils.mapOf(
            new CityItem("image/jpg", "image/jpeg"),
            new CityItem("image/pjpeg", "image/jpeg"),
            new CityItem("image/x-png", "image/png"),
            new CityItem("image/heic-sequence", "image/heic"),
            new CityItem("image/heif-sequence", "image/heif")
    );

    /**
     * Catches Throwable, not just IOException. An OutOfMemoryError from a large decode, or any
     * runtime failure, therefore comes back as null, the same result as an invalid image.
     */
    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int maxSize) {
        try {
            return decodeSampledBitmapOrThrow(context, uri, maxSize);
        } catch (Throwable throwable) {
            return null;
        }
    }

    private static Bitmap decodeSampledBitmapOrThrow(Context context, Uri uri, int maxSize) throws IOException {
        // Rejects content over 15 MiB, or with oversized bounds, before a stream is opened for the
        // pixel decode. The header dimensions here are the stored, unrotated ones.
        ImageInfo info = inspectImage(context, uri, MAX_INPUT_BYTES);
        if (!info.valid) {
            return null;
        }
        // coerceInInt with bounds 320 and 1600 sets the longest-side limit used both for sampling
        // and for the final scale, whatever the caller passes.
        int safeMaxSize = AppHelpers.coerceInInt(maxSize, 320, 1600);
        int sampleSize = 1;
        // Doubles until the integer-divided longest side fits. For a 4000 × 3000 image at 1600:
        // 4000/1 and 4000/2 = 2000 exceed the limit, while 4000/4 = 1000 fits, so inSampleSize is
        // 4 and about 1000 × 750 is decoded. The scale step below never enlarges an undershoot.
        while (Math.max(info.width, info.height) / sampleSize > safeMaxSize) {
            sampleSize *= 2;
        }
        // A new stream is opened because inspectImage read and closed its own; each open reads the
        // content from the start.
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            return null;
        }
        Bitmap decoded;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            decoded = BitmapFactory.decodeStream(input, null, options);
        } catch (Throwable throwable) {
            // The normal close happens after the try block, so on failure the stream is closed
            // here before the throwable reaches decodeSampledBitmap's catch.
            AppHelpers2.closeSuppressing(input, throwable);
            throw throwable;
        }
        input.close();
        if (decoded == null) {
            return null;
        }
        Bitmap result = decoded;
        // BitmapFactory ignores EXIF orientation, so rotation is applied after decoding; 0 means
        // no rotation or unknown.
        int orientation = readExifOrientation(context, uri);
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) orientation);
            Bitmap rotated = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
            // createBitmap can return the same instance when the transform changes nothing, so the
            // source is recycled only when a new bitmap was made.
            if (rotated != result) {
                result.recycle();
            }
            result = rotated;
        }
        // Measured after rotation. For 90 and 270 degrees the longest side is unchanged, so the
        // limit check gives the same answer either way.
        int maxBitmapSize = Math.max(result.getWidth(), result.getHeight());
        if (maxBitmapSize > safeMaxSize) {
            // When the longest side still exceeds the limit, scale = limit / longest; e.g. 1700 ×
            // 1000 at 1600 gives 0.941 and 1600 × 941. Math.max(1, …) keeps a very thin image from
            // truncating to a zero side, which createScaledBitmap rejects.
            float scale = ((float) safeMaxSize) / ((float) maxBitmapSize);
            Bitmap scaled = Bitmap.createScaledBitmap(result, Math.max(1, (int) (((float) result.getWidth()) * scale)), Math.max(1, (int) (((float) result.getHeight()) * scale)), true);
            if (scaled != result) {
                result.recycle();
            }
            result = scaled;
        }
        return result;
    }

    /**
     * Returns null on any failure. That includes an invalid image, an encode that never fits 5
     * MiB, and a FileProvider configuration error. The flag test is the only use of purpose.
     */
    public static ImagePart prepareUploadImage(Context context, Uri uri, String fileNamePrefix, int maxSize, int purpose) {
        // Bit 8 of purpose replaces maxSize with its default of 2048.
        if ((purpose & 8) != 0) {
            maxSize = 2048;
        }
        try {
            return prepareUploadImageOrThrow(context, uri, fileNamePrefix, maxSize);
        } catch (Throwable throwable) {
            return null;
        }
    }

    private static ImagePart prepareUploadImageOrThrow(Context context, Uri uri, String fileNamePrefix, int maxSize) throws IOException {
        // Unlike the display path, maxSize is not coerced here, so the caller's value, or 2048,
        // sets the longest side directly.
        ImageInfo info = inspectImage(context, uri, MAX_INPUT_BYTES);
        if (!info.valid) {
            return null;
        }
        int utilSampleSize = 1;
        // Same power-of-two sampling as the display path. For 6000 × 4000 at 2048: 6000 and 3000
        // exceed the limit, 6000/4 = 1500 fits, so the sample size is 4.
        while (Math.max(info.width, info.height) / utilSampleSize > maxSize) {
            utilSampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = utilSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            return null;
        }
        Bitmap decoded;
        try {
            decoded = BitmapFactory.decodeStream(input, null, options);
        } catch (Throwable throwable) {
            AppHelpers2.closeSuppressing(input, throwable);
            throw throwable;
        }
        input.close();
        if (decoded == null) {
            return null;
        }
        Bitmap oriented = decoded;
        // Orientation is baked into the pixels because the JPEG written by Bitmap.compress carries
        // no EXIF tags from the source.
        int orientation = readExifOrientation(context, uri);
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float) orientation);
            Bitmap rotated = Bitmap.createBitmap(oriented, 0, 0, oriented.getWidth(), oriented.getHeight(), matrix, true);
            if (rotated != oriented) {
                oriented.recycle();
            }
            oriented = rotated;
        }
        int maxBitmapSize = Math.max(oriented.getWidth(), oriented.getHeight());
        // Same scale rule as the display path; e.g. a 4096 × 2000 bitmap at 2048 scales by 0.5 to
        // 2048 × 1000.
        if (maxBitmapSize > maxSize) {
            float scale = ((float) maxSize) / ((float) maxBitmapSize);
            Bitmap scaled = Bitmap.createScaledBitmap(oriented, Math.max(1, (int) (((float) oriented.getWidth()) * scale)), Math.max(1, (int) (((float) oriented.getHeight()) * scale)), true);
            if (scaled != oriented) {
                oriented.recycle();
            }
            oriented = scaled;
        }
        // JPEG has no alpha channel, so transparent areas are flattened onto white.
        if (oriented.hasAlpha()) {
            // -1 is the ARGB int 0xFFFFFFFF, opaque white. Drawing with a null Paint blends the
            // source over that fill.
            Bitmap opaque = Bitmap.createBitmap(oriented.getWidth(), oriented.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(opaque);
            canvas.drawColor(-1);
            canvas.drawBitmap(oriented, 0.0f, 0.0f, null);
            if (opaque != oriented) {
                oriented.recycle();
            }
            oriented = opaque;
        }
        // Every character outside letters, digits, underscore and hyphen becomes an underscore,
        // e.g. "my photo.png" becomes "my_photo_png". This keeps path separators out of the file
        // name.
        String safePrefix = Pattern.compile("[^A-Za-z0-9_-]").matcher(fileNamePrefix).replaceAll("_");
        // Whitespace was already turned into underscores above, so only a prefix with no
        // characters at all reaches this fallback.
        if (StringUtils.isBlank(safePrefix)) {
            safePrefix = "image";
        }
        File outputDir = new File(context.getCacheDir(), PREPARED_UPLOAD_DIR);
        // The result of mkdirs is ignored. If the folder cannot be created, the FileOutputStream
        // below throws and the public wrapper returns null.
        outputDir.mkdirs();
        long cleanupCutoff = System.currentTimeMillis() - PREPARED_UPLOAD_MAX_AGE_MILLIS;
        // Pruning is best effort: any failure while listing or deleting is swallowed so it never
        // stops the new upload.
        try {
            File[] files = outputDir.listFiles();
            if (files != null) {
                for (File staleCandidate : files) {
                    if (staleCandidate.isFile()) {
                        long modifiedAt = staleCandidate.lastModified();
                        // lastModified returns 0 when the time cannot be read, so the lower bound
                        // of 1 keeps such files. Only files last written more than 24 hours ago
                        // are deleted.
                        if (1 <= modifiedAt && modifiedAt < cleanupCutoff) {
                            staleCandidate.delete();
                        }
                    }
                }
            }
        } catch (Throwable th) {
        }
        // The current time plus a random UUID keeps names distinct, even for uploads with the same
        // prefix in the same millisecond.
        File file = new File(outputDir, safePrefix + "-" + System.currentTimeMillis() + "-" + UUID.randomUUID() + ".jpg");
        // coerceInInt with bounds 60 and 95 yields the starting quality. The filter below drops
        // any listed step above it, so a lower start shortens the list.
        int maxQuality = AppHelpers.coerceInInt(88, 60, 95);
        Iterable qualities = CollectionUtils.asIterable(CollectionUtils.unmodifiable(AppUtils2.listOf(new Integer[]{maxQuality, 82, 76, 70, 64, 60})));
        List<Object> candidates = new ArrayList<>();
        for (Object candidate : qualities) {
            if (((Number) candidate).intValue() <= maxQuality) {
                candidates.add(candidate);
            }
        }
        // Try decreasing qualities until the file fits the upload limit.
        boolean compressed = false;
        // Each pass truncates and rewrites the same file. The loop stops at the first quality
        // whose file is between 1 byte and 5 MiB, so at most six encodes run.
        for (Object candidate : candidates) {
            int quality = ((Number) candidate).intValue();
            FileOutputStream output = new FileOutputStream(file, false);
            try {
                compressed = oriented.compress(Bitmap.CompressFormat.JPEG, quality, output);
            } catch (Throwable throwable) {
                AppHelpers2.closeSuppressing(output, throwable);
                throw throwable;
            }
            output.close();
            if (compressed && file.isFile()) {
                long sizeBytes = file.length();
                if (1 <= sizeBytes && sizeBytes <= MAX_UPLOAD_BYTES) {
                    break;
                }
            }
        }
        // The bitmap is no longer needed once encoding ends, whatever the outcome.
        oriented.recycle();
        // Rechecked because running out of qualities leaves the last attempt, quality 60, on disk
        // whether or not it fit. compressed holds only the most recent attempt's result.
        if (compressed && file.isFile()) {
            long sizeBytes = file.length();
            if (1 <= sizeBytes && sizeBytes <= MAX_UPLOAD_BYTES) {
                // The authority must match a FileProvider declared for the app, with a path
                // covering this cache subfolder. Otherwise getUriForFile throws
                // IllegalArgumentException, which the public wrapper turns into null.
                Uri outputUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                return new ImagePart(Objects.requireNonNull(outputUri), Objects.requireNonNull(file.getName()));
            }
        }
        // Removes an oversized, empty or failed output rather than leaving it for the 24-hour
        // pruning.
        file.delete();
        return null;
    }

    public static String normalizeMimeType(String rawMimeType) {
        String mimeType;
        if (rawMimeType != null) {
            // Keeps the part before ';' to drop parameters, then trims and lowercases with
            // Locale.ROOT so locale-specific casing rules cannot alter letters. For example, "
            // Image/JPG; q=1" becomes "image/jpg", which the alias map then turns into
            // "image/jpeg".
            mimeType = StringUtils.trimText(StringUtils.firstPart(rawMimeType, ';')).toString().toLowerCase(Locale.ROOT);
        } else {
            mimeType = null;
        }
        if (mimeType == null) {
            mimeType = "";
        }
        // Null and blank input both end as null, so callers test a single case.
        if (StringUtils.isBlank(mimeType)) {
            return null;
        }
        String alias = (String) MIME_ALIASES.get(mimeType);
        // Types without an alias pass through unchanged, e.g. image/png.
        return alias == null ? mimeType : alias;
    }

    // Copies the content to a temporary file so ExifInterface can read it by path.
    public static int readExifOrientationFromTempFile(Context context, Uri uri) throws IOException {
        // Created in the app cache directory. The finally block deletes it on every path,
        // including early returns and exceptions.
        File tempFile = File.createTempFile("image_orientation_", ".tmp", context.getCacheDir());
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return 0;
            }
            boolean tooLarge = false;
            try {
                FileOutputStream output = new FileOutputStream(tempFile);
                try {
                    long totalBytes = 0;
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int bytesRead = input.read(buffer);
                        if (bytesRead < 0) {
                            break;
                        }
                        totalBytes += (long) bytesRead;
                        // Copying stops once the running count passes 15 MiB. The partial copy is
                        // never parsed, and the result is 0.
                        if (totalBytes > MAX_INPUT_BYTES) {
                            tooLarge = true;
                            break;
                        }
                        output.write(buffer, 0, bytesRead);
                    }
                } catch (Throwable th) {
                    AppHelpers2.closeSuppressing(output, th);
                    throw th;
                }
                output.close();
            } catch (Throwable th3) {
                AppHelpers2.closeSuppressing(input, th3);
                throw th3;
            }
            input.close();
            if (tooLarge) {
                return 0;
            }
            ExifInterface exif = new ExifInterface(tempFile.getAbsolutePath());
            // EXIF values 3, 6 and 8 map to rotations in degrees. The value 1, unknown values and
            // the mirrored values 2, 4, 5 and 7 all give 0, so mirroring is never undone.
            switch (exif.getAttributeInt("Orientation", 1)) {
                case 3:
                    return 180;
                case 6:
                    return 90;
                case 8:
                    return 270;
                default:
                    return 0;
            }
        } finally {
            tempFile.delete();
        }
    }

    // Prefers the MediaStore orientation column and falls back to the EXIF tag.
    public static int readExifOrientation(Context context, Uri uri) {
        int mediaStoreOrientation;
        try {
            // The orientation column is queried first. A provider that returns null, returns no
            // rows, or throws on the column falls through to the EXIF read.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"orientation"}, null, null, null);
            if (cursor == null) {
                mediaStoreOrientation = 0;
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        mediaStoreOrientation = cursor.getInt(0);
                        // Only 90, 180 and 270 are accepted; any other stored value, including
                        // negatives, is treated as absent.
                        if (!ArrayUtil.toList(new Integer[]{90, 180, 270}).contains(Integer.valueOf(mediaStoreOrientation))) {
                            mediaStoreOrientation = 0;
                        }
                    } else {
                        mediaStoreOrientation = 0;
                    }
                } catch (Throwable th) {
                    AppHelpers2.closeSuppressing(cursor, th);
                    throw th;
                }
                cursor.close();
            }
        } catch (Throwable throwable) {
            mediaStoreOrientation = 0;
        }
        if (mediaStoreOrientation != 0) {
            return mediaStoreOrientation;
        }
        int rate;
        try {
            // android.media.ExifInterface gained its InputStream constructor in API 24. Older
            // devices therefore read the tag from a temporary file copy, while newer ones hand the
            // stream to openExif.
            if (Build.VERSION.SDK_INT < 24) {
                rate = readExifOrientationFromTempFile(context, uri);
            } else {
                InputStream input = context.getContentResolver().openInputStream(uri);
                if (input == null) {
                    rate = 0;
                } else {
                    int attributeInt;
                    try {
                        attributeInt = ProgressActionFactory.openExif(input).getAttributeInt("Orientation", 1);
                    } catch (Throwable th4) {
                        AppHelpers2.closeSuppressing(input, th4);
                        throw th4;
                    }
                    switch (attributeInt) {
                        case 3:
                            rate = 180;
                            break;
                        case 6:
                            rate = 90;
                            break;
                        case 8:
                            rate = 270;
                            break;
                        default:
                            rate = 0;
                            break;
                    }
                    input.close();
                }
            }
        } catch (Throwable th6) {
            // Any failure in either EXIF path, including an unreadable stream or a malformed file,
            // yields 0 rather than an error.
            rate = 0;
        }
        return rate;
    }

    /**
     * Returns either a valid ImageInfo carrying the MIME type, header width and height, and byte
     * size, or one built from a single user-facing message. Checks run from cheapest to costliest,
     * so an oversized file is refused before its header is decoded. I/O failures are caught and
     * turned into a message.
     */
    public static ImageInfo inspectImage(Context context, Uri uri, long maxSize) {
        ContentResolver contentResolver = context.getContentResolver();
        Long contentSize;
        try {
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                contentSize = null;
            } else {
                try {
                    contentSize = descriptor.getLength();
                } catch (Throwable th3) {
                    AppHelpers2.closeSuppressing(descriptor, th3);
                    throw th3;
                }
                descriptor.close();
            }
        } catch (Throwable throwable) {
            contentSize = null;
        }
        // AssetFileDescriptor reports UNKNOWN_LENGTH, -1, when the provider cannot tell. A null or
        // failed descriptor is also mapped to -1, so any negative size means unknown.
        long size = contentSize == null ? -1 : contentSize.longValue();
        // A known size above maxSize skips straight to the size message at the end.
        if (size <= maxSize) {
            boolean tooLarge = false;
            // Without a known length, count the bytes to enforce the limit.
            if (size < 0) {
                try {
                    InputStream rawInput = contentResolver.openInputStream(uri);
                    if (rawInput == null) {
                        // A missing stream is counted as too large, so it also ends in the size
                        // message.
                        tooLarge = true;
                    } else {
                        BufferedInputStream input = rawInput instanceof BufferedInputStream
                                ? (BufferedInputStream) rawInput
                                : new BufferedInputStream(rawInput, 8192);
                        try {
                            byte[] bytes = new byte[8192];
                            long total = 0;
                            while (true) {
                                int bytesRead = input.read(bytes);
                                if (bytesRead < 0) {
                                    break;
                                }
                                total += (long) bytesRead;
                                // Reading stops as soon as the count passes maxSize, so at most
                                // one buffer past the limit is read. The bytes are only counted
                                // and then discarded.
                                if (total > maxSize) {
                                    tooLarge = true;
                                    break;
                                }
                            }
                        } catch (Throwable th6) {
                            AppHelpers2.closeSuppressing(input, th6);
                            throw th6;
                        }
                        input.close();
                    }
                } catch (Throwable th5) {
                    tooLarge = true;
                }
            }
            if (!tooLarge) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding parses the header into outWidth, outHeight and outMimeType
                // without allocating pixels.
                options.inJustDecodeBounds = true;
                boolean decodable;
                try {
                    InputStream input2 = contentResolver.openInputStream(uri);
                    if (input2 != null) {
                        try {
                            BitmapFactory.decodeStream(input2, null, options);
                        } catch (Throwable th8) {
                            AppHelpers2.closeSuppressing(input2, th8);
                            throw th8;
                        }
                        input2.close();
                    }
                    // outWidth and outHeight stay at 0 or below when no stream opened or the
                    // header could not be parsed, so both must be positive.
                    decodable = options.outWidth > 0 && options.outHeight > 0;
                } catch (Throwable th9) {
                    decodable = false;
                }
                if (!decodable) {
                    return new ImageInfo("فایل انتخاب\u200cشده تصویر معتبر و قابل\u200cخواندن نیست.");
                }
                String mimeFromOptions = normalizeMimeType(options.outMimeType);
                String mimeFromContentType = normalizeMimeType(contentResolver.getType(uri));
                String mimeType;
                // Prefers the type the decoder detected from the bytes, then the provider's
                // declared type. It falls back to image/jpeg only when neither starts with image/.
                if (mimeFromOptions != null && StringMatching.startsWith(mimeFromOptions, "image/", false)) {
                    mimeType = mimeFromOptions;
                } else if (mimeFromContentType != null && StringMatching.startsWith(mimeFromContentType, "image/", false)) {
                    mimeType = mimeFromContentType;
                } else {
                    mimeType = "image/jpeg";
                }
                if (ArrayUtil.toList(HEIC_HEIF_MIME_TYPES).contains(mimeType) && Build.VERSION.SDK_INT < 28) {
                    return new ImageInfo("این دستگاه امکان خواندن این تصویر را ندارد؛ تصویر دیگری انتخاب کنید.");
                }
                int width = options.outWidth;
                // Each side is checked first, then the pixel count in long arithmetic. For
                // example, 12,000 × 11,000 = 132,000,000 exceeds the limit, while 12,000 × 10,000
                // equals 120,000,000 exactly and passes.
                if (width <= MAX_INPUT_DIMENSION) {
                    int height = options.outHeight;
                    if (height <= MAX_INPUT_DIMENSION) {
                        if (((long) width) * height > MAX_INPUT_PIXELS) {
                            return new ImageInfo("تعداد پیکسل\u200cهای تصویر بیش از حد مجاز است.");
                        }
                        // size is the descriptor value, so it stays -1 when the length was only
                        // counted by streaming.
                        return new ImageInfo(true, "تصویر آماده است.", mimeType, width, height, size);
                    }
                }
                return new ImageInfo("ابعاد تصویر بیش از حد بزرگ است.");
            }
        }
        // Reached when the known or counted size exceeds maxSize, or the stream could not be
        // opened or read. Whole megabytes round down with a floor of 1: 15,728,640 / 1,048,576
        // gives 15, and 500,000 bytes gives 1.
        long maxMegabytes = Math.max(1L, maxSize / 1048576L);
        return new ImageInfo("حجم تصویر باید کمتر از " + maxMegabytes + " مگابایت باشد.");
    }

    public static ImagePart prepareImage(Context context, Uri uri, String fileNamePrefix, int maxSize, int purpose) {
        return prepareUploadImage(context, uri, fileNamePrefix, maxSize, purpose);
    }
}
