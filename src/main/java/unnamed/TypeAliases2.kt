/*
 * More names under which the Kotlin helper files refer to classes the app already has: a
 * WhitePoint is the color-space white point zs2 (its x, y chromaticity); a Completer,
 * CompletionFuture or CancellationFuture the CallbackToFutureAdapter completer, its future and its
 * cancellation future; a ColorSpaceBase the color space qy, an RgbSpace its Rgb kind.
 */
package unnamed

typealias WhitePoint = zs2
typealias Completer = CompleterRef
typealias CompletionFuture = ResultFuture
typealias CancellationFuture = WorkFuture
typealias ColorSpaceBase = qy
typealias RgbSpace = RgbColorSpace
