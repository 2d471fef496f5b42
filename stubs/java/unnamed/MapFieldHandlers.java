/*
 * Plain stand-in: replaces protobuf lite map field schemas (renamed library code);
 * only the members its callers use, with empty or default answers.
 * The same helpers as NewInstanceHandlers, which holds them.
 */
package unnamed;

public final class MapFieldHandlers extends NewInstanceHandlers {
    private MapFieldHandlers() {
    }
}
