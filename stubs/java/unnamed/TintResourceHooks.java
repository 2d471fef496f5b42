/*
 * Plain stand-in: replaces appcompat ResourceManagerInternal hooks (renamed library code);
 * only the members its callers use, with empty or default answers.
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
