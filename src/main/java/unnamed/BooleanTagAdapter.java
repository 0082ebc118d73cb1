/*
 * Adapts a boolean view attribute to the generic ViewAttributes.Property contract: reads and
 * writes go through ViewAttributes.Access, and change checks compare the two values as plain
 * booleans.
 */
package unnamed;

import android.view.View;

public final class BooleanTagAdapter extends ViewAttributes.Property {

    @Override
    public final Object readValue(View view) {
        return ViewAttributes.Access.getFlag(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewAttributes.Access.setFlag(view, (Boolean) value);
    }

    @Override
    public final boolean hasChanged(Object oldValue, Object newValue) {
        // The casts throw ClassCastException for non-Boolean values; for example, null to TRUE
        // counts as a change, but null to FALSE does not.
        Boolean oldFlag = (Boolean) oldValue;
        Boolean newFlag = (Boolean) newValue;
        // null counts as false
        return (oldFlag != null && oldFlag.booleanValue()) != (newFlag != null && newFlag.booleanValue());
    }

    public BooleanTagAdapter(int tagKey, Class valueType, int changeType, int minSdk) {
        super(tagKey, valueType, changeType, minSdk);
    }
}
