/*
 * Stands in for the renamed library type that MultiActionFunction's constant-false predicate
 * (case 2) takes; the predicate never reads it, and the instance built for that case has no users.
 */
package unnamed;

public interface FilterCandidate {
}
