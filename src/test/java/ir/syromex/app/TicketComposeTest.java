/*
 * Ticket compose: the departments load from the server, the attachment line says it is optional and its size limit, a too-short subject is refused on the form, and a
 * valid ticket reaches the server in the chosen department.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import unnamed.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class TicketComposeTest {
    @Test
    public void ticketIsSent() throws Exception {
        // The try-with-resources block makes TestServer.close() run even when an assertion fails,
        // so it waits for the app's pending requests, clears the server property and stops the
        // server before the next test.
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            TicketComposeActivity activity = Robolectric.buildActivity(TicketComposeActivity.class).setup().get();
            Spinner departments = activity.getDepartmentSpinner();
            // The departments arrive from the server after the screen is built, so this polls
            // until the spinner holds at least two entries and the submit button is enabled.
            Screens.await("departments", () -> departments.getCount() >= 2 && activity.getSubmitButton().isEnabled());
            assertTrue(Screens.shows(activity, "پیوست اختیاری است؛ حداکثر ۸ مگابایت."));
            // This selects the entry whose CategoryItem id is 2 and skips entries of any other
            // type; if none matches, the selection stays put and the department check further down
            // fails.
            for (int i = 0; i < departments.getCount(); i++) {
                Object item = departments.getItemAtPosition(i);
                if (item instanceof CategoryItem && ((CategoryItem) item).id == 2) departments.setSelection(i);
            }

            // A two-character subject must be refused on the form, so after a one-second settle
            // the tickets table is still empty.
            activity.getSubjectInput().setText("ab");
            activity.getContentInput().setText("The app closes when I open the map.");
            activity.getSubmitButton().performClick();
            Screens.settle(1000);
            assertTrue(server.rows("tickets").isEmpty());

            // Only the subject changes; the content typed above is still in its field.
            activity.getSubjectInput().setText("Map crash");
            activity.getSubmitButton().performClick();
            Screens.await("ticket stored", () -> server.rows("tickets").size() == 1);
            Map<String, Object> ticket = server.rows("tickets").get(0);
            assertEquals("Map crash", ticket.get("subject"));
            // The stored id is read through Number because the parsed JSON may hold an Integer or
            // a Long, so it is compared as the long 2.
            assertEquals(2L, ((Number) ticket.get("department_id")).longValue());
            assertTrue(String.valueOf(ticket.get("messages")).contains("The app closes when I open the map."));
        }
    }
}
