/*
 * Animatable Property that keeps one alpha value per ViewGroup as a view tag and applies it to
 * each direct child. The value lives on each group, not in the property, so the single shared
 * INSTANCE serves every group.
 */
package unnamed;

import com.google.android.material.R;
import android.util.Property;
import android.view.ViewGroup;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    @Override // android.util.Property
    public final Float get(ViewGroup viewGroup) {
        // The alpha is read from the tag, not from any child. Before the first set no tag exists,
        // so get reports 1.0, which is fully opaque.
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        return Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(ViewGroup viewGroup, Float f) {
        // A null f throws on unboxing here, before the tag or any child changes.
        float floatValue = f.floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        // Only direct children are changed, and the group's own alpha is left as is. An empty
        // group just stores the tag.
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    public ChildrenAlphaProperty(Class cls, String name) {
        super(cls, name);
    }
}
