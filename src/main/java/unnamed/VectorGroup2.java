/*
 * Immutable vector-graphics group node holding a name, a rotation around a pivot, scale,
 * translation, clip path data and a list of child nodes. It compares by value over all ten fields
 * with a matching hash. Iteration is handed to a VectorGroupIterator built over this group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VectorGroup2 extends VectorNode implements Iterable, MappedMarker {
   public final String name;
   public final float rotate;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float translationX;
   public final float translationY;
   public final List clipPathData;
   public final List children;

   public VectorGroup2(String name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, ArrayList children) {
      this.name = name;
      this.rotate = rotate;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.translationX = translationX;
      this.translationY = translationY;
      this.clipPathData = clipPathData;
      // The children list is stored by reference, so later changes to the caller's list show
      // through this group.
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other != null && other instanceof VectorGroup2) {
         VectorGroup2 group = (VectorGroup2)other;
         // Name, clip path and children are compared through TypefaceCompatBase.equalsNullSafe
         // instead of ==.
         if(!TypefaceCompatBase.equalsNullSafe(this.name, group.name)) {
            return false;
         } else if(this.rotate != group.rotate) {
            return false;
         } else if(this.pivotX != group.pivotX) {
            return false;
         } else if(this.pivotY != group.pivotY) {
            return false;
         } else if(this.scaleX != group.scaleX) {
            return false;
         } else if(this.scaleY != group.scaleY) {
            return false;
         } else if(this.translationX != group.translationX) {
            return false;
         } else if(this.translationY != group.translationY) {
            return false;
         } else if(!TypefaceCompatBase.equalsNullSafe(this.clipPathData, group.clipPathData)) {
            return false;
         } else if(!TypefaceCompatBase.equalsNullSafe(this.children, group.children)) {
            return false;
         } else {
            return result;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode() * 31;
      result = CommonHelpers.ceilToInt(this.rotate, result, 31);
      result = CommonHelpers.ceilToInt(this.pivotX, result, 31);
      result = CommonHelpers.ceilToInt(this.pivotY, result, 31);
      result = CommonHelpers.ceilToInt(this.scaleX, result, 31);
      result = CommonHelpers.ceilToInt(this.scaleY, result, 31);
      result = CommonHelpers.ceilToInt(this.translationX, result, 31);
      result = CommonHelpers.ceilToInt(this.translationY, result, 31);
      // clipPathData and children add their List hash codes, which depend on their elements, so
      // changing a child list changes the group's hash.
      result = (this.clipPathData.hashCode() + result) * 31;
      return this.children.hashCode() + result;
   }

   @Override
   public final Iterator iterator() {
      return new VectorGroupIterator(this);
   }
}
