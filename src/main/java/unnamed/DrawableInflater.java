/*
 * Offers static pass-throughs to framework drawable and typed-array calls that take a theme.
 * Callers can inflate drawables from XML and read a typed array's changing-configuration mask
 * through one class.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableInflater {
    public static Drawable createFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The parser is expected to sit on the drawable's start tag already, and the element name
        // there picks the Drawable subclass to create.
        return Drawable.createFromXmlInner(resources, parser, attrs, theme);
    }

    public static int getChangingConfigurations(TypedArray typedArray) {
        return typedArray.getChangingConfigurations();
    }

    public static void inflate(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(resources, parser, attrs, theme);
    }
}
