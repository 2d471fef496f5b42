/*
 * One entry of the app's update notes: the SiteUpdate under the name the updates page reads
 * (title, body and date, as its summary and publication time).
 */
package unnamed;

public final class UpdateEntry extends SiteUpdate {
    public final String body;
    public final String date;

    public UpdateEntry(String title, String body, String date) {
        super(title, body, date);
        this.body = body;
        this.date = date;
    }
}
