/*
 * Single attach-state listener whose kind chooses the target object and the work done. Depending
 * on kind, it registers accessibility, component-callback or touch-exploration listeners on attach
 * and removes them on detach, schedules and cancels a delayed map action, removes popup layout
 * listeners, tears down a map panel, disposes a composition or clears a holder's view. The target
 * is cast per kind on every callback, so kind and target type must match or a ClassCastException
 * follows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class ViewAttachStateListener implements View.OnAttachStateChangeListener {
   public final int kind;
   public final Object target;

   public ViewAttachStateListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   private final void onSubMenuPopupAttached(View view) {
   }

   private final void onStandardPopupAttached(View view) {
   }

   private final void onHostViewAttached(View view) {
   }

   private final void onViewHolderAttached(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         AccessibilityHelper helper = (AccessibilityHelper)target;
         AccessibilityManager manager = helper.accessibilityManager;
         helper.enabledServices = manager.getEnabledAccessibilityServiceList(-1);
         manager.addAccessibilityStateChangeListener(helper.accessibilityStateListener);
         manager.addTouchExplorationStateChangeListener(helper.touchExplorationListener);
         return;
      }
      case 1: {
         ComponentCallbacksRegistration registration = (ComponentCallbacksRegistration)target;
         Context context = view.getContext();
         // The registered flag keeps repeated attaches from registering twice, and it lets detach
         // undo only a registration that actually happened.
         if (!registration.registered) {
            context.getApplicationContext().registerComponentCallbacks((AppComponentCallbacks)registration.callbacks);
            registration.registered = true;
         }
         return;
      }
      // Kind 2 does nothing on attach; its popup work happens only on detach, as with kind 5,
      // which reaches default here.
      case 2:
         break;
      case 3: {
         CeremonyMapPanel panel = (CeremonyMapPanel)target;
         // Schedules one delayed run of mapActionHandler after 60000 ms; the detach branch removes
         // it so it cannot fire after the panel is gone.
         panel.rootLayout.postDelayed(panel.mapActionHandler, 60000L);
         break;
      }
      case 4: {
         TrailingIconLayout layout = (TrailingIconLayout)target;
         AccessibilityManager manager = layout.accessibilityManager;
         if (layout.modeHandler != null && manager != null) {
            // Loads the shared view-state registry before the attachment check.
            WeakHashMap viewStates = ViewCompatHelper.viewStates;
            // Touch-exploration listening is added only while the layout itself is attached and
            // only when both modeHandler and manager exist.
            if (layout.isAttachedToWindow()) {
               MultiModeHandler handler = layout.modeHandler;
               manager.addTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(handler));
            }
         }
         return;
      }
      default:
         return;
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      int kind = this.kind;
      ViewGroup group = null;
      Object target = this.target;
      switch(kind) {
      case 0: {
         AccessibilityHelper helper = (AccessibilityHelper)target;
         // checkRunnable is removed first, so a pending check cannot run after the listeners are
         // gone.
         helper.hostView.removeCallbacks(helper.checkRunnable);
         AccessibilityManager manager = helper.accessibilityManager;
         manager.removeAccessibilityStateChangeListener(helper.accessibilityStateListener);
         manager.removeTouchExplorationStateChangeListener(helper.touchExplorationListener);
         return;
      }
      case 1: {
         ComponentCallbacksRegistration registration = (ComponentCallbacksRegistration)target;
         Context context = view.getContext();
         if (registration.registered) {
            context.getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks)registration.callbacks);
            registration.registered = false;
         }
         return;
      }
      case 2: {
         SubMenuPopup popup = (SubMenuPopup)target;
         ViewTreeObserver observer = popup.treeObserver;
         if (observer != null) {
            // A ViewTreeObserver that is no longer alive throws when used, so the view's current
            // observer replaces it before the layout listener is removed.
            if (!observer.isAlive()) {
               popup.treeObserver = view.getViewTreeObserver();
            }

            popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
         }

         // Because the listener removes itself, it fires at most once per registration.
         view.removeOnAttachStateChangeListener(this);
         return;
      }
      case 3: {
         CeremonyMapPanel panel = (CeremonyMapPanel)target;
         CeremonyMapView mapView = panel.mapView;
         // Teardown order is: stop the timer, dismiss the sheet, cancel both network calls, detach
         // mapView from a FrameLayout parent, then release it. Each nullable piece is skipped when
         // absent.
         panel.rootLayout.removeCallbacks(panel.mapActionHandler);
         BaseDialog2 selectionSheet = panel.selectionSheet;
         if (selectionSheet != null) {
            selectionSheet.dismiss();
         }

         RequestJob adsCall = panel.adsCall;
         if (adsCall != null) {
            adsCall.cancel();
         }

         CancellableCall cityMapCall = panel.cityMapCall;
         if (cityMapCall != null) {
            cityMapCall.cancel();
         }

         ViewParent parent = mapView.getParent();
         if (parent instanceof FrameLayout) {
            group = (FrameLayout)parent;
         }

         if (group != null) {
            group.removeView(mapView);
         }

         mapView.release();
         return;
      }
      case 4: {
         TrailingIconLayout layout = (TrailingIconLayout)target;
         MultiModeHandler handler = layout.modeHandler;
         if (handler != null) {
            AccessibilityManager manager = layout.accessibilityManager;
            if (manager != null) {
               manager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerAdapter(handler));
            }
         }
         return;
      }
      case 5: {
         StandardPopup popup = (StandardPopup)target;
         ViewTreeObserver observer = popup.treeObserver;
         if (observer != null) {
            if (!observer.isAlive()) {
               popup.treeObserver = view.getViewTreeObserver();
            }

            popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
         }

         view.removeOnAttachStateChangeListener(this);
         return;
      }
      case 6: {
         View2 host = (View2)target;
         ViewParent parent = host.getParent();
         ParentStep step = ParentStep.INSTANCE;
         // Keeps the content while any ancestor view carries a true flag under this tag.
         for (Iterator iterator = (parent == null ? EmptySequence2.INSTANCE : new GeneratedSequence(1, new MultiFunction(23, parent), step)).iterator(); iterator.hasNext();) {
            ViewParent ancestor = (ViewParent)iterator.next();
            if (!(ancestor instanceof View)) {
               continue;
            }

            View ancestorView = (View)ancestor;
            // A missing tag or a non-Boolean value counts as false, so only an explicit true stops
            // disposal.
            Object tag = ancestorView.getTag(2131296471);
            Boolean flag;
            if (tag instanceof Boolean) {
               flag = (Boolean)tag;
            } else {
               flag = null;
            }

            if (flag != null ? flag.booleanValue() : false) {
               return;
            }
         }

         // With no ancestor flag set, the composition is disposed and cleared, and requestLayout
         // makes the host lay out again without it.
         CompositionHandle composition = host.composition;
         if (composition != null) {
            composition.dispose();
         }

         host.composition = null;
         host.requestLayout();
         return;
      }
      default:
         // For any kind not matched above, the listener removes itself and the holder's view is
         // cleared.
         view.removeOnAttachStateChangeListener(this);
         ((AttachedViewHolder)target).setView(null);
         return;
      }
   }
}
