/*
 * Widget listener with two behaviours chosen by the constructor. Mode 0 calls target.z once and
 * detaches itself. Mode 1 treats target as a wk and updates that object's counter F and flag G.
 */
package unnamed;

public final class ModeAwareListener extends ak2 {
    public final int mode;
    /**
     * The no-argument constructor leaves this null, so a wk must be assigned before any mode 1
     * callback runs.
     */
    public zj2 target;

    public ModeAwareListener(zj2 target) {
        this.mode = 0;
        this.target = target;
    }

    @Override
    public void b(zj2 currentWidget) {
        switch (this.mode) {
            case 1: {
                wk g = (wk) target;
                if (!g.G) {
                    g.G();
                    g.G = true;
                }
            }
            default:
        }
    }

    @Override
    public final void e(zj2 widget) {
        switch (this.mode) {
            case 0:
                this.target.z();
                widget.x(this);
                break;
            default: {
                wk g = (wk) this.target;
                if (--g.F == 0) {
                    g.G = false;
                    g.m();
                }
                widget.x(this);
            }
        }
    }

    public ModeAwareListener() {
        this.mode = 1;
    }
}
