/*
 * Handles one step of a chain that gathers results and then triggers the next fetch. Each call
 * keeps only the first error it sees. It adds the strings drawn from the incoming list to the
 * shared seen set, then calls fetchAdsForCities again with count raised by one, passing on the
 * same shared collections and continuation. Because of this shared mutable state, the steps must
 * run one after another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SetCollector implements BinaryFunction {
    public final ButtonHolder source;
    public final HashSet seen;
    public final int count;
    public final List items;
    public final ArrayList results;
    public final List extras;
    public final BinaryFunction next;
    public final ApiGateway pool;
    public final ApiError owner;

    public SetCollector(int i, ApiError apiError, ApiGateway apiGateway, BinaryFunction binaryFunction, ButtonHolder buttonHolder, ArrayList arrayList, HashSet hashSet, List list, List list2) {
        this.source = buttonHolder;
        this.seen = hashSet;
        this.count = i;
        this.items = list;
        this.results = arrayList;
        this.extras = list2;
        this.next = binaryFunction;
        this.pool = apiGateway;
        this.owner = apiError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        ApiError apiError = (ApiError) obj2;
        list.getClass();
        // Only the first error is kept: when step 0 stores an error, later errors leave it
        // unchanged, even if they are null or different.
        if (this.source.value == null) {
            this.source.value = apiError;
        }
        // Pulls a value out of each list element with ExtractorFunction(15), then passes the
        // results through Identity with the flag true before they are added to seen. A HashSet
        // stores each string only once.
        FilteredIterator itIterator = new FilteredIterator(new FilteredIterable(new FilterSequence(3, new MultiIterable(1, list), new ExtractorFunction(15)), true, Identity.INSTANCE));
        while (itIterator.hasNext()) {
            this.seen.add((String) itIterator.next());
        }
        // Passing count + 1 moves to the next step. For example, a handler built with count 2
        // starts step 3 with the same results, seen, items and extras.
        AdBannerUtils.fetchAdsForCities(this.count + 1, this.owner, this.pool, this.next, this.source, this.results, this.seen, this.items, this.extras);
        return kotlin.Unit.INSTANCE;
    }
}
