/*
 * Stand-in for androidx.lifecycle's AndroidViewModel: a view model that holds the Application.
 */
package unnamed;

import android.app.Application;

public abstract class AppViewModel extends BaseFragment {
    private final Application application;

    public AppViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
