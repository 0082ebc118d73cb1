/*
 * Builds a dialog URI from an action name and optional parameters, choosing the host and path by
 * whether the action matches a ContentType raw value.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class DialogUriBuilder {
  public Uri uri;

  public DialogUriBuilder(final String action, Bundle parameters) {
    if (parameters == null) {
      // A null parameter bundle is replaced by an empty one, so buildUri always receives a bundle.
      parameters = new Bundle();
    }

    final List<String> contentKinds = new ArrayList<>();
    for (ContentType ct : ContentType.values()) {
      contentKinds.add(ct.getRawValue());
    }

    // Matching actions get a path of the action followed by /dialog/; others use the mobile URL
    // with the version from getGraphApiVersion, then /dialog/, then the action.
    if (contentKinds.contains(action)) {
      this.uri = DialogIntents.buildUri(
          FormatHelper.formatChecked(new Object[] {"fb.gg"}, 1, "%s", "java.lang.String.format(format, *args)"),
          Intrinsics.stringPlus(action, "/dialog/"),
          parameters);
    } else {
      this.uri = DialogIntents.buildUri(
          ApiUrls.mobileUrl(),
          AppIdProvider.getGraphApiVersion() + "/dialog/" + action,
          parameters);
    }
  }
}
