/*
 * Replaces kotlinx.coroutines' StateFlowImpl under its shipped short name: a MutableStateFlow
 * made with its first value (the onboarding draft state of the tag-29 TaggedHolder), handing on to
 * kotlinx's own MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class z32(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial)
