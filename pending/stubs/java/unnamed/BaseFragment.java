/*
 * GEN stand-in for BaseFragment
 */
package unnamed;

public class BaseFragment {

    public Object getTag(String p0) {
        return null;
    }

    public void onCleared() {
    }

    public void putTag(String p0, JobCanceller p1) {
    }
}
