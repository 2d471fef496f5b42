/*
 * Immutable path node for an elliptical arc: its two radii, the rotation theta, the more-than-half
 * and positive-arc flags, and the arc's start point. equals, hashCode and toString give it value
 * semantics over all seven fields.
 */
package unnamed;

public final class ArcTo extends PathNode {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartX;
   public final float arcStartY;

   public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartX, float arcStartY) {
      // Every ArcTo passes the same constant 3 to PathNode.
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartX = arcStartX;
      this.arcStartY = arcStartY;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ArcTo)) {
         return false;
      } else {
         ArcTo arc = (ArcTo)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
         // which keeps equality in line with Float.floatToIntBits hashing.
         if(Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         } else if(Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         } else if(Float.compare(this.theta, arc.theta) != 0) {
            return false;
         } else if(this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         } else if(this.isPositiveArc != arc.isPositiveArc) {
            return false;
         } else if(Float.compare(this.arcStartX, arc.arcStartX) != 0) {
            return false;
         } else if(Float.compare(this.arcStartY, arc.arcStartY) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in declaration order with multiplier 31; CommonHelpers.ceilToInt
      // receives each middle float together with the running result and the multiplier.
      int result = Float.floatToIntBits(this.horizontalEllipseRadius) * 31;
      result = CommonHelpers.ceilToInt(this.verticalEllipseRadius, result, 31);
      // A boolean adds 1231 when true and 1237 when false, the same constants Boolean.hashCode
      // uses.
      result = ((CommonHelpers.ceilToInt(this.theta, result, 31) + (this.isMoreThanHalf ? 1231 : 1237)) * 31 + (this.isPositiveArc ? 1231 : 1237)) * 31;
      result = CommonHelpers.ceilToInt(this.arcStartX, result, 31);
      return Float.floatToIntBits(this.arcStartY) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ArcTo(horizontalEllipseRadius=");
      builder.append(this.horizontalEllipseRadius);
      builder.append(", verticalEllipseRadius=");
      builder.append(this.verticalEllipseRadius);
      builder.append(", theta=");
      builder.append(this.theta);
      builder.append(", isMoreThanHalf=");
      builder.append(this.isMoreThanHalf);
      builder.append(", isPositiveArc=");
      builder.append(this.isPositiveArc);
      builder.append(", arcStartX=");
      builder.append(this.arcStartX);
      builder.append(", arcStartY=");
      return CommonHelpers.appendLast(builder, this.arcStartY, ')');
   }
}
