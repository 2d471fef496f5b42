/*
 * Finds the base text direction of a string from Unicode bidirectional classes, returning -1 for
 * left-to-right, 1 for right-to-left and 0 when undecided. firstStrongDirection moves a
 * BidiCharState cursor forward from index 0, and lastStrongDirection moves it back from the end.
 * Both count embedding depth from LRE, LRO, RLE, RLO and PDF marks, so a character inside an
 * embedding reports the embedding's direction, not its own.
 */
package unnamed;

public final class BidiFormatter {
    public static final String ltrMark;
    public static final String rtlMark;

    public static final BidiFormatter ltr;
    public static final BidiFormatter rtl;

    // 文字方向
    public final boolean isRtl;

    static {
        ResourceKey key = ResourceHolder2.keyC;

        // U+200E is the Unicode LEFT-TO-RIGHT MARK and U+200F the RIGHT-TO-LEFT MARK, each kept as
        // a one-character string.
        ltrMark = Character.toString('\u200E');
        rtlMark = Character.toString('\u200F');
        ltr = new BidiFormatter(false);
        rtl = new BidiFormatter(true);
    }

    // 設置文字方向
    public BidiFormatter(boolean isRtl) {
        ResourceKey key = ResourceHolder2.keyA;

        this.isRtl = isRtl;
    }

    // 由前往後找出第一個強方向字元的方向：-1 為 LTR，1 為 RTL，0 為無法判斷
    public static int firstStrongDirection(String str) {
        BidiCharState state = new BidiCharState(str);
        // firstLevel stays 0 while only neutrals at depth 0 are seen; it takes the depth of the
        // first non-formatting character found inside an embedding, and that ends the loop.
        state.position = 0;
        int firstLevel = 0;
        int dir = 0;
        int nestingLevel = 0;
        while (true) {
            int position = state.position;
            if (position >= state.length || firstLevel != 0) {
                break;
            }
            String text = state.text;
            // A surrogate pair is read as one code point and the cursor moves by
            // Character.charCount, so a supplementary character is classified once.
            boolean highSurrogate = Character.isHighSurrogate(state.current = text.charAt(position));
            int next = state.position;
            byte bidiDir;
            if (highSurrogate) {
                int codePoint = Character.codePointAt(text, next);
                state.position = Character.charCount(codePoint) + state.position;
                bidiDir = Character.getDirectionality(codePoint);
            } else {
                next++;
                state.position = next;
                char current = state.current;
                // 0x700 以下的字元使用預先計算的方向表
                if (current < '\u0700') {
                    bidiDir = BidiCharState.directionTable[current];
                } else {
                    bidiDir = Character.getDirectionality(current);
                }
            }
            // A strong character at depth 0 settles the answer at once; at any other depth it
            // falls through, sets firstLevel and stops the scan.
            if (bidiDir != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                if (bidiDir != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                        && bidiDir != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    if (bidiDir == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                        continue;
                    }
                    // Openers push one level and record their direction in dir, PDF pops one level
                    // and resets dir to 0, and none of them set firstLevel.
                    switch (bidiDir) {
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                        case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                            nestingLevel++;
                            dir = -1;
                            continue;
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                        case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                            nestingLevel++;
                            dir = 1;
                            continue;
                        case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                            nestingLevel--;
                            dir = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (nestingLevel == 0) {
                    return 1;
                }
            } else if (nestingLevel == 0) {
                return -1;
            }
            firstLevel = nestingLevel;
        }
        // Example: RLE then 'a' leaves depth 1 and dir 1, so 1 is returned although 'a' is
        // left-to-right.
        if (firstLevel != 0) {
            if (dir != 0) {
                return dir;
            }
            // dir is 0 only when a PDF followed the last opener, so the walk goes back to the
            // opener of level firstLevel. For RLE LRE PDF x, x is skipped, PDF raises nestingLevel
            // to 2, LRE at 2 does not match 1 and lowers it to 1, then RLE matches and 1 is
            // returned.
            while (state.position > 0) {
                switch (state.previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstLevel == nestingLevel) {
                            return -1;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstLevel == nestingLevel) {
                            return 1;
                        }
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        nestingLevel++;
                        continue;
                    default:
                        continue;
                }
                nestingLevel--;
            }
        }
        return 0;
    }

    // 由後往前找出最後一個強方向字元的方向：-1 為 LTR，1 為 RTL，0 為無法判斷
    public static int lastStrongDirection(String str) {
        BidiCharState state = new BidiCharState(str);
        // initialLevel counts embeddings open to the right of the cursor, rising at each PDF met
        // going backward and falling at each unmatched opener; lastNonEmptyLevel is 0 until
        // continue outer records the depth of the first non-formatting character found inside an
        // embedding.
        state.position = state.length;
        int initialLevel = 0;
        outer:
        while (true) {
            int lastNonEmptyLevel = initialLevel;
            while (state.position > 0) {
                byte currentDir = state.previousDirectionality();
                if (currentDir != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (currentDir != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            && currentDir != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        if (currentDir != Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            switch (currentDir) {
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                    // An opener at the recorded depth encloses that character, so
                                    // its direction is the answer; any other opener just closes
                                    // one level.
                                    if (lastNonEmptyLevel == initialLevel) {
                                        return -1;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                    if (lastNonEmptyLevel == initialLevel) {
                                        return 1;
                                    }
                                    break;
                                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                                    initialLevel++;
                                    continue;
                                // A neutral inside an embedding is recorded only if nothing was
                                // recorded yet; at depth 0 it is passed over.
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            initialLevel--;
                        }
                        continue;
                    }
                    // Example: for 'a' RLE 'b' PDF, the PDF lifts initialLevel to 1, 'b' records 1
                    // and the RLE matches, giving 1; for 'a' LRE PDF the empty embedding closes
                    // back to 0 and 'a' gives -1.
                    if (initialLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (initialLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue outer;
                }
            }
            // Reached when the cursor gets to the start undecided, which includes the empty
            // string.
            return 0;
        }
    }
}
