/*
 * Plain stand-in: replaces LifecycleCoroutineScopeImpl (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class x51 {
    public f61 d;
}
