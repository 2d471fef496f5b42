/*
 * Replaces a renamed library class that R8 merged from several: lifecycle's ViewModelProvider
 * (store, factory and extras; getOrCreate works for real), a Compose animation handler over a
 * curve, appcompat's action-mode item callback, and the holders of the WorkManager task executor
 * and the transport runtime's store/uploader. The suspend entry points and the Compose/Firebase
 * pieces are plain stand-ins.
 */
package unnamed;

import android.view.MenuItem;

import java.util.Collections;
import java.util.Set;

public class ActionItemHandler extends Result2 {
    public Object eventStore;
    public Object uploader;
    public Object items;
    public Object executor;
    public Object curve;
    private OwnerStore store;
    private ViewModelFactory factory;
    private CreationExtras extras;

    public ActionItemHandler() {
    }

    /** An animation handler over the given curve. */
    public ActionItemHandler(Object curve) {
        this.curve = curve;
    }

    /** A view model provider over an owner's store, with the factory and extras to create models. */
    public ActionItemHandler(OwnerStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The model stored under key when it is of the class, else a new one made by the factory and stored. */
    public Object getOrCreate(ClassReference2 modelClass, String key) {
        Class cls = modelClass.getJavaClass();
        BaseFragment model = store.get(key);
        if (model != null && cls.isInstance(model)) {
            return model;
        }
        CopiedLinkedMap copied = extras instanceof LinkedMapBase ? new CopiedLinkedMap((LinkedMapBase) extras) : new CopiedLinkedMap(0);
        model = factory.createWithExtras(cls, copied);
        store.put(key, model);
        return model;
    }

    /** Action-mode item click; the base callback handles no item. */
    public boolean onActionItemClicked(Object mode, MenuItem item) {
        return false;
    }

    public boolean onItemClicked(Object mode, MenuItem item) {
        return onActionItemClicked(mode, item);
    }

    /** Stand-in suspend entry points: they complete at once. */
    public Object await(long timeout, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object resume(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object process(Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object handleAction(long first, long second, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Component lookups (Firebase stand-in): nothing is registered. */
    public Set resolveAll(Class type) {
        return Collections.emptySet();
    }

    public Object get(Object key) {
        return null;
    }
}
