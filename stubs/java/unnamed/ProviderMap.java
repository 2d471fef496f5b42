/*
 * Plain stand-in: replaces SavedStateRegistry registered providers map (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ProviderMap {

}
