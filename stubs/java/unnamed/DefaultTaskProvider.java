/*
 * GEN stand-in for DefaultTaskProvider
 */
package unnamed;

public class DefaultTaskProvider {

    public Object getTask() {
        return null;
    }
}
