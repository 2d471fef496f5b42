/*
 * GEN stand-in for ScrollLimitListener
 */
package unnamed;

public interface ScrollLimitListener {

    Object apply(BundleHolder p0);

    double mapDouble(double p0);

    float mapFloat(float p0);

    void onScrollLimit(int p0, int p1, int p2, boolean p3);

    void onScrollProgress(int p0, int p1, int p2, int p3);

    Object parse(BundleHolder p0);

    Object resolveCode(BundleHolder p0);
}
