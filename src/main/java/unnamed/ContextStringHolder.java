package unnamed;

import android.content.Context;

/**
 * Passes the context and both strings unchanged to ContextStringBase and adds no state.
 */
public final class ContextStringHolder extends ContextStringBase {
  public ContextStringHolder(Context paramContext, String paramString1, String paramString2) { super(paramContext, paramString1, paramString2); }
}
