/*
 * Defers a call to ProvinceUtils.loadAdList for an id and a label. The Counter's value is read
 * only when get() runs, not when the task is built. Kind 0 loads with the current value. Any other
 * kind loads with value + 1 (a counter at 3 requests 4) and leaves the counter itself unchanged.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class CountUpdateTask implements ActionSupplier {
    public final int kind;
    public final MainActivity activity;
    public final String id;
    public final String label;
    public final Counter counter;

    public CountUpdateTask(MainActivity mainActivity, String str, String str2, Counter counter, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.id = str;
        this.label = str2;
        this.counter = counter;
    }

    @Override // unnamed.ActionSupplier
    public final Object get() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Counter counter = this.counter;
        String str = this.label;
        String str2 = this.id;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                ProvinceUtils.loadAdList(mainActivity, str2, str, counter.value);
                return unit;
            default:
                ProvinceUtils.loadAdList(mainActivity, str2, str, counter.value + 1);
                return unit;
        }
    }
}
