/*
 * GEN stand-in for AutoSizingText
 */
package unnamed;

public class AutoSizingText {

}
