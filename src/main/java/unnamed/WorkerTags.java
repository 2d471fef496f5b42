/*
 * Holds one log tag built by LogFactory.tag from "WorkerFactory".
 */
package unnamed;

/**
 * Log tag of the worker factory.
 */
public abstract class WorkerTags {
    public static final String TAG = LogFactory.tag("WorkerFactory");
}
