/*
 * Stands in for the renamed type (an annotation target) that MultiActionFunction's case 28 takes
 * before it throws; the instance built for that case has no users.
 */
package unnamed;

public interface TargetKind {
}
