/*
 * Implements two callbacks of an AndroidComposeView, chosen by caseIndex. Case 0 turns a key event
 * into a focus direction and returns whether the key was consumed. It tries, in turn, the Compose
 * focus owner, a View-system focus search outside this view, and a final pass through the focus
 * owner. Every other index runs a supplied action on the view's handler thread, inline when the
 * caller is already on it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ComposeViewActions extends Lambda implements Callback {
    /**
     * Selects the branch in invoke: 0 means key-driven focus movement, and any other value means
     * running an action on the handler thread.
     */
    private final int caseIndex;
    private final AndroidComposeView composeView;

    public ComposeViewActions(AndroidComposeView composeView, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.composeView = composeView;
    }

    @Override
    public final Object invoke(Object inputObj) {
        KeyDirection direction;
        
        switch (caseIndex) {
            default:
                android.os.Handler handler = composeView.getHandler();
                android.os.Looper handlerLooper = handler != null ? handler.getLooper() : null;
                // If the view has no handler and the calling thread has no Looper, both sides are
                // null and the action runs inline. If only the handler is missing, the action is
                // dropped.
                if (handlerLooper == android.os.Looper.myLooper()) {
                    ((ActionSupplier) inputObj).invoke();
                } else {
                    android.os.Handler postHandler = composeView.getHandler();
                    if (postHandler != null) {
                        postHandler.post(new ActionRunnable(1, (ActionSupplier) inputObj));
                    }
                }
                return Unit.INSTANCE;

            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) inputObj).event;
                // Each matched key maps to a fixed KeyDirection value: next 1, previous 2, left 3,
                // right 4, up or page up 5, down or page down 6, enter-like keys 7, back or escape
                // 8. Tab gives 2 with Shift held and 1 without.
                long keyCode = AccountScreenKt.intToHighLong(keyEvent.getKeyCode());
                
                if (KeyCodes.matches(keyCode, KeyCodes.NAVIGATE_PREVIOUS)) {
                    direction = new KeyDirection(2);
                } else if (KeyCodes.matches(keyCode, KeyCodes.NAVIGATE_NEXT)) {
                    direction = new KeyDirection(1);
                } else if (KeyCodes.matches(keyCode, KeyCodes.TAB)) {
                    direction = new KeyDirection(keyEvent.isShiftPressed() ? 2 : 1);
                } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_RIGHT)) {
                    direction = new KeyDirection(4);
                } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_LEFT)) {
                    direction = new KeyDirection(3);
                } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_UP) || KeyCodes.matches(keyCode, KeyCodes.PAGE_UP)) {
                    direction = new KeyDirection(5);
                } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(keyCode, KeyCodes.PAGE_DOWN)) {
                    direction = new KeyDirection(6);
                } else if (KeyCodes.matches(keyCode, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(keyCode, KeyCodes.ENTER) || KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER)) {
                    direction = new KeyDirection(7);
                } else if (KeyCodes.matches(keyCode, KeyCodes.BACK) || KeyCodes.matches(keyCode, KeyCodes.ESCAPE)) {
                    direction = new KeyDirection(8);
                } else {
                    direction = null;
                }
                
                if (direction == null) {
                    // Unmapped keys return false, as do events whose classifyKeyAction is not 2,
                    // meaning the key is reported as not consumed.
                    return Boolean.FALSE;
                }
                
                int directionVal = direction.value;
                
                if (SyromexUtilKt.classifyKeyAction(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                
                Integer toLocalDirection = CompositionProviders.toAndroidDirection(directionVal);
                BoundsRect boundsRect = composeView.getEmbeddedViewFocusRect();
                
                FocusOwnerImpl focusOwner = (FocusOwnerImpl) composeView.getFocusOwner();
                DirectionCallback callback = new DirectionCallback(direction);
                
                Boolean result = focusOwner.focusSearch(directionVal, boundsRect, callback);
                
                // A null result from focusSearch counts as consumed, the same as true.
                if (result != null ? result.booleanValue() : true) {
                    return Boolean.TRUE;
                }
                
                // Only directions 1 and 2 (next and previous) may continue to the View-system
                // search. Any other direction the focus owner did not consume returns false.
                if (directionVal != 1 && directionVal != 2) {
                    return Boolean.FALSE;
                }
                
                if (toLocalDirection != null) {
                    int localDirVal = toLocalDirection;
                    Object finderObj = FocusFinderHolder.threadLocal.get();
                    finderObj.getClass();
                    FocusFinderHolder focusFinder = (FocusFinderHolder) finderObj;
                    
                    View nextFrom = composeView;
                    
                    // Keep searching past views that are descendants of this view
                    search:
                    while (true) {
                        if (nextFrom == null) {
                            break;
                        }
                        
                        View rootView = composeView.getRootView();
                        rootView.getClass();
                        // The search runs over the root view, starting from this view. A result
                        // that lies inside this view is searched past again, so only a view
                        // outside this one can be chosen.
                        nextFrom = focusFinder.findNextFocus(localDirVal, nextFrom, (ViewGroup) rootView);
                        
                        if (nextFrom == null) {
                            continue;
                        }
                        if (nextFrom.equals(composeView)) {
                            break;
                        }
                        for (ViewParent parent = nextFrom.getParent(); parent != null; parent = parent.getParent()) {
                            if (parent == composeView) {
                                continue search;
                            }
                        }
                        break;
                    }
                    
                    // Arriving back at this view means no outside target exists, so the View path
                    // is abandoned.
                    if (Intrinsics.areEqual(nextFrom, composeView)) {
                        nextFrom = null;
                    }
                    
                    if (nextFrom != null) {
                        Rect focusRect = boundsRect != null ? AppUiHelpers.toRectFromFloats(boundsRect) : null;
                        
                        if (focusRect == null) {
                            ComponentFactory.throwIllegalState("Invalid rect");
                            return null;
                        }
                        
                        // The focus rect starts in this view's coordinates. It is mapped into the
                        // root and then into the target's coordinates, so the target receives the
                        // region focus is leaving.
                        View currentRoot = composeView.getRootView();
                        currentRoot.getClass();
                        ((ViewGroup) currentRoot).offsetDescendantRectToMyCoords(composeView, focusRect);
                        ((ViewGroup) currentRoot).offsetRectIntoDescendantCoords(nextFrom, focusRect);
                        
                        boolean success;
                        
                        // A group that is already focused counts as success. A group that is not
                        // focusable, or already holds focus, delegates: another AndroidComposeView
                        // takes the rect directly. Other groups ask FocusFinder for the nearest
                        // child from the rect, falling back to the group itself.
                        if (nextFrom instanceof ViewGroup) {
                            ViewGroup vg = (ViewGroup) nextFrom;
                            if (vg.isFocused()) {
                                success = true;
                            } else if (!vg.isFocusable() || vg.hasFocus()) {
                                if (nextFrom instanceof AndroidComposeView) {
                                    success = ((AndroidComposeView) nextFrom).requestFocus(localDirVal, focusRect);
                                } else {
                                    FocusFinder finder = FocusFinder.getInstance();
                                    View targetCandidate = finder.findNextFocusFromRect(vg, focusRect, localDirVal);
                                    success = targetCandidate != null ? targetCandidate.requestFocus(localDirVal, focusRect) : vg.requestFocus(localDirVal, focusRect);
                                }
                            } else {
                                success = vg.requestFocus(localDirVal, focusRect);
                            }
                        } else {
                            success = nextFrom.requestFocus(localDirVal, focusRect);
                        }
                        
                        if (success) {
                            return Boolean.TRUE;
                        }
                    }
                }
                
                // When the View path finds nothing, this call's result decides the outcome. false
                // ends with the key consumed. true leads to a second focusSearch with no rect,
                // whose result (null counting as true) is returned.
                FocusOwnerImpl retryFocusOwner = (FocusOwnerImpl) composeView.getFocusOwner();
                boolean focusCleared = retryFocusOwner.b(directionVal, false, false);
                
                if (!focusCleared) {
                    return Boolean.TRUE;
                }
                
                FocusOwnerImpl retryFocusOwner2 = (FocusOwnerImpl) composeView.getFocusOwner();
                MultiActionFunction multiCallback = new MultiActionFunction(direction);
                Boolean retryResult = retryFocusOwner2.focusSearch(directionVal, null, multiCallback);
                return retryResult != null ? retryResult.booleanValue() : true;
        }
    }
}
