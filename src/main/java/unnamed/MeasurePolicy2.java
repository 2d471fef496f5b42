/*
 * Single-method contract that measures a list of children under packed constraints and returns a
 * layout result.
 */
package unnamed;

import java.util.List;

public interface MeasurePolicy2 {

    MeasureResult measure(
            LayoutHost scope,
            List measurables,
            long constraints);
}
