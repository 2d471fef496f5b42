/*
 * One entry of the app's update notes: title, body and date.
 */
package unnamed;

public final class UpdateEntry {
    public final String title;
    public final String body;
    public final String date;

    public UpdateEntry(String title, String body, String date) {
        this.title = title;
        this.body = body;
        this.date = date;
    }
}
