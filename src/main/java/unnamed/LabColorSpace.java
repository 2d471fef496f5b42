/*
 * Converts colour components in one of two layouts chosen by arrayOffsets. Mode 0 treats them as
 * CIE Lab, with L in 0..100 and a and b in -128..128, measured against the d50Xyz white; any other
 * mode passes three components through, clamped to -2..2. toPackedLong and toLinearComponent split
 * the output: the first two XYZ values go into one long as float bits, and the third comes back on
 * its own. fromComponents runs the other way, clamping before it hands the result to
 * AdPreviewHelper.rgbToLmsMatrix.
 */
package unnamed;

public final class LabColorSpace extends ColorSpaceModel {
    /**
     * Set from the constructor's mode argument: 0 for Lab, any other value for the clamped
     * passthrough.
     */
    public final int arrayOffsets;

    public LabColorSpace(int id, int mode, long model, String name) {
        super(id, model, name);
        this.arrayOffsets = mode;
    }

    @Override
    public final float getMinComponent(int i) {
        switch (this.arrayOffsets) {
            case 0:
                // Component 0 is L, whose range starts at 0; a and b reach down to -128.
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float getMaxComponent(int i) {
        switch (this.arrayOffsets) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final long toPackedLong(float f, float f2, float f3) {
        switch (this.arrayOffsets) {
            case 0:
                // Only L and a are clamped here; this method never reads b.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                if (f2 > 128.0f) {
                    f2 = 128.0f;
                }
                // f4 comes from L and a, f5 from L alone; for L = 50 and a = 0 both equal 66 /
                // 116, about 0.569.
                float f4 = ((f + 16.0f) / 116.0f) + (f2 * 0.002f);
                float f5 = (f + 16.0f) / 116.0f;
                float[] fArr = AdMakerHelpers2.d50Xyz;
                float f6 = 0.20689656f;
                // Above the 0.20689656 threshold the value is cubed, and below it a linear segment
                // is used; L = 100 gives f5 = 1, so Y equals d50Xyz[1].
                float f7 = (f5 > f6 ? f5 * f5 * f5 : (f5 - 0.13793103f) * 0.12841855f) * fArr[1];
                // X's float bits fill the high 32 bits and Y's the low 32; the mask stops a
                // negative int from sign-extending over X.
                return ((long) Float.floatToRawIntBits((f4 > f6 ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f) * fArr[0]) << 32) | (Float.floatToRawIntBits(f7) & 4294967295L);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
        }
    }

    @Override
    public final long fromComponents(float f, float f2, float f3, float f4, ColorSpaceModel colorSpace) {
        float fx;
        switch (this.arrayOffsets) {
            case 0:
                float[] fArr = AdMakerHelpers2.d50Xyz;
                float f5 = f / fArr[0];
                float f6 = f2 / fArr[1];
                float f7 = f3 / fArr[2];
                // Inverse of the step in toPackedLong: cube root above 0.008856452, linear segment
                // below. The white point itself gives 1 for all three, so L = 100, a = 0, b = 0.
                if (f5 > 0.008856452f) {
                    fx = (float) Math.cbrt(f5);
                } else {
                    fx = (f5 * 7.787037f) + 0.13793103f;
                }
                float cbrt = f6 > 0.008856452f ? (float) Math.cbrt(f6) : (f6 * 7.787037f) + 0.13793103f;
                float cbrt2 = f7 > 0.008856452f ? (float) Math.cbrt(f7) : (f7 * 7.787037f) + 0.13793103f;
                float f8 = (116.0f * cbrt) - 16.0f;
                float f9 = (fx - cbrt) * 500.0f;
                float f10 = (cbrt - cbrt2) * 200.0f;
                // Lab is clamped after conversion, so XYZ outside the white point's range still
                // yields in-range components.
                if (f8 < 0.0f) {
                    f8 = 0.0f;
                }
                if (f8 > 100.0f) {
                    f8 = 100.0f;
                }
                if (f9 < -128.0f) {
                    f9 = -128.0f;
                }
                if (f9 > 128.0f) {
                    f9 = 128.0f;
                }
                if (f10 < -128.0f) {
                    f10 = -128.0f;
                }
                if (f10 > 128.0f) {
                    f10 = 128.0f;
                }
                return AdPreviewHelper.rgbToLmsMatrix(f8, f9, f10, f4, colorSpace);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                return AdPreviewHelper.rgbToLmsMatrix(f, f2, f3, f4, colorSpace);
        }
    }

    @Override
    public final float toLinearComponent(float f, float f2, float f3) {
        switch (this.arrayOffsets) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                if (f3 > 128.0f) {
                    f3 = 128.0f;
                }
                // Uses b instead of a, subtracting b / 200, and ignores the second argument.
                float f4 = ((f + 16.0f) / 116.0f) - (f3 * 0.005f);
                float f5 = 0.20689656f;
                return (f4 > f5 ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f) * AdMakerHelpers2.d50Xyz[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    return 2.0f;
                }
                return f3;
        }
    }
}
