/*
 * Receives each home payload that the home repository hands out, before it is returned; it may
 * suspend (the home's sink fetches and preloads the hero slides, UiFactory.loadHomeSections).
 */
package unnamed

import org.json.JSONObject

fun interface HomeJsonSink {
    suspend fun accept(payload: JSONObject)
}
