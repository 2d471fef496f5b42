/*
 * GEN stand-in for AutoSizingText
 */
package unnamed;

public interface AutoSizingText {

}
