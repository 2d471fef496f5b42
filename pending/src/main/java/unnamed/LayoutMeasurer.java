package unnamed;

public interface LayoutMeasurer {
   ProvinceUtils measure(long constraints, LayoutDirection layoutDirection, FloatLongConverter converter);
}
