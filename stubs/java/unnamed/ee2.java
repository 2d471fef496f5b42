/*
 * Replaces Kotlin's SynchronizedLazyImpl (obfuscated name): a Lazy whose initializer (a
 * Function0) runs once under a lock on first read; LazyHandle in the synchronized mode.
 */
package unnamed;

public final class ee2 extends LazyHandle {
    public ee2(Object initializer) {
        super(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
