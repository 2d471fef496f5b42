/*
 * Plain stand-in: replaces Fragment back-stack op generator (pop state) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.ArrayList;

public interface PruneOperation {

    boolean canPrune(ArrayList p0, ArrayList p1);
}
