/*
 * Serves several small callbacks from one class, with kind selecting what each interface method
 * does. mapDouble holds two mutually inverse piecewise curves and four curve evaluations.
 * transform builds or fetches components for a registry handler, and resolveCode maps kind 20 to
 * 403. The static throw helpers build their messages by plain string concatenation and never
 * return normally.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements FloatMapper, Transformer3, DoubleMapper, ScrollLimitListener {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The registry is not kept; this form always yields kind 29, which every switch here treats as
     * its default case.
     */
    public ComponentFactory(ComponentRegistry registry) {
        this.kind = 29;
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(Object value, String message) {
        String text = message + value;
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentJoined(String message, Object first, Object second, Object third) {
        String text = message + first + second + third;
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentJoinedChar(String message, Object first, Object second, Object third,
            int last) {
        // last is appended as a char, so 41 becomes ')' rather than "41".
        String text = message + first + second + third + (char) last;
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalArgumentValue(Object value, String message) {
        String text = message + value;
        throw new IllegalArgumentException(text);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public final float mapFloat(float value) {
        return value;
    }

    @Override
    public final double mapDouble(double value) {
        switch (this.kind) {
            case 2: {
                // Both curves work on the magnitude and restore the sign with copySign, so
                // negative inputs mirror positive ones and 0 maps to 0.
                double magnitude = value;
                if (value < 0.0D) {
                    magnitude = -value;
                }

                // Above the threshold a power curve applies, and below it a straight line through
                // zero. This undoes case 3: 0.214 gives 0.214^(1/2.4) ≈ 0.526, then (0.526 −
                // 0.0521) / 0.9479 ≈ 0.5.
                if (magnitude >= 0.0031308049535603718D) {
                    magnitude = (Math.pow(magnitude, 0.4166666666666667D) - 0.05213270142180095D) / 0.9478672985781991D;
                } else {
                    magnitude /= 0.07739938080495357D;
                }

                return Math.copySign(magnitude, value);
            }
            case 3: {
                double magnitude = value;
                if (value < 0.0D) {
                    magnitude = -value;
                }

                if (magnitude >= 0.04045D) {
                    // Example: -0.5 has magnitude 0.5, and (0.9479 × 0.5 + 0.0521)^2.4 ≈ 0.526^2.4
                    // ≈ 0.214, which is returned as -0.214.
                    magnitude = Math.pow(0.9478672985781991D * magnitude + 0.05213270142180095D, 2.4D);
                } else {
                    magnitude *= 0.07739938080495357D;
                }

                return Math.copySign(magnitude, value);
            }
            case 4: {
                float[] table = CurveEvaluators.TABLE;
                // Cases 4 and 5 evaluate against LOW, and case 6 and the default against HIGH; the
                // default serves kind 7 and every other unlisted kind.
                return CurveEvaluators.evaluateB(CurveEvaluators.LOW, value);
            }
            case 5: {
                float[] table = CurveEvaluators.TABLE;
                return CurveEvaluators.evaluateA(CurveEvaluators.LOW, value);
            }
            case 6: {
                float[] table = CurveEvaluators.TABLE;
                return CurveEvaluators.evaluateD(CurveEvaluators.HIGH, value);
            }
            default: {
                float[] table = CurveEvaluators.TABLE;
                return CurveEvaluators.evaluateC(CurveEvaluators.HIGH, value);
            }
        }
    }

    @Override
    public final Object transform(ActionItemHandler handler) {
        switch (this.kind) {
            case 11: {
                Set versions = handler.resolveAll(LibraryVersion2.class);
                // The second check inside the lock keeps a thread that waited on the lock from
                // replacing an instance another thread has just stored.
                TaggedHolder holder = TaggedHolder.cachedInstance;
                if (holder == null) {
                    synchronized (TaggedHolder.class) {
                        holder = TaggedHolder.cachedInstance;
                        if (holder == null) {
                            holder = new TaggedHolder(0);
                            TaggedHolder.cachedInstance = holder;
                        }
                    }
                }

                return new ComponentHolder(versions, holder);
            }
            case 12:
            case 13:
            case 14:
            case 15:
            default:
                // Kinds 12 to 15 are listed only to fall into this default branch.
                return FirebaseInstallationsRegistrar.a(handler);
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 19: {
                java.util.function.Supplier executors = ExecutorsRegistrar.a;
                // Unlike kinds 16 to 18, kind 19 returns NoOpExecutor.INSTANCE rather than
                // anything fetched from ExecutorsRegistrar.
                return NoOpExecutor.INSTANCE;
            }
        }
    }

    @Override
    public final Object resolveCode(BundleHolder bundle) {
        int code = -1;
        switch (this.kind) {
            case 20:
                code = 403;
                break;
            default:
        }

        // The int is boxed to Integer for the Object return, giving -1 for every kind but 20.
        return code;
    }
}
