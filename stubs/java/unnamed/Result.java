/*
 * Replaces Kotlin's Result helpers (exceptionOrNull, also under the name a) and serves as the
 * base of the datastore's state classes that extend it with a version number.
 */
package unnamed;

public abstract class Result {
    public final int version;

    public Result(int version) {
        this.version = version;
    }

    public static Throwable exceptionOrNull(Object result) {
        return CollectionSupport.exceptionOrNull(result);
    }

    public static Throwable a(Object result) {
        return CollectionSupport.exceptionOrNull(result);
    }
}
