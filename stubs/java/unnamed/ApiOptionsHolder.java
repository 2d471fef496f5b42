/*
 * Plain stand-in: replaces GMS Api.ApiOptions.NONE holder (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ApiOptionsHolder {
    public static ApiOptions NONE;
}
