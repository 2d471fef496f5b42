/*
 * One Lambda and Callback class whose behaviour is chosen by opId. The constants ACTION_0 to
 * ACTION_28 carry opIds 0 to 28, and the KeyDirection constructor (ComposeViewActions) sets 29, which falls to the
 * default branch. invoke casts the input to the type its branch expects. It then returns either
 * Unit.INSTANCE for side-effect branches or a computed value such as Resources, a Boolean, a
 * CanonicalPath, a String or an Integer. Most layout branches act only on attached nodes, and any
 * Throwable, including a checked IOException, leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class MultiActionFunction extends Lambda implements Callback, os0 {
   /**
    * All shared instances have arity 1, and the number in each name is the opId its invoke runs,
    * so ACTION_13 runs case 13.
    */
   public static final MultiActionFunction ACTION_0 = new MultiActionFunction(1, 0);
   public static final MultiActionFunction ACTION_1 = new MultiActionFunction(1, 1);
   public static final MultiActionFunction ACTION_2 = new MultiActionFunction(1, 2);
   public static final MultiActionFunction ACTION_3 = new MultiActionFunction(1, 3);
   public static final MultiActionFunction ACTION_4 = new MultiActionFunction(1, 4);
   public static final MultiActionFunction ACTION_5 = new MultiActionFunction(1, 5);
   public static final MultiActionFunction ACTION_6 = new MultiActionFunction(1, 6);
   public static final MultiActionFunction ACTION_7 = new MultiActionFunction(1, 7);
   public static final MultiActionFunction ACTION_8 = new MultiActionFunction(1, 8);
   public static final MultiActionFunction ACTION_9 = new MultiActionFunction(1, 9);
   public static final MultiActionFunction ACTION_10 = new MultiActionFunction(1, 10);
   public static final MultiActionFunction ACTION_11 = new MultiActionFunction(1, 11);
   public static final MultiActionFunction ACTION_12 = new MultiActionFunction(1, 12);
   public static final MultiActionFunction ACTION_13 = new MultiActionFunction(1, 13);
   public static final MultiActionFunction ACTION_14 = new MultiActionFunction(1, 14);
   public static final MultiActionFunction ACTION_15 = new MultiActionFunction(1, 15);
   public static final MultiActionFunction ACTION_16 = new MultiActionFunction(1, 16);
   public static final MultiActionFunction ACTION_17 = new MultiActionFunction(1, 17);
   public static final MultiActionFunction ACTION_18 = new MultiActionFunction(1, 18);
   public static final MultiActionFunction ACTION_19 = new MultiActionFunction(1, 19);
   public static final MultiActionFunction ACTION_20 = new MultiActionFunction(1, 20);
   public static final MultiActionFunction ACTION_21 = new MultiActionFunction(1, 21);
   public static final MultiActionFunction ACTION_22 = new MultiActionFunction(1, 22);
   public static final MultiActionFunction ACTION_23 = new MultiActionFunction(1, 23);
   public static final MultiActionFunction ACTION_24 = new MultiActionFunction(1, 24);
   public static final MultiActionFunction ACTION_25 = new MultiActionFunction(1, 25);
   public static final MultiActionFunction ACTION_26 = new MultiActionFunction(1, 26);
   public static final MultiActionFunction ACTION_27 = new MultiActionFunction(1, 27);
   public static final MultiActionFunction ACTION_28 = new MultiActionFunction(1, 28);
   /** A file storage's default coordinator producer (ViewPoolHolder): case 6, the file's canonical path. */
   public static final MultiActionFunction DEFAULT = ACTION_6;
   /**
    * Fixed at construction, so an instance always runs the same branch of invoke.
    */
   public final int opId;

   /**
    * Sets opId to 29, which matches no case, so invoke always runs the default branch and calls
    * resolve on a ValueSource; the direction argument is never read.
    */
   public MultiActionFunction(KeyDirection marker) {
      super(1);
      this.opId = 29;
   }

   /**
    * Every branch casts input first, so an input of the wrong type throws ClassCastException,
    * which reaches the caller unchanged through sneakyThrow.
    */
   @Override
   public final Object invoke(Object input) {
      try {
         switch(this.opId) {
            // Cases 0, 7, 8, 9, 23, 24 and 27 only cast the input and return Unit.INSTANCE, so
            // their sole effect is the type check of the cast.
            case 0: {
               Configuration configuration = (Configuration)input;
               return Unit.INSTANCE;
            }
            // Constant predicates: case 1 returns true for every ValueSource and case 2 returns
            // false for every FilterCandidate.
            case 1: {
               ValueSource source = (ValueSource)input;
               return Boolean.TRUE;
            }
            case 2: {
               FilterCandidate candidate = (FilterCandidate)input;
               return Boolean.FALSE;
            }
            // The composer must be a ComposerState. The configuration read comes first and its
            // value is discarded, and only the Context read second supplies the returned
            // Resources.
            case 3: {
               Composer composer = (Composer)input;
               ConfigurationLocal configurationLocal = ViewLocals.LocalConfiguration;
               ComposerState state = (ComposerState)composer;
               ReviewHelper.readLocal(state, configurationLocal);
               ContextLocal contextLocal = ViewLocals.LocalContext;
               return ((Context)ReviewHelper.readLocal((ComposerState)composer, contextLocal)).getResources();
            }
            // Unboxes the Number and drops the value, so the only effect is that a null input
            // throws NullPointerException.
            case 4:
               ((Number)input).longValue();
               return Unit.INSTANCE;
            // True for any StateEntry that is not a MarkerStateEntry. A null input also gives
            // true, because instanceof is false for null.
            case 5:
               return !(input instanceof MarkerStateEntry);
            // getCanonicalFile resolves symbolic links and "." or ".." segments before the
            // absolute path is taken, and an IOException it throws is rethrown as is.
            case 6: {
               File it = (File)input;
               String absolutePath = it.getCanonicalFile().getAbsolutePath();
               return new CanonicalPath(absolutePath);
            }
            case 7: {
               VisibilityScope suspendEntry = (VisibilityScope)input;
               return Unit.INSTANCE;
            }
            case 8: {
               VisibilityScope visibilityScope = (VisibilityScope)input;
               return Unit.INSTANCE;
            }
            case 9: {
               DrawingScope drawScope = (DrawingScope)input;
               return Unit.INSTANCE;
            }
            // Hands the DrawingScope and Palette.FILL_COLOR to RegexUtils.drawBackground and
            // returns Unit.INSTANCE.
            case 10:
               RegexUtils.drawBackground((DrawingScope)input, Palette.FILL_COLOR, 0L, 126);
               return Unit.INSTANCE;
            // Acts only for an attached node whose host is not released. With no current callback,
            // every occupied entry of the host's node set is removed from the host and the set is
            // cleared; a null set skips this. Otherwise the host is updated for this node.
            case 11: {
               LayerOwnerNode it = (LayerOwnerNode)input;
               if(it.isAttached()) {
                  LayoutHost lookaheadRoot = it.host;
                  if(!lookaheadRoot.released) {
                     Callback modifier = it.source.currentCallback();
                     NodeSet nodes = lookaheadRoot.nodes;
                     if(modifier == null) {
                        if(nodes != null) {
                           Object[] elements = nodes.elements;
                           long[] metadata = nodes.metadata;
                           // The scan covers words 0 through length - 2 only. For example, 3
                           // metadata words give lastGroup 1, so groups 0 and 1 are scanned.
                           int lastGroup = metadata.length - 2;
                           if(lastGroup >= 0) {
                              int group = 0;

                              while(true) {
                                 long word = metadata[group];
                                 // each metadata word covers 8 slots; skip groups without occupied slots
                                 if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last and 7 for the
                                    // last. With lastGroup 1: at group 0, ~(-1) is 0 and shifts to
                                    // 0, giving 8; at group 1, ~0 is -1 and -1 >>> 31 is 1, giving
                                    // 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);

                                    for(int slot = 0; slot < slotCount; ++slot) {
                                       // A low byte below 128, with its high bit clear, marks an
                                       // occupied slot. Its element sits at group * 8 + slot, so
                                       // group 2, slot 3 reads elements[19].
                                       if((255L & word) < 128L) {
                                          lookaheadRoot.remove((NodeEntry)elements[(group << 3) + slot]);
                                       }

                                       // Moves the next slot's control byte into the low 8 bits
                                       // that the test above reads.
                                       word >>= 8;
                                    }

                                    // Only the last group has fewer than 8 slots, so this ends the
                                    // scan right after that group.
                                    if(slotCount != 8) {
                                       break;
                                    }
                                 }

                                 if(group == lastGroup) {
                                    break;
                                 }

                                 ++group;
                              }
                           }

                           // Empties the set once every occupied entry has been passed to remove.
                           nodes.clear();
                        }
                     } else {
                        // The callback field is assigned only after update returns, so while
                        // update runs it still holds its earlier value.
                        lookaheadRoot.update(it, 9223372034707292159L, 0L);
                        lookaheadRoot.callback = modifier;
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            // Formats one entry as two spaces, the key's text, " = " and the value. A byte array
            // goes through ArrayUtil.joinToString with ", " between items, and anything else goes
            // through String.valueOf, so a null value prints "null". For example, key text "id"
            // with value 7 gives "  id = 7". The key must be a TextValue.
            case 12: {
               Map.Entry entry = (Map.Entry)input;
               Object value = entry.getValue();
               String content = value instanceof byte[] ? ArrayUtil.joinToString((byte[])value, ", ", null, 56)
                     : String.valueOf(entry.getValue());
               return "  " + ((TextValue)entry.getKey()).text + " = " + content;
            }
            // Cancels the coordinator's pending handle only when one is set. BinaryActionFunction
            // passes ACTION_13 to observeReads.
            case 13: {
               PendingHandle pendingHandle = ((LayoutCoordinator)input).pendingHandle;
               if(pendingHandle != null) {
                  ((PendingHandleImpl)pendingHandle).cancel();
               }

               return Unit.INSTANCE;
            }
            // Runs only when the coordinator is attached and refreshLayer(true) returns true. It
            // then settles pending measure work, invalidates the node and updates the owner's rect
            // manager.
            case 14: {
               LayoutCoordinator coordinator = (LayoutCoordinator)input;
               if(coordinator.isAttached() && coordinator.refreshLayer(true)) {
                  LayoutElement layoutNode = coordinator.layoutNode;
                  MeasureState state = layoutNode.measureState;
                  // With pending work, a remeasure is requested first if measure or layout is
                  // pending, and the delegate is flushed after that.
                  if(state.pendingCount > 0) {
                     if(state.measurePending || state.layoutPending) {
                        layoutNode.requestRemeasure(false);
                     }

                     state.delegate.flush();
                  }

                  layoutNode.invalidate();
                  HostView owner = (HostView)NotificationSender.requireOwner(layoutNode);
                  RectManager rectManager = owner.getRectManager();
                  // The outermost coordinator of the node chain reports both a layout change and a
                  // children change, while an inner coordinator only marks the node dirty.
                  if(coordinator == (LayoutCoordinator)layoutNode.nodeChain.outer) {
                     rectManager.onLayoutChanged(layoutNode, false);
                     rectManager.onChildrenChanged(layoutNode);
                  } else {
                     rectManager.markDirty(layoutNode);
                  }

                  if(layoutNode.trackedCount > 0) {
                     ActionModeCallback tracker = owner.dirtyState.pending;
                     // trackedCount is checked again before the node is queued and flagged
                     // tracked. onRectsChanged(null) runs whenever the outer check passed.
                     if(layoutNode.trackedCount > 0) {
                        ((NodeQueue)tracker.queue).add(layoutNode);
                        layoutNode.tracked = true;
                     }

                     owner.onRectsChanged(null);
                  }
               }

               return Unit.INSTANCE;
            }
            // Cases 15 to 22 act only on attached nodes, and detached ones are left untouched.
            case 15: {
               AttachedNode it = (AttachedNode)input;
               if(it.isAttached()) {
                  it.target.refresh();
               }

               return Unit.INSTANCE;
            }
            // Of the LayoutElement cases, 16 and 17 request a remeasure, 18 and 19 request a
            // relayout, 20 and 21 schedule a relayout or a remeasure, and 22 refreshes modifiers.
            case 16: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  layoutNode.requestRemeasure(false);
               }

               return Unit.INSTANCE;
            }
            case 17: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  layoutNode.requestRemeasure(false);
               }

               return Unit.INSTANCE;
            }
            case 18: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  layoutNode.requestRelayout(false);
               }

               return Unit.INSTANCE;
            }
            case 19: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  layoutNode.requestRelayout(false);
               }

               return Unit.INSTANCE;
            }
            case 20: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  LayoutElement.scheduleRelayout(layoutNode, false, 7);
               }

               return Unit.INSTANCE;
            }
            case 21: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  LayoutElement.scheduleRemeasure(layoutNode, false, 7);
               }

               return Unit.INSTANCE;
            }
            case 22: {
               LayoutElement layoutNode = (LayoutElement)input;
               if(layoutNode.isAttached()) {
                  layoutNode.refreshModifiers();
               }

               return Unit.INSTANCE;
            }
            case 23: {
               GraphicsScope scope = (GraphicsScope)input;
               return Unit.INSTANCE;
            }
            case 24: {
               PendingAction action = (PendingAction)input;
               return Unit.INSTANCE;
            }
            // Returns the segment's value field as it is.
            case 25:
               return ((TextSegment)input).value;
            // Returns the range length as end minus start; for example, start 4 and end 10 give 6.
            case 26: {
               Span it = ((TextSegment)input).range;
               return it.end - it.start;
            }
            case 27: {
               List list = (List)input;
               return Unit.INSTANCE;
            }
            case 28: {
               TargetKind annotationTarget = (TargetKind)input;
               throw null;
            }
            // Reached by opId 29 from the DefaultMarker constructor, or by any other unmatched
            // opId passed to the two-argument constructor.
            default:
               return ((ValueSource)input).resolve();
         }
      } catch (Throwable thrown) {
         // Rethrows the original Throwable unchanged rather than wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * arity goes to Lambda, and every shared constant passes 1.
    */
   public MultiActionFunction(int arity, int opId) {
      super(arity);
      this.opId = opId;
   }

   // rethrows checked exceptions (such as from getCanonicalFile) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked exception leave without a throws clause. The
      // declared RuntimeException is never returned; it only lets callers write "throw
      // sneakyThrow(...)".
      throw (T)thrown;
   }
}
