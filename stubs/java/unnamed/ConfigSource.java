/*
 * Plain stand-in: replaces datatransport config provider for scheduler (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ConfigSource {

}
