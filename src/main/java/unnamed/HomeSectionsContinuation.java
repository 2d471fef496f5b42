/*
 * Resume object for a suspended UiFactory.loadHomeSections call; it holds the call's state between
 * suspension points.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public final class HomeSectionsContinuation extends BaseContinuation {
    public Context appContext;
    public Object result;
    public int label;
    public List items;
    public JSONObject json;
    public final UiFactory outer;

    public HomeSectionsContinuation(UiFactory uiFactory, BaseContinuation completion) {
        super(completion);
        outer = uiFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the result and sets label's top bit, then re-enters loadHomeSections with null
        // arguments and this object.
        label |= 0x80000000;
        return outer.loadHomeSections(null, null, null, toKotlin(this));
    }
}
