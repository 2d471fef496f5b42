/*
 * The names under which the Kotlin helper files refer to classes the app already has: a Screen
 * or ScreenRequest is a main-screen route (AppRoute), a ScreenType or DestinationType a screen
 * kind (ContentType), and a Sheet the dialog that shows a bottom sheet.
 */
package unnamed

typealias Screen = AppRoute
typealias ScreenRequest = AppRoute
typealias ScreenType = ContentType
typealias DestinationType = ContentType
typealias Sheet = android.app.Dialog
