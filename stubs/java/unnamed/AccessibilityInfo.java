/*
 * GEN stand-in for AccessibilityInfo
 */
package unnamed;

public class AccessibilityInfo {

}
