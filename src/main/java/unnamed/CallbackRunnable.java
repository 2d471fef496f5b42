/*
 * Runnable whose kind selects one of three deferred callbacks, with mode as the argument. Kind 0
 * forwards mode to onTextSizeChanged of the CeremonyHelper held as a PayloadAdapter's target and
 * skips a null target. Kind 1 tells every InitListener in a copied list whether initialisation
 * succeeded or failed. Any other kind passes mode to a SignOutHandler.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final int mode;
    /** The camera report's value (message text or photo file); null for the other kinds. */
    public Object value;

    /**
     * The list is copied, so later changes to the caller's list do not change which listeners are
     * notified.
     */
    public CallbackRunnable(List list, int i, Throwable th) {
        this.kind = 1;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        this.payload = new ArrayList(list);
        this.mode = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.mode;
        Object obj = this.payload;
        switch (i) {
            case 0:
                CeremonyHelper helper = (CeremonyHelper) ((PayloadAdapter) obj).target;
                if (helper != null) {
                    helper.onTextSizeChanged(i2);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = (ArrayList) obj;
                int size = arrayList.size();
                int i3 = 0;
                // Only mode 1 means success; every other value, including 0, calls onFailed.
                if (i2 != 1) {
                    while (i3 < size) {
                        ((InitListener) arrayList.get(i3)).onFailed();
                        i3++;
                    }
                    return;
                }
                while (i3 < size) {
                    ((InitListener) arrayList.get(i3)).onInitialized();
                    i3++;
                }
                return;
            case 3:
            case 4:
            case 5:
                // A camera report reaches the screen only while its request is still the current one.
                AnnouncementCamera camera = (AnnouncementCamera) obj;
                if (camera.pendingCount.get() == i2) {
                    (i == 3 ? camera.errorCallback : i == 4 ? camera.successCallback : camera.cancelCallback).invoke(this.value);
                }
                return;
            default:
                ((SignOutHandler) obj).handle(i2);
                return;
        }
    }

    public CallbackRunnable(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.mode = i;
    }

    /** A camera report for requestId: report 0 is an error message, 1 the saved photo, 2 preview running. */
    public CallbackRunnable(int requestId, int report, AnnouncementCamera camera, Object value) {
        this.kind = 3 + report;
        this.payload = camera;
        this.mode = requestId;
        this.value = value;
    }
}
