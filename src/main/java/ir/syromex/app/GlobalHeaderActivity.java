/*
 * MainActivity started from the global header (search, city, menu, notifications or a bottom tab,
 * named by the GLOBAL_HEADER_ACTION extra). It is the same screen host, under the same header,
 * which is hidden while only the main menu shows.
 */
package ir.syromex.app;

public class GlobalHeaderActivity extends MainActivity {
}
