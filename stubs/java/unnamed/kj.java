/*
 * Replaces Kotlin's ArrayDeque (kotlin.collections.ArrayDeque, obfuscated name): a resizable
 * double-ended queue; removeFirst on an empty deque throws NoSuchElementException.
 */
package unnamed;

public final class kj extends java.util.ArrayDeque<Object> {
    public kj() {
    }
}
