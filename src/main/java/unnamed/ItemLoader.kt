/*
 * Loads the data of one item (a city's stats by its id) and hands the ApiResult to the callback;
 * TaggedHolder.launchNext runs at most four such loads at a time.
 */
package unnamed

fun interface ItemLoader {
    fun load(id: Int, callback: Callback)
}
