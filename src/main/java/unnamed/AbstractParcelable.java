package unnamed;

import android.os.Parcelable;

/**
 * A class implementing the Parcelable interface.
 */
public abstract class AbstractParcelable implements Parcelable {
}
