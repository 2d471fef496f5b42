/*
 * Renamed library interface: a supplier of one float value (PersianInputUtils answers 0).
 */
package unnamed;

public interface FloatSupplier {
    float a();
}
