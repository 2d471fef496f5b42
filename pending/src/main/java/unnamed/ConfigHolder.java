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

    public ConfigHolder(ResultListener reader) {
        this.refCount = 0;
        this.reader = reader;
    }
}
