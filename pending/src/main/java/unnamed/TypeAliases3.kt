/*
 * Second names used by the Kotlin helpers (AdMakerHelpers, BannerUtils, MiscUtils) for classes
 * that already exist: a lifecycle owner (d61) and the lifecycle-bound coroutine scope (x51).
 */
package unnamed

typealias LifecycleHolder = d61
typealias LifecycleScope = x51
