/*
 * Stand-in for androidx.lifecycle's ViewModelProvider.NewInstanceFactory: creates a view
 * model through its no-argument constructor (kind is the shipped build's case number).
 */
package unnamed;

public class InstanceFactory implements ResultFactory {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseFragment create2(Class modelClass) {
        return CeremonyHelper.newInstanceOf(modelClass);
    }
}
