/*
 * Plain stand-in: replaces WindowInsetsAnimationCompat versioned implementation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class VersionedInterpolator {

}
