/*
 * Loading of the home hero's settings: task receives the feature flags read from the settings,
 * raf reads the stored settings JSON (null when there are none).
 */
package unnamed;

public final class HeroSettings {
    public final m31 task;
    public final ds0 raf;

    public HeroSettings(m31 task, ds0 raf) {
        this.task = task;
        this.raf = raf;
    }
}
