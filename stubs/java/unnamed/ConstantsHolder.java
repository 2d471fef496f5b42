/*
 * Plain stand-in: replaces Firebase installations/IID store constants (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ConstantsHolder {
    public static String NAME;
}
