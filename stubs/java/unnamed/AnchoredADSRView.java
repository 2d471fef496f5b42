/*
 * GEN stand-in for AnchoredADSRView
 */
package unnamed;

public class AnchoredADSRView {

}
