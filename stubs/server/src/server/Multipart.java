/*
 * Part of the stand-in for the app's HTTP API (stubs/server): reads a multipart/form-data body into its
 * text fields and its file parts (name -> bytes, with the file name and type kept beside them).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * Splits a multipart/form-data body on its boundary delimiter, reading each part's headers up to
 * the first blank line and its data up to the CRLF before the next delimiter. Parts without a
 * filename go into fields as UTF-8 text, and parts with one are copied as bytes into files with
 * their name, file name and content type. Parsing stops at the closing delimiter or at the first
 * part it cannot frame, and keeps the parts already read.
 */
final class Multipart {
    private Multipart() {
    }

    static void parse(byte[] raw, String contentType, Map<String, Object> fields, List<Map<String, Object>> files) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return;
        // The boundary is all text after boundary= with quotes removed; ISO-8859-1 turns each
        // boundary character into one byte.
        String boundary = contentType.substring(at + 9).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            // A delimiter followed by -- is the closing one, so the loop ends there.
            if (partStart + 1 < raw.length && raw[partStart] == '-' && raw[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(raw, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            // Data stops two bytes before the next delimiter to leave out the CRLF in front of it.
            // Headers ending at 40 with the next delimiter at 50 give data from 44 to 48, four
            // bytes, and Math.max keeps the length from going negative.
            int dataEnd = Math.max(dataStart, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null) {
                if (fileName == null) {
                    fields.put(name, new String(raw, dataStart, dataEnd - dataStart, StandardCharsets.UTF_8));
                } else {
                    byte[] data = new byte[dataEnd - dataStart];
                    System.arraycopy(raw, dataStart, data, 0, data.length);
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    }
                    files.add(Map.of("name", name, "filename", fileName, "type", type, "bytes", data));
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        String marker = key + "=\"";
        // The leading "; " in the search keeps name from matching inside filename=, and the added
        // 2 skips those two characters.
        int i = headers.indexOf("; " + marker);
        if (i < 0) return null;
        i += marker.length() + 2;
        int end = headers.indexOf('"', i);
        return end < 0 ? null : headers.substring(i, end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
