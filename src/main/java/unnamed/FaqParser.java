/*
 * Marks the FAQ service whose method references map FAQ answers, and parses the question items of
 * a FAQ answer: the "items" (or "questions", or a bare array) entries with a question text become
 * FaqQuestions.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public interface FaqParser {
    static ArrayList parseItems(Object response) {
        JSONArray array = null;
        if (response instanceof JSONArray) {
            array = (JSONArray) response;
        } else if (response instanceof JSONObject) {
            JSONObject object = (JSONObject) response;
            array = object.optJSONArray("items");
            if (array == null) {
                array = object.optJSONArray("questions");
            }
        }
        ArrayList result = new ArrayList();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String question = JsonUtils.optString(item, new String[]{"question", "title"}, "").trim();
            if (question.length() == 0) {
                continue;
            }
            result.add(new FaqQuestion(JsonUtils.optString(item, new String[]{"id"}, ""), question,
                    JsonUtils.optString(item, new String[]{"short_answer"}, ""),
                    JsonUtils.optString(item, new String[]{"full_answer", "answer", "content"}, "")));
        }
        return result;
    }
}
