/*
 * Turns an API result into the ResendResult a screen draws, by kind: 1 the user's ceremony
 * reminders (CeremonyReminder values), 14 the support departments
 * of the ticket form (Department id and title), 15 the FAQ categories, 17 FAQ search results and 18
 * the questions of an FAQ category (the FAQ kinds are read as ActionDispatcher2 reads them).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ResponseCallback implements Callback {
    public final int kind;
    public final Callback target;

    public ResponseCallback(int kind, Callback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object result) {
        // The wallet loader's kinds 17 to 19 hand the ApiResult on as it is: WalletResultHandler
        // waits for all three and builds the page's result itself.
        if (target instanceof WalletResultHandler) {
            return target.invoke(result);
        }
        switch (kind) {
            case 1:
                return target.invoke(AppUtils.createRenderer((AsyncResult) result, new ResponseMapper(1, DeceasedParser.INSTANCE,
                        DeceasedParser.class, "reminders", "reminders(Ljava/lang/Object;)Ljava/util/List;", 0, 0, 18)));
            case 14: {
                ResendResult converted;
                if (result instanceof ApiError) {
                    converted = new ResendError((ApiError) result);
                } else {
                    ArrayList departments = new ArrayList();
                    for (Object item : JsonUtils.objectsIn(((OkResult) result).data)) {
                        JSONObject object = (JSONObject) item;
                        int id = JsonUtils.firstInt(object, new String[]{"id", "department_id"}, 0);
                        String title = JsonUtils.firstString(object, new String[]{"title", "name"}, "");
                        if (id > 0 && !title.isBlank()) {
                            departments.add(new Department(id, title));
                        }
                    }
                    converted = new ResendSuccess(departments);
                }
                return target.invoke(converted);
            }
            case 15:
            case 17:
            case 18:
                return new ActionDispatcher2(kind, target).invoke(result);
            default:
                throw new IllegalStateException("ResponseCallback kind " + kind);
        }
    }
}
