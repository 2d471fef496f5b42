/*
 * The home screen's view model. refreshHomeData cancels the running load (job), bumps
 * requestGeneration, shows cached home JSON for the request key at once (repository.entries), and
 * otherwise publishes the loading state and launches an AsyncCoroutine that loads the home data
 * through the app's HomeRepository. Every state published gets a new stateVersion; a load applies
 * its outcome only while its generation is still the current one.
 */
package unnamed

import ir.syromex.app.MainActivity
import ir.syromex.app.data.cache.ProcessReadCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ByStateHolder : BaseFragment() {
    /** The running home load, cancelled when a new refresh starts. */
    @JvmField var job: CoroutineDispatcher_Job? = null
    @JvmField var requestGeneration: Long = 0L
    @JvmField var stateVersion: Long = 0L
    /** The cached home responses, looked up by HomeRepository.cacheKey. */
    @JvmField val repository = CacheView(MainActivity.processReadCache())
    /** The home state (idle, loading, loaded or failed) the main screen renders. */
    @JvmField val state = HomeState()

    /** Read access to the process read cache: entries[key] is the cached result, or null. */
    class CacheView(private val cache: ProcessReadCache) {
        @JvmField val entries = Entries()

        inner class Entries {
            operator fun get(key: String): OkResult? = cache.get(key)
        }
    }

    /** The state flow with the compare-and-set update the refresh calls (expected null: set). */
    class HomeState {
        private val flow = MutableStateFlow<HomeUiState>(HomeUiStateIdle.INSTANCE)

        val value: StateFlow<HomeUiState> get() = flow

        fun update(expected: Any?, next: Any): Boolean {
            if (expected == null) {
                flow.value = next as HomeUiState
                return true
            }
            return flow.compareAndSet(expected as HomeUiState, next as HomeUiState)
        }
    }

    /**
     * Loads the home data for request and publishes the loaded or failed state, unless a newer
     * refresh has started meanwhile (generation no longer current).
     */
    suspend fun load(request: PollRequest, generation: Long) {
        val next: HomeUiState = try {
            when (val result = AppComponents.getAppContainer().getDatabase().getHome(request)) {
                is PollChanged -> HomeUiStateLoaded(request, result.payload, stateVersion + 1)
                is PollUnchanged -> HomeUiStateError(request, result.message, result.payload, stateVersion + 1)
                else -> return
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            HomeUiStateError(request, error.message ?: error.toString(), null, stateVersion + 1)
        }
        if (requestGeneration != generation) return
        stateVersion += 1L
        state.update(null, next)
    }
}
