/*
 * An AutoValue value type holding a context, a name and two Clock values, with generated equality.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class ClientSettings {
  public abstract Context getContext();
  public abstract String getName();
  public abstract Clock getPrimary();
  public abstract Clock getSecondary();
}
