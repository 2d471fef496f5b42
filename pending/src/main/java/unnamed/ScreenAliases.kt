/*
 * The names under which the Kotlin screen helpers refer to the main screen's routes and screen
 * kinds: a Screen or ScreenRequest is an AppRoute, a ScreenType or DestinationType a ContentType.
 */
package unnamed

typealias Screen = AppRoute
typealias ScreenRequest = AppRoute
typealias ScreenType = ContentType
typealias DestinationType = ContentType
