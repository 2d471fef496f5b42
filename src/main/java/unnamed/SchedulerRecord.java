/*
 * Immutable record of a work state, its tags, a constraint holder and a name, each stored exactly
 * as passed; the tags list reference is kept, not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SchedulerRecord {
    public static final int DEFAULT_FLAGS = 0;
    public final List tags;
    public final String name;
    public final WorkState state;
    public final StateHolder constraints;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public SchedulerRecord(WorkState state, List tags, StateHolder constraints, String name) {
        this.state = state;
        this.tags = tags;
        this.constraints = constraints;
        this.name = name;
    }
}
