/*
 * Plain stand-in: replaces Kind-switch lifecycle observer attached to saved-state owner (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ProviderTask {

    public ProviderTask(int p0, SourceProvider p1) {
    }

    protected ProviderTask() {
    }
}
