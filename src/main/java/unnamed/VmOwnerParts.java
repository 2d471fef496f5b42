/*
 * The three parts a screen hands to its view-model delegate: the screen's view-model store
 * (part 1), its default view-model factory (part 0) and its default creation extras (part 2).
 * The screen classes' owner lambdas select their part through here.
 */
package unnamed;

public final class VmOwnerParts {
    private VmOwnerParts() {
    }

    public static Object part(AppHost host, int part) {
        switch (part) {
            case 0:
                return host.getViewModelFactory();
            case 1:
                return host.getViewModelStore();
            default:
                return host.getCreationExtras();
        }
    }
}
