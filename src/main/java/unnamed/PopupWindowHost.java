package unnamed;

/**
 * A popup that can be shown, queried and dismissed; getView returns its content.
 */
public interface PopupWindowHost {

  void show();

  boolean isShowing();

  void dismiss();

  PopupContent getView();
}
