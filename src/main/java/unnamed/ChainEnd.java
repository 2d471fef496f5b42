/*
 * A node that attaches to a parent job and records once, at construction, whether the chain above
 * it reaches a terminal node.
 */
package unnamed;

public class ChainEnd extends TaskNode {
   public final boolean isTerminal;

   public ChainEnd(JobHandle parent) {
      super(true);
      boolean terminal = true;
      this.attach(parent);
      ParentHandle handle = this.getNextNode();
      ParentLinkNode link;
      if (handle instanceof ParentLinkNode) {
         link = (ParentLinkNode) handle;
      } else {
         link = null;
      }

      if (link != null) {
         TaskNode node = link.getRoot();

         // Follows each ParentLinkNode's root upward. It stops with true at the first terminal
         // node and with false when a node's next handle is not a ParentLinkNode. Example: root A
         // not terminal, whose link leads to terminal B, gives true. No link at all gives false.
         while (true) {
            if (node.isTerminal()) {
               this.isTerminal = terminal;
               return;
            }
            ParentHandle nextHandle = node.getNextNode();
            ParentLinkNode nextLink;
            if (nextHandle instanceof ParentLinkNode) {
               nextLink = (ParentLinkNode) nextHandle;
            } else {
               nextLink = null;
            }

            if (nextLink == null) {
               break;
            }

            node = nextLink.getRoot();
         }
      }

      terminal = false;
      this.isTerminal = terminal;
   }

   @Override
   public final boolean isTerminal() {
      return this.isTerminal;
   }

   @Override
   public final boolean isInteractive() {
      return true;
   }
}
