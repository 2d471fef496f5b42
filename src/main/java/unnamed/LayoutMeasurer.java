package unnamed;

public interface LayoutMeasurer {
   ProvinceUtils measure(long constraints, LayoutDirection layoutDirection, FloatLongConverter converter);

   /** As the lookahead pass of a layout node: whether it is placed (nothing is laid out here). */
   default void setPlaced(boolean placed) {
   }
}
