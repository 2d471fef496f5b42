/*
 * More names under which the Kotlin helper files refer to classes the app already has: a
 * WhitePoint is the color-space white point zs2 (its x, y chromaticity).
 */
package unnamed

typealias WhitePoint = zs2
