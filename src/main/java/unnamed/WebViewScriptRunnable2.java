/*
 * Runs one bridge task chosen by the type code. Each task either works on stored business data or
 * calls a global JavaScript function in the bridge's web view with the held string. Strings sent
 * into script are first made into a quoted literal in which every character other than an ASCII
 * letter, digit or space is escaped, so the string cannot close the literal or add code. Type 4
 * hands itself on to the UI thread as type 5.
 */
package unnamed;

import java.util.Locale;

public final class WebViewScriptRunnable2 implements Runnable {
    public final int type;
    public final WebAppBridge target;
    public final String script;

    public WebViewScriptRunnable2(WebAppBridge target, String str, int i) {
        this.type = i;
        this.target = target;
        this.script = str;
    }

    private static String jsStringLiteral(String value) {
        // String.valueOf turns a null value into the text null, which is then quoted like any
        // other string.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == ' ') {
                sb.append(c);
            } else {
                // Locale.ROOT keeps the hex digits in plain ASCII whatever the device locale is.
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        sb.append('"');
        return sb.toString();
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                WebAppBridge webAppBridge = this.target;
                String lastRestoreBusiness = this.script;
                webAppBridge.getClass();
                try {
                    // The business is loaded before it is made active, and the main-app-load flag
                    // is reset to false whether or not either step throws.
                    BusinessRepository.getInstance().loadBusiness(lastRestoreBusiness);
                    BusinessRepository.getInstance().setActiveBusiness(lastRestoreBusiness);
                    this.target.activity.actionFragment.setMainAppLoad(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.target.activity.actionFragment.setMainAppLoad(false);
                }
                return;
            case 1:
                WebAppBridge webAppBridge2 = this.target;
                webAppBridge2.webView.loadUrl("javascript:js_globals.fn_openPermissionDialog(" + jsStringLiteral(this.script) + ")");
                return;
            case 2:
                WebAppBridge webAppBridge3 = this.target;
                String syncBusiness = this.script;
                webAppBridge3.getClass();
                try {
                    // An empty payload is skipped, since equalsIgnoreCase against the empty string
                    // is only an emptiness test.
                    if (!syncBusiness.equalsIgnoreCase("")) {
                        // The same JSON is parsed twice. The profile is saved as the account
                        // template for the active business, and the record updates the stored
                        // business. Each is set to status 1 first.
                        BusinessProfile profile = webAppBridge3.gson.fromJson(syncBusiness, BusinessProfile.class);
                        profile.setStatus(1);
                        BusinessRepository repository = BusinessRepository.getInstance();
                        repository.saveAccountTemplate(profile, null, AppUtils.getActiveBusinessId());
                        BusinessRecord record = webAppBridge3.gson.fromJson(syncBusiness, BusinessRecord.class);
                        if (record != null) {
                            record.setStatus(1);
                            BusinessRepository.getInstance().updateBusinessRecord(record);
                        }
                    }
                } catch (Exception e2) {
                    // Any failure, bad JSON included, is only printed, and steps already finished
                    // are not undone.
                    e2.printStackTrace();
                    return;
                }
                return;
            case 3:
                WebAppBridge webAppBridge4 = this.target;
                // Passes the escaped string to the page's transaction-settings function.
                webAppBridge4.webView.loadUrl("javascript:js_globals.fn_getTransactionSettings(" + jsStringLiteral(this.script) + ")");
                return;
            case 4:
                WebAppBridge webAppBridge5 = this.target;
                webAppBridge5.getClass();
                WebViewScriptRunnable2 connectionRunnable = new WebViewScriptRunnable2(webAppBridge5, this.script, 5);
                // The work is handed on to the UI thread as type 5 (the restore status).
                webAppBridge5.activity.runOnUiThread(connectionRunnable);
                return;
            default:
                WebAppBridge webAppBridge6 = this.target;
                // Type 5 and every code above it set the restore status in the page.
                webAppBridge6.webView.loadUrl("javascript:js_globals.fn_setRestoreStatus(" + jsStringLiteral(this.script) + ")");
                return;
        }
    }
}
