/*
 * Plain stand-in: replaces fragment BackStackRecord (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.ArrayList;

public class BackStackRecord {
    public boolean addToBackStack;
    public CharSequence breadCrumbTitle;
    public int breadCrumbTitleRes;
    public ArrayList entries = new ArrayList();
    public String name;
    public boolean reorderingAllowed;
    public ArrayList sharedElementSources;
    public ArrayList sharedElementTargets;
    public int shortTitleRes;
    public CharSequence title;
    public int titleRes;
    public int transition;
}
