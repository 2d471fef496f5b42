/*
 * An Executor with three modes: mode 0 starts a new thread for each command, while modes 1 and 2
 * run the command on the calling thread. DIRECT and IMMEDIATE therefore behave the same.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
  public static final SimpleExecutor DIRECT = new SimpleExecutor(1);
  public static final SimpleExecutor IMMEDIATE = new SimpleExecutor(2);
  public final int mode;

   public SimpleExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public void execute(Runnable command) {
      switch(this.mode) {
      case 0:
         (new Thread(command)).start();
         return;
      case 2:
         command.run();
         return;
      // Any mode other than 0 and 2, including 1, also runs the command inline.
      default:
         command.run();
      }
   }
}
