/*
 * Interpolates between two compatible arrays of path segments for an animator. It writes the
 * results into a cached array that is reused across frames.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class PathNodesEvaluator implements TypeEvaluator {
  public op1[] pathData;

  @Override
  public final Object evaluate(float fraction, Object from, Object to) {
    op1[] nodesFrom = (op1[]) from;
    op1[] nodesTo = (op1[]) to;
    if (!MiscUtils.pathsMatch(nodesFrom, nodesTo)) {
      ErrorHelper.report("Can't interpolate between two incompatible pathData");
      // Incompatible inputs are reported and yield null.
      return null;
    }
    // The cache is rebuilt from nodesFrom only when its shape stops matching, so the same array is
    // usually overwritten and returned.
    if (!MiscUtils.pathsMatch(pathData, nodesFrom)) {
      pathData = MiscUtils.copyPathData(nodesFrom);
    }
    for (int i = 0; i < nodesFrom.length; i++) {
      op1 target = pathData[i];
      op1 start = nodesFrom[i];
      op1 end = nodesTo[i];
      target.type = start.type;
      for (int j = 0; j < start.params.length; j++) {
        // This is a linear blend: at fraction 0.25, with start 10 and end 20, the parameter
        // becomes 12.5.
        target.params[j] = end.params[j] * fraction + (1.0f - fraction) * start.params[j];
      }
    }
    return pathData;
  }
}
