/*
 * The names under which the Kotlin helper files refer to classes the app already has: a Screen
 * or ScreenRequest is a main-screen route (AppRoute), a ScreenType or DestinationType a screen
 * kind (ContentType), a Sheet the dialog that shows a bottom sheet, and a ZoomImageView the
 * pinch-and-double-tap zoomable image view.
 */
package unnamed

typealias Screen = AppRoute
typealias ScreenRequest = AppRoute
typealias ScreenType = ContentType
typealias DestinationType = ContentType
typealias Sheet = android.app.Dialog
typealias ZoomImageView = ZoomableImageView
