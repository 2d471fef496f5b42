/*
 * What one deceased search (TaggedHolder.search over /v1/deceased/search) comes to: the failed
 * request's error, a page of results with the total and page count, or a reply of another shape.
 */
package unnamed

class SearchFailed(@JvmField val error: ApiError?)

class SearchResults(
    @JvmField val items: List<DeceasedEntry>,
    @JvmField val total: Int,
    @JvmField val totalPages: Int
)

object InvalidResponse
