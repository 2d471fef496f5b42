/*
 * Replaces the renamed kotlinx.coroutines action of Flow.onCompletion: a suspending block run on
 * the flow's collector with the cause the flow ended with (null when it completed normally).
 */
package unnamed

fun interface d90 {
    suspend fun e(collector: jn0, cause: Throwable?): Any?
}
