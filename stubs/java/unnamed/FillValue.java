/*
 * Plain stand-in: replaces ComplexColorCompat fill color; also GMS lifecycle helper (renamed library code);
 * only the members its callers use, with empty or default answers. As ComplexColorCompat it is
 * (shader, color state list, color); b inflates one from a color resource: a <selector> through
 * the platform's ColorStateList inflater (gradient colors are not inflated here and throw).
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.Map;

public class FillValue {
    public Map callbacks;
    public int color;
    public Object shader;
    public int state;
    public android.content.res.ColorStateList colorStateList;

    public FillValue() {
    }

    public FillValue(Object shader, android.content.res.ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    public static FillValue b(android.content.res.Resources resources, int resId, android.content.res.Resources.Theme theme)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        android.content.res.XmlResourceParser parser = resources.getXml(resId);
        int type;
        while ((type = parser.next()) != org.xmlpull.v1.XmlPullParser.START_TAG
                && type != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
        }
        if (type != org.xmlpull.v1.XmlPullParser.START_TAG) {
            throw new org.xmlpull.v1.XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if ("selector".equals(name)) {
            android.content.res.ColorStateList list = android.content.res.ColorStateList.createFromXml(resources, resources.getXml(resId), theme);
            return new FillValue(null, list, list.getDefaultColor());
        }
        throw new org.xmlpull.v1.XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
    }

    public void onActivityResult(int p0, int p1, Intent p2) {
    }

    public void onCreate(Bundle p0) {
    }

    public void onSaveInstanceState(Bundle p0) {
    }

    public void register(LifecycleCallback p0) {
    }
}
