/*
 * Stand-in for androidx.core's PathParser.PathDataNode: one command of SVG path data (its
 * letter and numbers); b(nodes, path) replays the commands into a Path. Arcs are drawn as a
 * straight segment to their end point (vector drawables are not inflated here, the app draws its
 * shapes itself).
 */
package unnamed;

import android.graphics.Path;

public class op1 {
    public char type;
    public final float[] params;

    public op1(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public op1(op1 other) {
        this.type = other.type;
        this.params = other.params.clone();
    }

    public static void b(op1[] nodes, Path path) {
        float[] cur = new float[6];
        char previous = 'm';
        for (op1 node : nodes) {
            addCommand(path, cur, previous, node.type, node.params);
            previous = node.type;
        }
    }

    private static void addCommand(Path path, float[] c, char previous, char cmd, float[] v) {
        float x = c[0], y = c[1], ctrlX = c[2], ctrlY = c[3], startX = c[4], startY = c[5];
        int step;
        switch (cmd) {
            case 'z': case 'Z':
                path.close();
                c[0] = startX; c[1] = startY; c[2] = startX; c[3] = startY;
                path.moveTo(startX, startY);
                return;
            case 'm': case 'M': case 'l': case 'L': case 't': case 'T': step = 2; break;
            case 'h': case 'H': case 'v': case 'V': step = 1; break;
            case 'c': case 'C': step = 6; break;
            case 's': case 'S': case 'q': case 'Q': step = 4; break;
            case 'a': case 'A': step = 7; break;
            default: step = 2; break;
        }
        // Only whole groups of step numbers are drawn, so numbers left over at the end are
        // dropped. For example, 'l' with 3 numbers draws one line from the first two and ignores
        // the third. androidx.core's PathParser steps through every index instead and throws
        // ArrayIndexOutOfBoundsException on such input.
        for (int k = 0; k + step <= v.length || (v.length == 0 && k == 0); k += step) {
            if (v.length == 0) {
                break;
            }
            switch (cmd) {
                case 'm': x += v[k]; y += v[k + 1];
                    if (k > 0) { path.rLineTo(v[k], v[k + 1]); } else { path.rMoveTo(v[k], v[k + 1]); startX = x; startY = y; }
                    break;
                case 'M': x = v[k]; y = v[k + 1];
                    if (k > 0) { path.lineTo(x, y); } else { path.moveTo(x, y); startX = x; startY = y; }
                    break;
                case 'l': path.rLineTo(v[k], v[k + 1]); x += v[k]; y += v[k + 1]; break;
                case 'L': path.lineTo(v[k], v[k + 1]); x = v[k]; y = v[k + 1]; break;
                case 'h': path.rLineTo(v[k], 0); x += v[k]; break;
                case 'H': path.lineTo(v[k], y); x = v[k]; break;
                case 'v': path.rLineTo(0, v[k]); y += v[k]; break;
                case 'V': path.lineTo(x, v[k]); y = v[k]; break;
                case 'c': path.rCubicTo(v[k], v[k + 1], v[k + 2], v[k + 3], v[k + 4], v[k + 5]);
                    ctrlX = x + v[k + 2]; ctrlY = y + v[k + 3]; x += v[k + 4]; y += v[k + 5]; break;
                case 'C': path.cubicTo(v[k], v[k + 1], v[k + 2], v[k + 3], v[k + 4], v[k + 5]);
                    ctrlX = v[k + 2]; ctrlY = v[k + 3]; x = v[k + 4]; y = v[k + 5]; break;
                case 's': case 'S': {
                    boolean curve = "cCsS".indexOf(previous) >= 0;
                    float rx = curve ? 2 * x - ctrlX : x, ry = curve ? 2 * y - ctrlY : y;
                    float cx = cmd == 's' ? x + v[k] : v[k], cy = cmd == 's' ? y + v[k + 1] : v[k + 1];
                    float ex = cmd == 's' ? x + v[k + 2] : v[k + 2], ey = cmd == 's' ? y + v[k + 3] : v[k + 3];
                    path.cubicTo(rx, ry, cx, cy, ex, ey);
                    ctrlX = cx; ctrlY = cy; x = ex; y = ey; break;
                }
                case 'q': path.rQuadTo(v[k], v[k + 1], v[k + 2], v[k + 3]);
                    ctrlX = x + v[k]; ctrlY = y + v[k + 1]; x += v[k + 2]; y += v[k + 3]; break;
                case 'Q': path.quadTo(v[k], v[k + 1], v[k + 2], v[k + 3]);
                    ctrlX = v[k]; ctrlY = v[k + 1]; x = v[k + 2]; y = v[k + 3]; break;
                case 't': case 'T': {
                    boolean quad = "qQtT".indexOf(previous) >= 0;
                    float rx = quad ? 2 * x - ctrlX : x, ry = quad ? 2 * y - ctrlY : y;
                    float ex = cmd == 't' ? x + v[k] : v[k], ey = cmd == 't' ? y + v[k + 1] : v[k + 1];
                    path.quadTo(rx, ry, ex, ey);
                    ctrlX = rx; ctrlY = ry; x = ex; y = ey; break;
                }
                case 'a': path.rLineTo(v[k + 5], v[k + 6]); x += v[k + 5]; y += v[k + 6]; ctrlX = x; ctrlY = y; break;
                case 'A': path.lineTo(v[k + 5], v[k + 6]); x = v[k + 5]; y = v[k + 6]; ctrlX = x; ctrlY = y; break;
                default: break;
            }
            previous = cmd;
        }
        c[0] = x; c[1] = y; c[2] = ctrlX; c[3] = ctrlY; c[4] = startX; c[5] = startY;
    }
}
