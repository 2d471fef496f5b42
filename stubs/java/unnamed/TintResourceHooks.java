/*
 * GEN stand-in for TintResourceHooks
 */
package unnamed;

public class TintResourceHooks {
    public Object colorFilterBackgroundMultiply;
    public Object colorFilterControlActivated;
    public Object colorFilterTintControlNormal;
    public Object tintCheckableButtonList;
    public Object tintControlNormal;
    public Object tintControlStateList;
}
