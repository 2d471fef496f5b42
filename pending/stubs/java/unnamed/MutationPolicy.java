/*
 * Stand-in for a renamed Jetpack Compose class (compose SnapshotMutationPolicy).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import android.graphics.Typeface;
import java.util.logging.Logger;

public interface MutationPolicy {
    String StringUtils = null;
    String CollectionUtils = null;
    MutationPolicy ArrayUtils = null;
    MutationPolicy SetUtils = null;
    MutationPolicy CertificateRegistry = null;
    GeneratedBuilder PreferenceMapProto = null;
    GeneratedBuilder Schema = null;
    GeneratedBuilder StringSetProto = null;
    MutationPolicy Logger2 = null;
    MutationPolicy ByteSequence = null;
    Logger SizeUtils = null;
    MutationPolicy KnownCertificates = null;
    ItemIterator ImmutableItems = null;
    MutationPolicy ProvinceUtils = null;
    MutationPolicy ArrayItems = null;
    int JsonUtils2 = 0;
    MutationPolicy EmptyList = null;
    String AppHelper = null;
    String JsonUtils = null;
    MutationPolicy PathUtils = null;
    MutationPolicy ImageLoader2 = null;
    MutationPolicy MapUtils = null;
    MutationPolicy ValueCaseSwitch = null;
    MutationPolicy ProtoInternal = null;
    MutationPolicy SwitchErrors = null;
    MutationPolicy ExecutorUtils = null;
    MutationPolicy ObjectUtils = null;
    MutationPolicy TRUSTED_LIST = null;
    MutationPolicy STRICT_LIST = null;
    MutationPolicy EMPTY = null;
    MutationPolicy CERTIFICATES = null;
    EmptyList INSTANCE = null;
    Object mapping = null;
    MutationPolicy EMPTY_BYTES = null;
    default Iterable parseCities(Object p0) { return null; }
    default float getSpacing() { return 0f; }
    default boolean equivalent(Object p0, Object p1) { return false; }
    default boolean hasMatchingNode(ModifierNode p0) { return false; }
    default DelayedRefreshContinuation create(ComponentLookup p0) { return null; }
    default Typeface createTypeface(TextWeight p0, int p1) { return null; }
    default int getCode() { return 0; }
    default Object get() { return null; }
    default void childHitTest(LayoutTreeNode p0, long p1, HitResult p2, int p3, boolean p4) { }
    default boolean shouldHitTestChildren(LayoutTreeNode p0) { return false; }
    default <R> R listOf(Object p0) { return null; }
    default Object setOf(Object p0) { return null; }
    default void init(Object p0) { }
    default void error(Object p0) { }
    default ByteSequence copyFrom(byte[] p0, int p1, int p2) { return null; }
    default void requireNonNullElements(int p0, Object p1) { }
    default ItemBuilder createListBuilder() { return null; }
    default <R> R listOfOne(Object p0) { return null; }
    default <R> R normalizeImageUrl(Object p0, Object p1) { return null; }
    default <R> R decodeSampled(int p0, int p1, Object p2) { return null; }
    default void noMatch() { }
    default <R> R wrap(Object p0) { return null; }
    default boolean areEqual(Object p0, Object p1) { return false; }
}
