/*
 * Horizontal scroller that, when snapToChildren is on, treats each child of its single content
 * ViewGroup as a page. After a gesture ends, a settle task posted 60 ms later centers the child
 * nearest the middle and reports the new page through onPageChanged. Scroll changes report pages
 * in the same way. Both touch handlers use the system touch slop to tell horizontal drags from
 * vertical ones. They keep the parent from intercepting while this view scrolls, and let it
 * intercept again for vertical drags or when there is nothing to scroll. currentPage starts at -1,
 * so the first page computed is always reported.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;

public class SnappingHorizontalScrollView extends HorizontalScrollView {
   public boolean snapToChildren;
   public Callback onPageChanged;
   /**
    * Minimum travel in pixels, scaled for the display, before a move counts as a drag.
    */
   public final int touchSlop;
   /**
    * Set only on ACTION_DOWN in onInterceptTouchEvent, and read by both touch handlers to measure
    * drag distance.
    */
   public float downX;
   public float downY;
   public boolean draggingHorizontally;
   public int currentPage;
   public final RunnableTask settleRunnable;

   public SnappingHorizontalScrollView(Context context) {
      super(context, null, android.R.attr.horizontalScrollViewStyle);
      context.getClass();
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      this.currentPage = -1;
      // Kept in a field so the same instance can be removed before each repost and on detach.
      this.settleRunnable = new RunnableTask(9, this);
   }

   public static void runSettle(SnappingHorizontalScrollView view) {
      settleRunnable$lambda$0(view);
   }

   // Snaps to the child nearest the center and reports a page change.
   private static final void settleRunnable$lambda$0(SnappingHorizontalScrollView view) {
      if (view.snapToChildren) {
         int page = view.findCenteredChild();
         view.scrollToChild(page);
         // Only a real change is reported, so repeated settles on the same page stay silent.
         if (page != view.currentPage) {
            view.currentPage = page;
            Callback callback = view.onPageChanged;
            if (callback != null) {
               callback.invoke(page);
            }
         }
      }

   }

   /**
    * Returns the index of the child whose horizontal center lies closest to the viewport center in
    * content coordinates. Returns 0 when there is no content group or it has no children.
    */
   public final int findCenteredChild() {
      View content = this.getChildAt(0);
      ViewGroup group;
      if (content instanceof ViewGroup) {
         group = (ViewGroup)content;
      } else {
         group = null;
      }

      if (group == null) {
         return 0;
      } else if (group.getChildCount() == 0) {
         return 0;
      } else {
         int scrollX = this.getScrollX();
         // Example: width 400 and scrollX 300 give center 500, so a child at left 450 with width
         // 100 has center 500, distance 0, and wins. On a tie the earlier index stays, because the
         // comparison is strict.
         int center = this.getWidth() / 2 + scrollX;
         int childCount = group.getChildCount();
         int bestDistance = Integer.MAX_VALUE;
         int bestIndex = 0;

         for(int index = 0; index < childCount; ++index) {
            View child = group.getChildAt(index);
            int left = child.getLeft();
            int distance = Math.abs(child.getWidth() / 2 + left - center);
            if (distance < bestDistance) {
               bestIndex = index;
               bestDistance = distance;
            }
         }

         return bestIndex;
      }
   }

   public final void scrollToChild(int index) {
      View content = this.getChildAt(0);
      ViewGroup group;
      if (content instanceof ViewGroup) {
         group = (ViewGroup)content;
      } else {
         group = null;
      }

      if (group == null || group.getChildCount() == 0) {
         return;
      }

      // The index is clamped to the existing children, so out-of-range values snap to the first or
      // last child.
      View child = group.getChildAt(AppHelpers.coerceInInt(index, 0, group.getChildCount() - 1));
      int overflow = group.getWidth() - this.getWidth();
      int maxScroll = overflow < 0 ? 0 : overflow;
      int left = child.getLeft();
      // The target centers the child in the viewport and is clamped to 0..maxScroll. Example:
      // child left 900, width 200 and view width 400 give 100 + 900 - 200 = 800.
      this.smoothScrollTo(AppHelpers.coerceInInt(child.getWidth() / 2 + left - this.getWidth() / 2, 0, maxScroll), 0);
   }

   public final Callback getOnPageChanged() {
      return this.onPageChanged;
   }

   public final boolean getSnapToChildren() {
      return this.snapToChildren;
   }

   @Override
   public final void onDetachedFromWindow() {
      // Drops a pending settle so it never runs on a detached view.
      this.removeCallbacks(this.settleRunnable);
      super.onDetachedFromWindow();
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      event.getClass();
      int action = event.getActionMasked();
      // Action codes are 0 down, 1 up, 2 move and 3 cancel, and any other action goes straight to
      // the superclass.
      if (action != 0) {
         if (action != 2) {
            if (action != 1 && action != 3) {
               return super.onInterceptTouchEvent(event);
            }
         } else {
            float dx = Math.abs(event.getX() - this.downX);
            float dy = Math.abs(event.getY() - this.downY);
            float slop = this.touchSlop;
            // A move counts as horizontal once it passes the slop and is wider than it is tall,
            // and the parent is then told not to intercept.
            if (dx > slop && dx > dy) {
               this.draggingHorizontally = true;
               ViewParent parent = this.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(true);
               }

               return super.onInterceptTouchEvent(event);
            }

            // A mostly vertical move past the slop returns false, so the parent can take the
            // gesture as a vertical scroll.
            if (dy > slop && dy >= dx) {
               this.draggingHorizontally = false;
               ViewParent parent = this.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
               }

               return false;
            }

            return super.onInterceptTouchEvent(event);
         }

         // On up or cancel the parent is released and the 60 ms settle restarts, with any earlier
         // post removed first so only one settle runs.
         this.draggingHorizontally = false;
         ViewParent parent = this.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
         }

         RunnableTask settle = this.settleRunnable;
         this.removeCallbacks(settle);
         this.postDelayed(settle, 60L);
      } else {
         this.downX = event.getX();
         this.downY = event.getY();
         this.draggingHorizontally = false;
         // When the content fits and cannot scroll either way, the view declines the gesture from
         // its start.
         if (!this.canScrollHorizontally(-1) && !this.canScrollHorizontally(1)) {
            ViewParent parent = this.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(false);
            }

            return false;
         }

         ViewParent parent = this.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
      }

      return super.onInterceptTouchEvent(event);
   }

   @Override
   public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      super.onScrollChanged(left, top, oldLeft, oldTop);
      if (this.snapToChildren) {
         int page = this.findCenteredChild();
         if (page != this.currentPage) {
            this.currentPage = page;
            Callback callback = this.onPageChanged;
            if (callback != null) {
               callback.invoke(page);
            }
         }
      }

   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      event.getClass();
      // Touches are refused outright when there is nothing to scroll, which leaves them to the
      // parent.
      if (!this.canScrollHorizontally(-1) && !this.canScrollHorizontally(1)) {
         this.draggingHorizontally = false;
         ViewParent parent = this.getParent();
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
         }

         return false;
      } else {
         if (event.getActionMasked() == 0) {
            ViewParent downParent = this.getParent();
            if (downParent != null) {
               downParent.requestDisallowInterceptTouchEvent(true);
            }
         }

         if (event.getActionMasked() == 2) {
            float dx = Math.abs(event.getX() - this.downX);
            float dy = Math.abs(event.getY() - this.downY);
            // A vertical-dominant move past the slop releases the parent, and otherwise a drag
            // already marked horizontal keeps it blocked.
            if ((float)this.touchSlop < dy && dy >= dx) {
               this.draggingHorizontally = false;
               ViewParent releaseParent = this.getParent();
               if (releaseParent != null) {
                  releaseParent.requestDisallowInterceptTouchEvent(false);
               }
            } else if (this.draggingHorizontally) {
               ViewParent holdParent = this.getParent();
               if (holdParent != null) {
                  holdParent.requestDisallowInterceptTouchEvent(true);
               }
            }
         }

         // The superclass handles the event first, and the settle is posted afterwards so it reads
         // the position after this event.
         boolean handled = super.onTouchEvent(event);
         if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            this.draggingHorizontally = false;
            ViewParent upParent = this.getParent();
            if (upParent != null) {
               upParent.requestDisallowInterceptTouchEvent(false);
            }

            RunnableTask settle = this.settleRunnable;
            this.removeCallbacks(settle);
            this.postDelayed(settle, 60L);
         }

         return handled;
      }
   }

   public final void setOnPageChanged(Callback onPageChanged) {
      this.onPageChanged = onPageChanged;
   }

   public final boolean isSnapToChildren() {
      return this.snapToChildren;
   }

   public final void setSnapToChildren(boolean snapToChildren) {
      this.snapToChildren = snapToChildren;
   }

    public static void settleNow(SnappingHorizontalScrollView view) {
        runSettle(view);
    }
}
