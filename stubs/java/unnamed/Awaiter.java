/*
 * Stand-in for the frame awaiter Compose's Recomposer resumes on each frame; no frame is ever awaited here.
 */
package unnamed;

public class Awaiter {
}
