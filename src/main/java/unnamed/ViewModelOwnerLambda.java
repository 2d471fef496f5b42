package unnamed;

import ir.syromex.app.MainActivity;

/**
 * Supplies one of the three things MainActivity's view-model lookups need, chosen by kind: the
 * activity's view-model store (kinds 1, 4, 7, 10, 12, 14, 16, 17, 20, 24, 27), its default
 * view-model factory (kinds 0, 3, 6, 9, 19, 23, 26) or its default creation extras (kinds 2, 5,
 * 8, 11, 13, 15, 18, 21, 22, 25, 28).
 */
public final class ViewModelOwnerLambda implements ActionSupplier {
    public final MainActivity activity;
    public final int kind;

    public ViewModelOwnerLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 4:
            case 7:
            case 10:
            case 12:
            case 14:
            case 16:
            case 17:
            case 20:
            case 24:
            case 27:
                return activity.getViewModelStore();
            case 0:
            case 3:
            case 6:
            case 9:
            case 19:
            case 23:
            case 26:
                return activity.getViewModelFactory();
            default:
                return activity.getCreationExtras();
        }
    }
}
