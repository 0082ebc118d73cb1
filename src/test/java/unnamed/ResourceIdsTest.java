package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric ids of the id holders name the resources of the same name (res/values/public.xml). */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private static final Class<?>[] HOLDERS = {AndroidViewIds.class, AnimationIds.class,
            AnimatorResources.class, AttrIds.class, AttributeIds.class, CardViewAttrs.class,
            CardViewColors.class, ColorIds.class, DimenResources.class, DrawableIds.class,
            DrawableIds2.class, DrawableRes.class, DrawableRes2.class, DrawableResources2.class,
            FontAttributes.class, LayoutIds.class, LayoutRes.class, LayoutResources2.class,
            MipmapIds.class, NotificationStringIds.class, RecyclerViewAttrs.class,
            ResourceIds3.class, ScannerResources.class, StringIds.class, StringIds2.class,
            StyleIds.class, StyleResources.class, ThemeStyleIds.class, TransitionResourceIds.class,
            ViewIds.class, ViewIds3.class};
    /** Type of each id's type byte, as the holders' values give them. */
    private static final Map<Integer, String> TYPES = Map.ofEntries(Map.entry(0x02, "animator"),
            Map.entry(0x03, "attr"), Map.entry(0x05, "color"), Map.entry(0x06, "dimen"),
            Map.entry(0x07, "drawable"), Map.entry(0x08, "id"), Map.entry(0x09, "integer"),
            Map.entry(0x0b, "layout"), Map.entry(0x0e, "mipmap"), Map.entry(0x11, "string"),
            Map.entry(0x12, "style"));

    @Test
    public void eachDefinedNameKeepsTheHoldersId() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int kept = 0;
        for (Class<?> holder : HOLDERS) {
            for (Field field : holder.getFields()) {
                int id = field.getInt(null);
                String type = TYPES.get((id >> 16) & 0xff);
                String where = holder.getSimpleName() + "." + field.getName();
                String name = null;
                try {
                    name = res.getResourceEntryName(id).replace('.', '_');
                    assertEquals(where, type, res.getResourceTypeName(id));
                } catch (Resources.NotFoundException absent) {
                    // nothing at this id
                }
                if (field.getName().equals(name)) {
                    kept++;
                } else {
                    // A name that the resources don't define may be missing, never elsewhere.
                    String resourceName = type.equals("style") ? field.getName().replace('_', '.') : field.getName();
                    assertEquals(where + " is defined under another id", 0,
                            res.getIdentifier(resourceName, type, "com.bribebex.app"));
                }
            }
        }
        assertTrue("holder ids kept: " + kept, kept > 1000);
    }
}
