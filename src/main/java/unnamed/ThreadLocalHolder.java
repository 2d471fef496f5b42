/*
 * Keeps one ThreadEventLoop per thread: getCurrent returns the calling thread's loop, creating and
 * storing a BlockingThreadLoop bound to that thread on first use.
 */
package unnamed;

public abstract class ThreadLocalHolder {
   public static final ThreadLocal threadLocal = new ThreadLocal<>();

   public static ThreadEventLoop getCurrent() {
      ThreadLocal local = threadLocal;
      ThreadEventLoop loop = (ThreadEventLoop) local.get();
      if (loop == null) {
         loop = new BlockingThreadLoop(Thread.currentThread());
         local.set(loop);
      }

      return loop;
   }

   /** The thread's event loop under the shipped build's short name (AppUiHelper.kt). */
   public static ThreadEventLoop a() {
      return getCurrent();
   }
}
