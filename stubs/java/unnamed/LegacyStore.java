/*
 * GEN stand-in, plain: replaces Firebase/GMS store for API 24-27 (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LegacyStore {

}
