/*
 * Stand-in for androidx.core's FileProvider: shares the app's own files as content:// URIs.
 * getUriForFile maps a file under one of the provider's roots to
 * content://<authority>/<root name>/<path below the root>, and the provider maps such a URI back
 * to its file to open, describe or delete it. The roots come from the provider's
 * android.support.FILE_PROVIDER_PATHS meta-data when the manifest gives one (files-path,
 * cache-path, external-path, external-files-path, external-cache-path, root-path); without it,
 * the app's files, cache and external files/cache folders are the roots.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
    private static final HashMap<String, Map<String, File>> ROOTS_CACHE = new HashMap<>();

    private String authority;
    private Map<String, File> roots;

    public static Uri getUriForFile(Context context, String authority, File file) {
        Map<String, File> roots = rootsFor(context, authority);
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> root : roots.entrySet()) {
            String rootPath = root.getValue().getPath();
            if (belongsTo(path, rootPath) && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = best.getValue().getPath();
        String relative = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(Math.min(path.length(), rootPath.length() + 1));
        String encoded = Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/");
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(encoded).build();
    }

    private static boolean belongsTo(String path, String rootPath) {
        String prefix = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(prefix);
    }

    private static Map<String, File> rootsFor(Context context, String authority) {
        synchronized (ROOTS_CACHE) {
            // Keyed by the app's data folder too, which changes only between test runs in one process.
            String key = authority + '|' + context.getApplicationInfo().dataDir;
            Map<String, File> roots = ROOTS_CACHE.get(key);
            if (roots == null) {
                roots = parseRoots(context, authority);
                ROOTS_CACHE.put(key, roots);
            }
            return roots;
        }
    }

    private static File canonical(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            return file.getAbsoluteFile();
        }
    }

    private static Map<String, File> parseRoots(Context context, String authority) {
        Map<String, File> roots = new HashMap<>();
        XmlResourceParser parser = null;
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info != null) {
            parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
        }
        if (parser != null) {
            try {
                int type;
                while ((type = parser.next()) != XmlResourceParser.END_DOCUMENT) {
                    if (type != XmlResourceParser.START_TAG) {
                        continue;
                    }
                    String tag = parser.getName();
                    String name = parser.getAttributeValue(null, "name");
                    String path = parser.getAttributeValue(null, "path");
                    File base = baseFor(context, tag);
                    // A tag whose name attribute is empty or missing is skipped without error in
                    // this stub, whereas androidx's FileProvider throws IllegalArgumentException
                    // because a root name must not be empty.
                    if (base != null && !TextUtils.isEmpty(name)) {
                        roots.put(name, canonical(path == null ? base : new File(base, path)));
                    }
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
            } finally {
                parser.close();
            }
            return roots;
        }
        // When there is no FILE_PROVIDER_PATHS meta-data, this stub uses the files, cache and
        // external files and cache folders as roots named files, cache, external_files and
        // external_cache; androidx's FileProvider throws IllegalArgumentException for missing
        // meta-data instead.
        roots.put("files", canonical(context.getFilesDir()));
        roots.put("cache", canonical(context.getCacheDir()));
        File externalFiles = context.getExternalFilesDir(null);
        if (externalFiles != null) {
            roots.put("external_files", canonical(externalFiles));
        }
        File externalCache = context.getExternalCacheDir();
        if (externalCache != null) {
            roots.put("external_cache", canonical(externalCache));
        }
        return roots;
    }

    private static File baseFor(Context context, String tag) {
        switch (tag) {
            case "root-path":
                return new File("/");
            case "files-path":
                return context.getFilesDir();
            case "cache-path":
                return context.getCacheDir();
            case "external-path":
                return Environment.getExternalStorageDirectory();
            case "external-files-path":
                return context.getExternalFilesDir(null);
            case "external-cache-path":
                return context.getExternalCacheDir();
            case "external-media-path": {
                File[] dirs = context.getExternalMediaDirs();
                return dirs.length > 0 ? dirs[0] : null;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        authority = info.authority.split(";")[0];
    }

    private File fileFor(Uri uri) {
        String path = uri.getEncodedPath();
        if (path == null) {
            throw new IllegalArgumentException("No path in " + uri);
        }
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split < 0 ? path.length() : split));
        String rest = split < 0 ? "" : Uri.decode(path.substring(split + 1));
        if (roots == null) {
            roots = rootsFor(getContext(), authority != null ? authority : uri.getAuthority());
        }
        File root = roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = canonical(new File(root, rest));
        if (!belongsTo(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        if (projection == null) {
            projection = COLUMNS;
        }
        String[] cols = new String[projection.length];
        Object[] values = new Object[projection.length];
        int i = 0;
        for (String col : projection) {
            if (OpenableColumns.DISPLAY_NAME.equals(col)) {
                cols[i] = OpenableColumns.DISPLAY_NAME;
                values[i++] = file.getName();
            } else if (OpenableColumns.SIZE.equals(col)) {
                cols[i] = OpenableColumns.SIZE;
                values[i++] = file.length();
            }
        }
        String[] usedCols = new String[i];
        Object[] usedValues = new Object[i];
        System.arraycopy(cols, 0, usedCols, 0, i);
        System.arraycopy(values, 0, usedValues, 0, i);
        MatrixCursor cursor = new MatrixCursor(usedCols, 1);
        cursor.addRow(usedValues);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileFor(uri);
        int dot = file.getName().lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
