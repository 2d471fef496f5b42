/*
 * Stand-in for Play services' Continuation as the shipped build's implementers name it
 * (apply, parse or resolveCode): maps a completed task to a value; each name reaches the one the
 * implementer wrote.
 */
package unnamed;

public interface ScrollLimitListener {
    default Object apply(BundleHolder task) throws Exception {
        return parse(task);
    }

    default Object parse(BundleHolder task) throws Exception {
        return resolveCode(task);
    }

    default Object resolveCode(BundleHolder task) throws Exception {
        return apply(task);
    }
}
