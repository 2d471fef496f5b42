/*
 * The update link MainActivity finds pending when it resumes: the link and the app version that
 * stored it. A link stored by an older version (below 34) is handled again as navigation.
 */
package unnamed;

public final class ResumeInfo {
    public final String raw;
    public final int version;

    public ResumeInfo(String raw, int version) {
        this.raw = raw;
        this.version = version;
    }
}
