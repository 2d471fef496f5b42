/*
 * ViewGroup that flows its children into rows with fixed horizontal and vertical spacing and wraps
 * to a new row when the next child would not fit. onMeasure measures each visible child, tracks
 * the current row's width and height, and sums the row heights to size itself. onLayout then
 * places children from the right edge toward the left, one row at a time. Children whose
 * visibility is GONE (8) are skipped in both passes, and any LayoutParams are accepted, with
 * wrap_content defaults.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class FlowLayout extends ViewGroup {
   public final int horizontalSpacing;
   public final int verticalSpacing;

   public FlowLayout(Context context, int horizontalSpacing, int verticalSpacing) {
      super(context);
      this.horizontalSpacing = horizontalSpacing;
      this.verticalSpacing = verticalSpacing;
   }

   @Override
   public final boolean checkLayoutParams(LayoutParams params) {
      params.getClass();
      return true;
   }

   @Override
   public final LayoutParams generateDefaultLayoutParams() {
      // -2 is WRAP_CONTENT for both width and height.
      return new LayoutParams(-2, -2);
   }

   @Override
   public final LayoutParams generateLayoutParams(LayoutParams params) {
      params.getClass();
      return new LayoutParams(params);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      int rightEdge = this.getWidth() - this.getPaddingRight();
      int childTop = this.getPaddingTop();
      int childCount = this.getChildCount();
      // childRight is the right edge for the next child; while it equals rightEdge, the current
      // row is empty.
      int childRight = rightEdge;
      int lineHeight = 0;

      // children are placed from right to left, wrapping when the left padding would be crossed
      for(int index = 0; index < childCount; ++index) {
         View child = this.getChildAt(index);
         if (child.getVisibility() != 8) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int spacing = this.horizontalSpacing;
            // A row wraps only when it already holds a child, so a first child wider than the
            // space is placed anyway and overflows to the left. Example: rightEdge 300,
            // paddingLeft 0, spacing 10, childRight 120 and a child 150 wide give 120-10-150 < 0,
            // so the child starts a new row at x 150..300.
            if (childRight < rightEdge && childRight - spacing - childWidth < this.getPaddingLeft()) {
               childTop += lineHeight + this.verticalSpacing;
               childRight = rightEdge;
               lineHeight = 0;
            } else if (childRight < rightEdge) {
               childRight -= spacing;
            }

            int childLeft = childRight - childWidth;
            child.layout(childLeft, childTop, childRight, childTop + childHeight);
            // The row height is the tallest child placed in the row and sets how far the next row
            // moves down.
            lineHeight = Math.max(lineHeight, childHeight);
            childRight = childLeft;
         }
      }

   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int mode = MeasureSpec.getMode(widthMeasureSpec);
      int size = MeasureSpec.getSize(widthMeasureSpec);
      int maxLineWidth;
      // Mode 0 is UNSPECIFIED, so the line width has no limit and rows never wrap.
      if (mode == 0) {
         maxLineWidth = Integer.MAX_VALUE;
      } else {
         maxLineWidth = size - this.getPaddingLeft() - this.getPaddingRight();
         // Clamped at zero so padding wider than the space cannot give a negative limit; with a
         // limit of zero, every child after the first in a row wraps.
         if (maxLineWidth < 0) {
            maxLineWidth = 0;
         }
      }

      int paddingTop = this.getPaddingTop();
      int totalHeight = this.getPaddingBottom() + paddingTop;
      int childCount = this.getChildCount();
      int widestLine = 0;
      int lineWidth = 0;
      int lineHeight = 0;
      boolean hasVisibleChild = false;

      for(int index = 0; index < childCount; ++index) {
         View child = this.getChildAt(index);
         if (child.getVisibility() != 8) {
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int widthWithChild;
            // Spacing is added only between children, never before the first child of a row.
            if (lineWidth == 0) {
               widthWithChild = childWidth;
            } else {
               widthWithChild = this.horizontalSpacing + lineWidth + childWidth;
            }

            // On a wrap, the finished row's width and height are recorded and the child starts the
            // new row with its own size; otherwise the row grows. Example: maxLineWidth 200,
            // spacing 8, row width 120 and a child 90 wide give 8+120+90 = 218 > 200, so the child
            // begins a new row of width 90.
            if (lineWidth > 0 && widthWithChild > maxLineWidth) {
               widestLine = Math.max(widestLine, lineWidth);
               totalHeight += lineHeight + this.verticalSpacing;
            } else {
               childHeight = Math.max(lineHeight, childHeight);
               childWidth = widthWithChild;
            }

            lineWidth = childWidth;
            hasVisibleChild = true;
            lineHeight = childHeight;
         }
      }

      // The loop closes a row only when it wraps, so the last row is added here; with no visible
      // child the height stays at just the vertical padding.
      if (hasVisibleChild) {
         widestLine = Math.max(widestLine, lineWidth);
         totalHeight += lineHeight;
      }

      int contentWidth = this.getPaddingLeft() + widestLine;
      // resolveSize applies the parent's spec, so the wanted size can be cut down by an EXACTLY or
      // AT_MOST limit.
      this.setMeasuredDimension(ViewGroup.resolveSize(this.getPaddingRight() + contentWidth, widthMeasureSpec), ViewGroup.resolveSize(totalHeight, heightMeasureSpec));
   }

   @Override
   public final boolean shouldDelayChildPressedState() {
      return false;
   }
}
