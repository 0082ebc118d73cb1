package unnamed;

/**
 * The page's handler as MasterListWebAppActivity names it: the RTC router's handler code
 * (WebAppBridge, WebAppBridge2) with the page's answer state. WebBridge creates it as
 * ActionHandler.
 */
public class WebActionHandler extends WebAppBridge {
}
