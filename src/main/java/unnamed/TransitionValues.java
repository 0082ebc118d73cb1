/*
 * Holds values captured for one view during a transition: a key-to-value map, the view itself and
 * the transitions that use them. Two instances are equal only when they reference the same view
 * object and hold equal maps.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap<>();
    public final ArrayList<Transition> transitions = new ArrayList<>();
    public View view;

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // Needs view to be set, since it calls view.hashCode(); the map hash plus 31 times the
        // view hash keeps equal objects' hashes equal.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String concat = SqlBuilder.concat(ErrorLogger.builderOf("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ").append(this.view).append("\n").toString(), "    values:");
        HashMap hashMap = this.values;
        // Each map entry adds one line, indented four spaces, in the form "key: value".
        for (String str : (Set<String>) hashMap.keySet()) {
            concat = concat + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return concat;
    }
}
