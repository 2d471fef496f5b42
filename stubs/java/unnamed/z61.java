/*
 * Replaces Kotlin's ListBuilder (obfuscated name); see ItemBuilder.
 */
package unnamed;

public final class z61 extends ItemBuilder {
    public z61() {
    }
}
