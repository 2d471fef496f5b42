/*
 * Plain stand-in: replaces protobuf ListFieldSchemas (renamed library code);
 * only the members its callers use, with empty or default answers.
 * The same helpers as NewInstanceHandlers, which holds them.
 */
package unnamed;

public final class ListFieldHandlers extends NewInstanceHandlers {
    private ListFieldHandlers() {
    }
}
