/*
 * Second names used by the Kotlin helpers (AdMakerHelpers, BannerUtils, MiscUtils) for classes
 * that already exist: a lifecycle owner (d61), the lifecycle-bound coroutine scope (x51) and a
 * byte string (ByteBlock).
 */
package unnamed

typealias LifecycleHolder = d61
typealias LifecycleScope = x51
typealias ByteSeq = ByteBlock
