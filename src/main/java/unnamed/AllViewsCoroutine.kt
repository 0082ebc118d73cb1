/*
 * Lazily yields this view first, then every descendant when it is a ViewGroup.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) yieldAll(this@allViews.descendants)
}
