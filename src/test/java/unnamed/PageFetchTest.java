/*
 * A page's request (PageFetch over AsyncTraceEndCallback) through the app's API client against the server
 * stand-in: either kind sends the GET and hands its result to the callback.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.syromex.app.Screens;
import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class PageFetchTest {
    @Test
    public void bothKindsSendThePageRequest() throws Exception {
        try (TestServer server = TestServer.start()) {
            for (int kind = 0; kind <= 1; kind++) {
                Map<String, Object> query = new LinkedHashMap<>();
                query.put("page", 1);
                query.put("per_page", 20);
                Object[] result = new Object[1];
                new PageFetch(AppContainer.get().create(new JobGroup()), "/v1/provinces", query, false, kind).invoke(new Callback() {
                    @Override
                    public Object invoke(Object r) {
                        return result[0] = r;
                    }
                });
                Screens.await("page of kind " + kind, () -> result[0] != null);
                assertTrue(String.valueOf(result[0]), result[0] instanceof OkResult);
            }
        }
    }
}
