/*
 * A pf1 node that combines its own start and end values with those of a parent. Most queries and
 * actions go to the parent, or to w92.j when there is no parent. D and u build nested views: a
 * left-open node hands the merged values straight to the parent, while any other node wraps the
 * parent's result in a new SpanNode or in w92.h. C, k, l, r and s all call
 * ScreenHelpers.throwUnsupported. c marks this node and, when ownsParent is set, the parent as
 * well.
 */
package unnamed;

public final class SpanNode extends pf1 {
   public final pf1 parent;
   public final boolean ownsParent;
   public os0 start;
   public final long createdAt;
   public final boolean isLeftOpen;
   public os0 end;

   /**
    * A null parent, or a parent whose y() or i() is null, falls back to the e and f fields of
    * w92.j.
    */
   public SpanNode(pf1 parent, os0 start, os0 end, boolean isLeftOpen, boolean ownsParent) {
      super(0L, u92.h, w92.l(start, parent == null || parent.y() == null ? w92.j.e : parent.y(), isLeftOpen),
            w92.b(end, parent == null || parent.i() == null ? w92.j.f : parent.i()));
      this.parent = parent;
      this.isLeftOpen = isLeftOpen;
      this.ownsParent = ownsParent;
      // start and end take the inherited e and f fields after super runs, not the local merged
      // values.
      this.start = e;
      this.end = f;
      // createdAt is filled from AppHelpers3.currentThreadId().
      this.createdAt = AppHelpers3.currentThreadId();
   }

   @Override
   public final void C(mf1 value) {
      ScreenHelpers.throwUnsupported();
      // throw null after the helper keeps this method from completing normally.
      throw null;
   }

   @Override
   public final pf1 D(os0 start, os0 end) {
      // The requested start is merged with this node's start, always with the left-open argument
      // true.
      os0 mergedStart = w92.l(start, this.start, true);
      os0 mergedEnd = w92.b(end, this.end);
      if (!this.isLeftOpen) {
         // A node that isn't left-open asks the parent only for the end bound. It then wraps the
         // result in a SpanNode that owns it, so calling c on the wrapper also reaches the nested
         // node.
         pf1 nested = this.parentOrDefault().D(null, mergedEnd);
         return new SpanNode(nested, mergedStart, mergedEnd, false, true);
      }

      return this.parentOrDefault().D(mergedStart, mergedEnd);
   }

   public final pf1 parentOrDefault() {
      pf1 parent = this.parent;
      return parent == null ? w92.j : parent;
   }

   @Override
   public final void c() {
      this.c = true;
      if (this.ownsParent) {
         pf1 parent = this.parent;
         if (parent != null) {
            parent.c();
         }
      }

   }

   @Override
   public final u92 d() {
      return this.parentOrDefault().d();
   }

   @Override
   public final os0 e() {
      return this.start;
   }

   @Override
   public final boolean f() {
      return this.parentOrDefault().f();
   }

   @Override
   public final long g() {
      return this.parentOrDefault().g();
   }

   @Override
   public final int h() {
      return this.parentOrDefault().h();
   }

   @Override
   public final os0 i() {
      return this.end;
   }

   @Override
   public final void k() {
      ScreenHelpers.throwUnsupported();
      throw null;
   }

   @Override
   public final void l() {
      ScreenHelpers.throwUnsupported();
      throw null;
   }

   @Override
   public final void m() {
      this.parentOrDefault().m();
   }

   @Override
   public final void n(ub2 callbacks) {
      this.parentOrDefault().n(callbacks);
   }

   @Override
   public final void r(u92 ids) {
      ScreenHelpers.throwUnsupported();
      throw null;
   }

   @Override
   public final void s(long id) {
      ScreenHelpers.throwUnsupported();
      throw null;
   }

   @Override
   public final void t(int count) {
      this.parentOrDefault().t(count);
   }

   @Override
   public final q92 u(os0 start) {
      os0 mergedStart = w92.l(start, this.start, true);
      if (!this.isLeftOpen) {
         // Same split as D: a node that isn't left-open queries the parent with a null start and
         // applies the merged start afterwards through w92.h.
         return w92.h(this.parentOrDefault().u(null), mergedStart, true);
      }

      return this.parentOrDefault().u(mergedStart);
   }

   @Override
   public final gx2 w() {
      return this.parentOrDefault().w();
   }

   @Override
   public final mf1 x() {
      return this.parentOrDefault().x();
   }

   @Override
   public final os0 y() {
      return this.start;
   }
}
