package unnamed;

/**
 * The home screen's view model, made by its factory (ProviderFactory kind 23) over the home
 * repository; MainActivity looks it up as pollSource (the Kotlin helpers' homeState).
 * refreshHomeData cancels the running load (job), bumps requestGeneration, shows cached home JSON
 * at once, or publishes the loading state and launches an AsyncCoroutine that loads through
 * repository. Every state published gets a new stateVersion; a load applies its outcome only while
 * its generation is still the current one.
 */
public final class PollSource extends BaseFragment {
    public final HomeRepository repository;
    /** The home state (idle, loading, loaded or failed) the main screen renders. */
    public final HomeStateFlow state = new HomeStateFlow();
    /** The running home load, cancelled when a new refresh starts. */
    public CoroutineDispatcher_Job job;
    public long requestGeneration;
    public long stateVersion;

    public PollSource(HomeRepository repository) {
        this.repository = repository;
    }
}
