/*
 * Serves one Iterable for two kinds of source: kind 0 iterates an Object array through
 * ReadOnlyIterator, and any other kind iterates a MatchSequence through RegexMatchIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, MappedMarker {
    public final Object owner;
    public final int kind;

    public IterableAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            return new ReadOnlyIterator((Object[]) this.owner);
         default:
            return new RegexMatchIterator((MatchSequence) this.owner);
      }
   }
}
