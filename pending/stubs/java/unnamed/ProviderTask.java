/*
 * GEN stand-in for ProviderTask
 */
package unnamed;

public class ProviderTask {

    public ProviderTask(int p0, SourceProvider p1) {
    }

    protected ProviderTask() {
    }
}
