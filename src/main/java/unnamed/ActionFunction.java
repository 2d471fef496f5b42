/*
 * Function reference whose invoke runs one of several bodies chosen by mode, with receiver as the
 * target. Mode 0 reacts to a change between two ActiveState values on an ActiveStateNode. Mode 1
 * forwards a city request from MainActivity, and modes 2 and above both run withTransaction on a
 * Database2.
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class ActionFunction extends FunctionReferenceBase implements BinaryFunction {
    public final int mode;

    public ActionFunction(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (mode) {
            case 0: {
                ActiveState previous = (ActiveState)first;
                ActiveState current = (ActiveState)second;
                ActiveStateNode node = (ActiveStateNode)target;
                // Nothing happens unless the node is attached and its activeness really flipped;
                // in that case Unit is still returned.
                if (node.isAttached) {
                    boolean active = current.isActive();
                    if (active != previous.isActive()) {
                        StateListener listener = node.stateListener;
                        if (listener != null) {
                            listener.onChanged(active);
                        }
                        if (active) {
                            // On activation a coroutine is started in the node's scope, and
                            // observe may then set ref; a non-null ref reports an error, skips
                            // every later step and returns null instead of Unit.
                            AppHelpers2.launch(node.coroutineScope(), null, null, new NodeCoroutine(node, null, 5), 3);
                            ValueRef ref = new ValueRef();
                            JsonUtils.observe(node, new SwitchTask2(13, ref, node));
                            if (ref.value != null) {
                                ErrorReporter.report();
                                return null;
                            }
                            NodeHandle handle = node.handle;
                            // The node's handle is passed to the parent only while the handle's
                            // own node is attached; deactivation clears the parent's handle
                            // instead.
                            if (!(handle == null || !handle.getNode().isAttached)) {
                                ChainedNode chainedNode = node.parentNode();
                                if (chainedNode != null) {
                                    chainedNode.setHandle(node.handle);
                                }
                            }
                        } else {
                            ChainedNode chainedNode = node.parentNode();
                            if (chainedNode != null) {
                                chainedNode.setHandle(null);
                            }
                        }
                        NodeUtilKt.invalidate(node);
                        TaggedHolder taggedHolder = node.taggedHolder;
                        if (taggedHolder != null) {
                            // activeInteraction tracks the one emitted interaction: a new
                            // activation first ends any previous one with a NoOpHandler, and
                            // deactivation ends it without starting another, so at most one stays
                            // open.
                            ActiveInteraction existing = node.activeInteraction;
                            if (active) {
                                if (existing != null) {
                                    node.emit(taggedHolder, new NoOpHandler());
                                    node.activeInteraction = null;
                                }
                                ActiveInteraction interaction = new ActiveInteraction();
                                node.emit(taggedHolder, interaction);
                                node.activeInteraction = interaction;
                            } else if (existing != null) {
                                node.emit(taggedHolder, new NoOpHandler());
                                node.activeInteraction = null;
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // The first argument must be a Number; its int value and the callback go to
                // fetchCities.
                int value = ((Number)first).intValue();
                Callback callback = (Callback)second;
                ActivityHelper3.fetchCities((MainActivity)target, value, callback);
                return unit;
            }
            case 2: {
                return AppUiHelper2.withTransaction((Database2)target, (Callback)first, (SnapshotSource)second);
            }
            default: {
                return AppUiHelper2.withTransaction((Database2)target, (Callback)first, (SnapshotSource)second);
            }
        }
    }
}
