/*
 * Digit helpers for ids typed or stored with Persian digits: conversion to ASCII digits and the
 * id check used before an id goes into an API path (1 to 128 letters, digits, '_' or '-').
 */
package unnamed;

public final class DigitUtils {
    private DigitUtils() {
    }

    public static String toEnglishDigits(String text) {
        return PersianInputUtils.toEnglishDigits(text);
    }

    // The key two place names are compared by: ASCII digits, single spaces, no case.
    public static String comparisonKey(String text) {
        return toEnglishDigits(text).strip().replaceAll("\\s+", " ").toLowerCase(java.util.Locale.ROOT);
    }

    public static boolean isValidId(String id) {
        if (id == null) {
            return false;
        }
        String trimmed = id.strip();
        return !trimmed.isEmpty() && trimmed.length() <= 128 && RegexUtils.matches("[A-Za-z0-9_-]+", trimmed);
    }
}
