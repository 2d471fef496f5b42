/*
 * Replaces androidx.core's ColorStateListInflaterCompat (renamed): a inflates a color state list
 * from a <selector> resource's XML with the theme, which the platform's inflater does.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ty {
    private ty() {
    }

    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
