/*
 * Creates view model instances. A class assignable to AppViewModel gets an Application through its
 * one-argument constructor, and any other class is built by CeremonyHelper.newInstanceOf. The
 * Application comes from the constructor, or from the creation extras under APPLICATION_KEY when
 * the constructor was given null.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends InstanceFactory {
    public static ApplicationViewModelFactory instance;

    /**
     * Key under which createWithExtras looks up the Application in the extras map.
     */
    public static final ExtrasKey APPLICATION_KEY = new ExtrasKey();

    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        super(3);
        this.application = application;
    }

    /**
     * Each reflection failure is passed to ErrorReporter together with the class, and then null is
     * returned.
     */
    public final BaseFragment newViewModel(Class cls, Application application) {
        BaseFragment viewModel;
        if (AppViewModel.class.isAssignableFrom(cls)) {
            try {
                viewModel = (BaseFragment) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                ErrorReporter.reportInstantiationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e2) {
                ErrorReporter.reportInstantiationFailure("Cannot create an instance of ", cls, e2);
                return null;
            } catch (InstantiationException e3) {
                ErrorReporter.reportInstantiationFailure("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                ErrorReporter.reportInstantiationFailure("Cannot create an instance of ", cls, e4);
                return null;
            }
            return viewModel;
        }
        return CeremonyHelper.newInstanceOf(cls);
    }

    @Override
    public final BaseFragment create2(Class cls) {
        Application application = this.application;
        // A factory built without an application can create instances only through
        // createWithExtras.
        if (application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return newViewModel(cls, application);
    }

    @Override
    public final BaseFragment createWithExtras(Class cls, CopiedLinkedMap copiedLinkedMap) {
        // An application held by the factory takes priority over one in the extras.
        if (this.application != null) {
            return create2(cls);
        }
        ExtrasKey key = APPLICATION_KEY;
        Application application = (Application) copiedLinkedMap.map.get(key);
        if (application != null) {
            return newViewModel(cls, application);
        }
        // With no application anywhere, only AppViewModel types are rejected; other classes are
        // still built.
        if (AppViewModel.class.isAssignableFrom(cls)) {
            ErrorReporter.reportIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return CeremonyHelper.newInstanceOf(cls);
    }
}
