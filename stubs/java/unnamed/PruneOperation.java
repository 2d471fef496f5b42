/*
 * GEN stand-in for PruneOperation
 */
package unnamed;

import java.util.ArrayList;

public interface PruneOperation {

    boolean canPrune(ArrayList p0, ArrayList p1);
}
