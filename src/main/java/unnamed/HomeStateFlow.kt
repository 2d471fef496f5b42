/*
 * The home view model's state: a state flow of HomeUiState (idle at first) with the update the
 * refresh calls, where an expected value of null sets the new state and any other expected value
 * makes it a compare-and-set.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeStateFlow {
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
