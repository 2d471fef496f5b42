/*
 * Declares an abstract set of float, int and long accessors plus hooks that take a Matrix, an
 * Outline, a ws effect and, in w, a converter, layout, draw block and configuration callback. All
 * behavior comes from implementations.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerImpl {
    /**
     * Interface fields are implicitly public static final, so every implementation and caller sees
     * this single ServiceUtils.KIND_6 value.
     */
    ServiceUtils a = ServiceUtils.KIND_6;

    void A(long value);

    void B(float value);

    Matrix C();

    void D(int first, int second, long value);

    float E();

    void F(float value);

    float G();

    boolean H();

    float I();

    float J();

    int K();

    void L(long value);

    long M();

    float a();

    void b();

    void c(float value);

    float d();

    void e(float value);

    float f();

    void g();

    void h();

    long i();

    void j(long value);

    void k(Outline outline, long value);

    void l();

    void m(float value);

    void n(int value);

    float o();

    void p();

    float q();

    void r();

    void s(ws effect);

    void t(boolean value);

    int u();

    float v();

    void w(dd0 converter, o41 layout, mu0 drawBlock, b7 configurationCallback);

    up x();

    void y(int value);

    void z();
}
