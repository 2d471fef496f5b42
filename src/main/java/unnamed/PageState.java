/*
 * Holds paging counters and flags with no behavior; they start at zero and false.
 */
package unnamed;

public final class PageState {
    public int pageIndex;
    public int pageCount;
    public boolean loading;
    public boolean hasMore;
}
