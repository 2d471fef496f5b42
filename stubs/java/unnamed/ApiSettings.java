/*
 * Plain stand-in: replaces GMS GoogleApi.Settings.DEFAULT (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ApiSettings {
    public static ApiSettings DEFAULT;
}
