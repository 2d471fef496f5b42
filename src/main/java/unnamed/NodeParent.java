/*
 * Keeps sh1 children in a uf1 and fans calls out to them. a forwards the pointer arguments to
 * every child and reports whether any returned true. b walks from the last index down to 0 and
 * passes j the index of each child whose d.d is 0.
 */
package unnamed;

public class NodeParent {
  public final uf1 a = new uf1(new sh1[16]);
  public final hf1 b = new hf1(10);

  public boolean a(c91 pointerMap, n41 parentCoordinates, yg internalPointerEvent, boolean isInBounds) {
    boolean dispatched = false;
    uf1 vectorGroup = this.a;
    Object[] descendants = vectorGroup.d;
    int count = vectorGroup.f;
    for (int i = 0; i < count; i++) {
      // |= does not short-circuit, so every child is called even after one returns true.
      dispatched |= ((sh1) descendants[i]).a(pointerMap, parentCoordinates, internalPointerEvent, isInBounds);
    }
    return dispatched;
  }

  public void b(yg internalPointerEvent) {
    uf1 vectorGroup = this.a;
    int i = vectorGroup.f - 1;
    if (0 <= i) {
      while (true) {
        sh1 child = (sh1) vectorGroup.d[i];
        if (child.d.d == 0) {
          vectorGroup.j(i);
        }
        if (i == 0) {
          break;
        }
        i--;
      }
    }
  }
}
