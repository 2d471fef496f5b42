/*
 * GEN stand-in for HtmlApi24
 */
package unnamed;

public class HtmlApi24 {

    public static Object fromHtml(String p0) {
        return null;
    }
}
