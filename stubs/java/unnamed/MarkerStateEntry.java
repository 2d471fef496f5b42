/*
 * Stands in for the renamed library type that MultiActionFunction's case 5 filters out (the
 * predicate is true for anything that is not one); the instance built for that case has no users.
 */
package unnamed;

public interface MarkerStateEntry {
}
