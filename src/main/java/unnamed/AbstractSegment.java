/*
 * Base segment that passes null for both SegmentBase constructor arguments.
 */
package unnamed;

public abstract class AbstractSegment extends SegmentBase implements SegmentContract {
    protected AbstractSegment() {
        super(null, null);
    }
}
