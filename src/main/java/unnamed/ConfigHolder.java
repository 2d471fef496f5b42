package unnamed;

/**
 * Holds a ResultListener reader together with a listener registry and a reference count that
 * starts at zero.
 */
public final class ConfigHolder {
    public static final PersianInputUtils DEFAULT_TAG = new PersianInputUtils(23);
    public int refCount;
    public final ListenerRegistry listeners = new ListenerRegistry();
    public final ResultListener reader;
    // As the Firebase app (a stand-in): its application context; init checks it is not deleted, which it never is.
    public android.content.Context appContext;

    public void init() {
    }

    public ConfigHolder(ResultListener reader) {
        this.refCount = 0;
        this.reader = reader;
    }
}
