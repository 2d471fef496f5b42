/*
 * Holds one shared log tag made by LogFactory.makeTag.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = LogFactory.makeTag("BrdcstRcvrCnstrntTrckr");
}
