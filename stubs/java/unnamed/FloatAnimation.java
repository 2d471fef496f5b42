/*
 * Stand-in for a renamed Jetpack Compose interface (Compose animation FloatAnimationSpec): the
 * per-component float animation that ComponentSpecs hands out. Compose runs no animation here.
 */
package unnamed;

public interface FloatAnimation {
}
