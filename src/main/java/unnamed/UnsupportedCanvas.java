/*
 * Implementation of ws whose every drawing, clipping and transform call throws
 * UnsupportedOperationException, so any use of it fails at the first call. The single INSTANCE is
 * shared because the object carries no state, and callers that may reach it have to avoid calling
 * any member.
 */
package unnamed;

/**
 * A canvas that throws on every operation.
 */
public final class UnsupportedCanvas implements ws {
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void a(float f, float f2, float f3, float f4, s03 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(t9 image, long j, long j2, long j3, s03 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(ba path, s03 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(kx1 bounds, s03 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j() {
        throw new UnsupportedOperationException();
    }

    /**
     * The four kx1 fields a, b, c and d go to e as left, top, right and bottom with op 1; since e
     * throws, this method never returns normally.
     */
    @Override
    public final void k(kx1 rect) {
        // Delegates to the four-coordinate overload, which throws first.
        e(rect.a, rect.b, rect.c, rect.d, 1);
        // Not reached; it only ends the method after a call that always throws.
        throw null;
    }

    @Override
    public final void l(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3, s03 paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m(float[] n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(ba clipPath) {
        throw new UnsupportedOperationException();
    }
}
