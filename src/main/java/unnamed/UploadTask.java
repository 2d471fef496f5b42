/*
 * Runnable that performs one multipart upload and reports its outcome through
 * ApiClient.deliverResult. It checks cancellation and connectivity, then validates up to 8 file
 * parts. It prepares temporary copies plus a fingerprint, obtains a stored request key when an
 * idempotency key is given, and uploads. The key is marked completed only on an OkResult. The
 * cancellation flag is checked again after each blocking step, and a cancelled run delivers
 * nothing. Temporary copies are deleted in the finally block on every path once preparation has
 * returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class UploadTask implements Runnable {

    public final CancellableTask request;
    public final ApiClient uploader;
    public final List files;
    public final Map params;
    public final IdempotencyKey idempotencyKey;
    public final String methodName;
    public final Callback callback;

    public UploadTask(CancellableTask request, ApiClient uploader, List files, Map params, IdempotencyKey idempotencyKey, String methodName, Callback callback) {
        this.request = request;
        this.uploader = uploader;
        this.files = files;
        this.params = params;
        this.idempotencyKey = idempotencyKey;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CancellableTask request = this.request;
        ApiClient uploader = this.uploader;
        List files = this.files;
        Map params = this.params;
        IdempotencyKey idempotencyKey = this.idempotencyKey;
        String methodName = this.methodName;
        Callback callback = this.callback;
        // A request cancelled before the task starts ends silently, without a callback.
        if (request.cancelled) {
            return;
        }
        if (uploader.isOffline()) {
            ApiClient.deliverResult(request, uploader,
                    new ApiError("OFFLINE",
                            "اینترنت دستگاه در دسترس نیست. وای‌فای یا داده همراه را روشن کنید و دوباره تلاش کنید.",
                            0, null, null, 20),
                    callback, methodName);
            return;
        }

        ApiError validationError = null;
        // Nine or more files yield TOO_MANY_FILES without any part being checked.
        if (files.size() <= 8) {
            Iterator iterator = files.iterator();
            while (iterator.hasNext()) {
                UploadPart part = (UploadPart) iterator.next();
                long maxBytes = part.maxBytes;
                String mimeType = part.mimeType;
                // The first invalid part stops the loop: a maxBytes of 0 or below, or a blank name
                // or filename, is rejected.
                if (maxBytes <= 0L || StringUtils.isBlank(part.name) || StringUtils.isBlank(part.filename)) {
                    validationError = new ApiError("INVALID_FILE",
                            "مشخصات فایل انتخاب‌شده معتبر نیست.",
                            0, null, null, 28);
                    break;
                }

                // Lowercasing uses Locale.ROOT so the device language cannot change letters. A
                // value such as "Image/PNG" becomes "image/png" and passes; anything not shaped
                // like type/subtype falls back to the generic type.
                String normalizedType = MultipartHelper.normalizeMimeType(mimeType, mimeType).toLowerCase(Locale.ROOT);
                if (!Pattern.compile("^[a-z0-9.+-]+/[a-z0-9.+-]+$").matcher(normalizedType).matches()) {
                    normalizedType = "application/octet-stream";
                }

                // a declared MIME type that only resolves to the generic type is rejected
                if (normalizedType.equals("application/octet-stream") && !StringUtils.isBlank(mimeType)) {
                    validationError = new ApiError("INVALID_FILE_TYPE",
                            "نوع فایل انتخاب‌شده معتبر نیست.",
                            0, null, null, 28);
                    break;
                }
            }
        } else {
            validationError = new ApiError("TOO_MANY_FILES",
                    "حداکثر 8 فایل را می‌توانید هم‌زمان ارسال کنید.",
                    0, null, null, 28);
        }
        if (validationError != null) {
            ApiClient.deliverResult(request, uploader, validationError, callback, methodName);
            return;
        }

        UploadResult prepared = null;
        String requestKey = null;
        try {
            // The idempotency signature, if any, goes into preparation, which returns the
            // fingerprint used below.
            String signature = idempotencyKey != null ? idempotencyKey.signature : null;
            prepared = uploader.prepareUpload(files, params, signature, request, methodName);
            // Returning here still runs the finally block, so prepared copies are removed.
            if (request.cancelled) {
                return;
            }

            String idempotencySignature = prepared.fingerprint;
            // Without an idempotency key or a fingerprint, requestKey stays null and the upload
            // proceeds without one.
            if (idempotencyKey != null && idempotencySignature != null) {
                try {
                    requestKey = uploader.preferences.obtainKey(idempotencyKey.scope, idempotencySignature);
                } catch (Throwable storageError) {
                    // A storage failure is reported as its own error and stops before any upload.
                    ApiClient.deliverResult(request, uploader,
                            new ApiError("IDEMPOTENCY_STORAGE_FAILED",
                                    "ثبت امن درخواست روی دستگاه ممکن نشد. فضای ذخیره‌سازی برنامه را بررسی کنید.",
                                    0, storageError, null, 20),
                            callback, methodName);
                    return;
                }
            }

            ApiResult result = uploader.uploadMultipart(methodName, params, prepared.tempFiles, true, requestKey, request);
            if (request.cancelled) {
                return;
            }

            // remember the key only once the upload has succeeded
            if (result instanceof OkResult && idempotencyKey != null && requestKey != null && idempotencySignature != null) {
                uploader.preferences.markCompleted(idempotencyKey.scope, idempotencySignature, requestKey);
            }
            ApiClient.deliverResult(request, uploader, result, callback, methodName);
        } catch (RequestCancelledException ignored) {
            // no result is delivered for this failure
        } catch (FileTooLargeException tooLarge) {
            ApiClient.deliverResult(request, uploader,
                    new ApiError("FILE_TOO_LARGE",
                            "مجموع حجم فایل‌های انتخاب‌شده بیش از حد مجاز است.",
                            0, tooLarge, null, 20),
                    callback, methodName);
        } catch (Throwable failure) {
            ApiClient.deliverResult(request, uploader,
                    new ApiError("UPLOAD_FILE_MISSING",
                            "فایل انتخاب‌شده دیگر در دسترس نیست. دوباره آن را انتخاب کنید.",
                            0, failure, null, 20),
                    callback, methodName);
        } finally {
            // temporary copies are removed whatever the outcome
            if (prepared != null) {
                Iterator tempFiles = prepared.tempFiles.iterator();

                while (tempFiles.hasNext()) {
                    TempFile tempFile = (TempFile) tempFiles.next();

                    // Each delete has its own try, so one failure does not leave the remaining
                    // copies on disk.
                    try {
                        tempFile.file.delete();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }
}
