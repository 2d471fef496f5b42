/*
 * GEN stand-in for CornerArc
 */
package unnamed;

public class CornerArc {

}
