/*
 * Stand-in for datatransport's Uploader under its shipped short name: it keeps the context,
 * backend registry, event store, scheduler, executor, guard and clocks it is built from. Telemetry
 * is dropped here, so nothing is uploaded.
 */
package unnamed;

public class gj2 {
    public final Object[] parts;

    public gj2(Object context, Object backendRegistry, Object eventStore, Object scheduler, Object executor, Object guard, Object clock) {
        this.parts = new Object[]{context, backendRegistry, eventStore, scheduler, executor, guard, clock};
    }
}
