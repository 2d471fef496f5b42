/*
 * Stand-in for androidx.lifecycle's ViewModelLazy: the view model of a class for one owner,
 * made on first getValue() from the owner's store, factory and creation extras (each given by a
 * producer function) under ViewModelProvider's default key, and reused afterwards.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Makes the view model through the factory's createWithExtras, passing a copy of the produced
 * extras, or empty extras when they are not a LinkedMapBase; unlike ViewModelProvider.get, which
 * also puts the default key into the extras under VIEW_MODEL_KEY, this stub adds no key.
 */
public class ViewModelLazy {
    private final Object modelClass;
    private final Function0<?> storeProducer;
    private final Function0<?> factoryProducer;
    private final Function0<?> extrasProducer;
    private BaseFragment cached;

    public ViewModelLazy(Object modelClass, Function0<?> storeProducer, Function0<?> factoryProducer, Function0<?> extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    private Class<?> javaClass() {
        if (modelClass instanceof Class) {
            return (Class<?>) modelClass;
        }
        if (modelClass instanceof ClassReference2) {
            return ((ClassReference2) modelClass).jClass;
        }
        if (modelClass instanceof KClass) {
            return JvmClassMappingKt.getJavaClass((KClass<?>) modelClass);
        }
        try {
            return (Class<?>) modelClass.getClass().getMethod("getJClass").invoke(modelClass);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a class reference: " + modelClass, e);
        }
    }

    public Object getValue() {
        if (cached != null) {
            return cached;
        }
        Class<?> cls = javaClass();
        String name = cls.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name;
        OwnerStore store = (OwnerStore) storeProducer.invoke();
        BaseFragment viewModel = store.get(key);
        if (viewModel == null || !cls.isInstance(viewModel)) {
            ViewModelFactory factory = (ViewModelFactory) factoryProducer.invoke();
            Object extras = extrasProducer == null ? null : extrasProducer.invoke();
            CopiedLinkedMap copied = extras instanceof LinkedMapBase ? new CopiedLinkedMap((LinkedMapBase) extras) : new CopiedLinkedMap(0);
            viewModel = factory.createWithExtras(cls, copied);
            store.put(key, viewModel);
        }
        cached = viewModel;
        return viewModel;
    }

    public boolean isInitialized() {
        return cached != null;
    }
}
