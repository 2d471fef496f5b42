/*
 * Disk cache of downloaded image bytes used by BitmapLoader: one data file and one small JSON
 * metadata file (url, cache key, hash, ETag, Last-Modified) per url, named by the url's SHA-256.
 * Kept under maxBytes and maxEntries by removing the least recently used files.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entries come in pairs, <name>.bin for the bytes and <name>.json for the metadata. load, store
 * and remove are synchronized on the instance, and trim runs only inside store, so every file
 * change happens under one lock.
 */
public final class DiskImageCache {
    public final File directory;
    public final long maxBytes;
    public final int maxEntries;

    public DiskImageCache(File directory, long maxBytes, int maxEntries) {
        this.directory = directory;
        this.maxBytes = maxBytes;
        this.maxEntries = maxEntries;
    }

    /**
     * The name is the url's SHA-256 as 64 lowercase hex characters, two per digest byte. If the
     * digest cannot be obtained, the hex of String.hashCode is used instead.
     */
    private static String nameFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                // The mask undoes sign extension. For byte 0xFF (-1), b >> 4 is still -1, and &
                // 0xF turns it into 15, which prints as 'f'.
                out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return out.toString();
        } catch (Exception e) {
            return Integer.toHexString(url.hashCode());
        }
    }

    private static byte[] readAll(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // The buffer is sized from the file's length. read may return fewer bytes than asked,
            // hence the loop. An end of stream before the buffer is full raises IOException, and
            // load turns that into removing the entry.
            byte[] data = new byte[(int) file.length()];
            int offset = 0;
            while (offset < data.length) {
                int read = in.read(data, offset, data.length - offset);
                if (read < 0) throw new IOException("short read");
                offset += read;
            }
            return data;
        }
    }

    private static void writeAll(File file, byte[] data) throws IOException {
        // The bytes go to a .tmp file that is then renamed over the target, so a reader never sees
        // a half-written file. If the rename fails, the temporary file is deleted.
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
            throw new IOException("rename failed");
        }
    }

    /** Returns the stored bytes of url, or null when absent, corrupt or not of the expected hash. */
    public final synchronized FetchResult load(String url, String expectedHash) {
        String name = nameFor(url);
        File data = new File(this.directory, name + ".bin");
        File meta = new File(this.directory, name + ".json");
        try {
            // A data file larger than maxBytes is treated as a miss without being read.
            if (!data.isFile() || !meta.isFile() || data.length() > this.maxBytes) return null;
            JSONObject info = new JSONObject(new String(readAll(meta), StandardCharsets.UTF_8));
            // The url stored in the metadata must match. Two urls can share a name when the
            // hashCode fallback is used.
            if (!url.equals(info.optString("url"))) return null;
            byte[] bytes = readAll(data);
            // The hash is recomputed from the bytes read. If it differs from the stored hash or
            // from a given expectedHash, the pair is deleted.
            String hash = nameForBytes(bytes);
            if (!hash.equals(info.optString("hash")) || expectedHash != null && !expectedHash.equals(hash)) {
                remove(url);
                return null;
            }
            // Touching both files marks the entry as recently used, since trim evicts by oldest
            // lastModified.
            long now = System.currentTimeMillis();
            data.setLastModified(now);
            meta.setLastModified(now);
            return new FetchResult(url, info.optString("key"), hash, info.optString("etag"), info.optString("last_modified"), bytes);
        } catch (Exception e) {
            remove(url);
            return null;
        }
    }

    private static String nameForBytes(byte[] bytes) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : digest) {
            out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return out.toString();
    }

    /** Stores a downloaded result unless it does not match the expected hash. */
    public final synchronized void store(FetchResult fetched, String expectedHash) {
        // A null expectedHash skips the check. Payloads larger than the whole cache are never
        // stored.
        if (expectedHash != null && !expectedHash.equals(fetched.hash)) return;
        if (fetched.bytes.length > this.maxBytes) return;
        try {
            if (!this.directory.isDirectory() && !this.directory.mkdirs()) return;
            String name = nameFor(fetched.url);
            JSONObject info = new JSONObject();
            info.put("url", fetched.url);
            info.put("key", fetched.cacheKey);
            info.put("hash", fetched.hash);
            info.put("etag", fetched.etag);
            info.put("last_modified", fetched.lastModified);
            writeAll(new File(this.directory, name + ".bin"), fetched.bytes);
            writeAll(new File(this.directory, name + ".json"), info.toString().getBytes(StandardCharsets.UTF_8));
            trim();
        } catch (Exception ignored) {
        }
    }

    public final synchronized void remove(String url) {
        String name = nameFor(url);
        new File(this.directory, name + ".bin").delete();
        new File(this.directory, name + ".json").delete();
    }

    private void trim() {
        // Only .bin files are counted, so the sizes of the metadata files are not part of the
        // total.
        File[] files = this.directory.listFiles((dir, fileName) -> fileName.endsWith(".bin"));
        if (files == null) return;
        List<File> entries = new ArrayList<>(Arrays.asList(files));
        entries.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File file : entries) total += file.length();
        // Oldest entries are removed first until both limits hold. For example, with maxEntries 2
        // and three files, only the least recently used one goes.
        while (!entries.isEmpty() && (total > this.maxBytes || entries.size() > this.maxEntries)) {
            File oldest = entries.remove(0);
            total -= oldest.length();
            String path = oldest.getPath();
            oldest.delete();
            // Dropping the 4 characters of ".bin" gives the matching metadata file's path.
            new File(path.substring(0, path.length() - 4) + ".json").delete();
        }
    }
}
