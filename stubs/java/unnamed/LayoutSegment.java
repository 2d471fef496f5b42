/*
 * Stand-in for a renamed Jetpack Compose class (Ruler array element, a Key2 as BannerUtils.selectExtremeValue takes it): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutSegment extends Key2 {
}
