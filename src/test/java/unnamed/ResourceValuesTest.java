package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Strings, colours, art, sounds and xml that the code names by id or by name resolve. */
@RunWith(RobolectricTestRunner.class)
public class ResourceValuesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsAndColours() {
        for (java.lang.reflect.Field field : StringIds.class.getFields()) {
            try {
                assertNotNull(field.getName(), context.getString(field.getInt(null)));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals("Permission granted", context.getString(StringIds.permission_granted));
        // Selected chips and filter rows are told apart from the others by their colour.
        assertNotEquals(context.getColor(ColorIds.action_bar), context.getColor(ColorIds.chip_back_color));
        assertNotEquals(context.getColor(ColorIds.senary_color), context.getColor(ColorIds.white));
    }

    @Test
    public void artAndSounds() {
        // The notification icon is also decoded as the large icon's bitmap.
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), MipmapIds.notification));
        int[] icons = {DrawableRes.ic_arrow_back_white, DrawableRes.ic_addbtnlarge, DrawableRes.ic_icn_more,
                DrawableIds.ic_icn_reports, DrawableIds.ic_icn_activity, DrawableIds.ic_icn_action,
                DrawableIds.ic_icn_notification, DrawableIds.ic_more, DrawableIds.ic_icn_search};
        for (int icon : icons) {
            assertNotNull(context.getResources().getResourceEntryName(icon), context.getDrawable(icon));
        }
        // The services play these through android.resource://<package>/raw/<name>.
        for (String sound : new String[] {"silent", "ring_six"}) {
            assertNotEquals(sound, 0, context.getResources().getIdentifier(sound, "raw", context.getPackageName()));
        }
    }

    @Test
    public void remoteConfigDefaultsHoldTheKeysTheCodeReads() throws Exception {
        List<String> keys = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(XmlResourceIds.remote_config_defaults);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                keys.add(parser.nextText());
            }
        }
        for (int key : new int[] {StringIds.version_config, StringIds.update_config,
                StringIds.stun_url_config, StringIds.google_api_key_string}) {
            assertFalse(context.getString(key), !keys.contains(context.getString(key)));
        }
    }
}
