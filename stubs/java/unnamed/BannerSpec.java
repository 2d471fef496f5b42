/*
 * Replaces Kotlin's KProperty (kotlin.reflect.KProperty) under the name the callers use for their
 * delegated-property arrays; every property reference here is one (see ConfigEntry).
 */
package unnamed;

public interface BannerSpec extends t31 {
    String getName();
}
