/*
 * Implements CharacterIterator over the first endIndex characters of text, starting at 0. It
 * returns 65535, the DONE value, whenever the position is at the end. endIndex must not exceed the
 * text length, or charAt throws.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.text = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    /**
     * A shallow copy that shares text but keeps its own index.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (this.index == this.endIndex) {
            return 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        // With endIndex 0 the position stays at 0 and DONE is returned.
        if (this.endIndex == 0) {
            this.index = this.endIndex;
            return 65535;
        }
        this.index = this.endIndex - 1;
        return this.text.charAt(this.index);
    }

    @Override
    public final char next() {
        // From endIndex - 1 the position moves to endIndex and DONE comes back; further calls stay
        // at endIndex.
        this.index++;
        if (this.index >= this.endIndex) {
            this.index = this.endIndex;
            return 65535;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char previous() {
        // At 0 it returns DONE without moving.
        if (this.index <= 0) {
            return 65535;
        }
        this.index--;
        return this.text.charAt(this.index);
    }

    @Override
    public final char setIndex(int i) {
        // Positions from 0 to endIndex inclusive are accepted; anything else calls rq0.i and
        // returns char 0 without moving.
        if (i > this.endIndex || i < 0) {
            rq0.i("invalid position");
            return (char) 0;
        }
        this.index = i;
        return current();
    }
}
