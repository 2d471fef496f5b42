/*
 * Mutable holder for one transition: an enabled flag, one BufferPool for each animated view
 * property, and start and end values held as MultiActionFunction.
 */
package unnamed;

public final class TransitionState {
   public boolean enabled;
   public BufferPool translationXAnimator;
   public BufferPool translationYAnimator;
   public BufferPool scaleXAnimator;
   public BufferPool scaleYAnimator;
   public BufferPool rotationAnimator;
   public BufferPool elevationAnimator;
   public BufferPool alphaAnimator;
   public BufferPool colorAnimator;
   public MultiActionFunction startValue;
   public MultiActionFunction endValue;
}
