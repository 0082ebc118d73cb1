/*
 * Lets the user view and edit the report base URL kept in shared preferences, then restarts into
 * MasterListWebAppActivity. onCreate inflates the layout into the toolbar frame. It copies any
 * saved "pref_reportUrl" and "API_BASE_URL" values into the AppUtils statics and shows them in two
 * inputs, then hides the API input. Saving from the toolbar writes back only the inputs that are
 * still visible, so normally only the report URL is stored. It then opens the master list and
 * finishes this screen.
 */
package com.bribebex.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bribebex.app.components.toolbar.AppToolbarActivity;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.ErrorLogger;
import unnamed.LayoutRes;
import unnamed.ResourceIds2;
import unnamed.ViewIds;

public class DeveloperTrialActivity extends AppToolbarActivity {


    /**
     * Holds the report base URL. It is read back on save only while it is visible.
     */
    public EditText baseUrlInput;
    /**
     * Holds the API base URL. It is hidden in onCreate, so both save paths skip it unless
     * something shows it again.
     */
    public EditText apiBaseUrlInput;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            String cachedValue = AppUtils.cachedValue;

            getSharedPreferences("pref_data", Context.MODE_PRIVATE).getString("FCM_ID", null);

            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault());
            s.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));

            View v2 = getLayoutInflater().inflate(LayoutRes.developer_trial_activity, this.frameContainer);
            setToolbarVisible(true);
            setToolbarTitle("Base URL");

            // A stored value replaces AppUtils.reportUrl before display, so the field shows
            // the saved URL. With no stored value, the current static value is left as it is and
            // shown.
            SharedPreferences sharedPreferencesReport = getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE);
            if (sharedPreferencesReport != null) {
                String pref_reportUrl = sharedPreferencesReport.getString("pref_reportUrl", null);
                if (pref_reportUrl != null) {
                    AppUtils.reportUrl = pref_reportUrl;
                }
            }

            baseUrlInput = v2.findViewById(ViewIds.baseUrl);
            baseUrlInput.setText(AppUtils.reportUrl);


            SharedPreferences sharedPreferencesChat = getSharedPreferences("pref_data", Context.MODE_PRIVATE);
            if (sharedPreferencesChat != null) {
                String pref_chatUrl = sharedPreferencesChat.getString("API_BASE_URL", null);
                if (pref_chatUrl != null) {
                    AppUtils.apiBaseUrl = pref_chatUrl;
                }
            }

            apiBaseUrlInput = v2.findViewById(ViewIds.apiBaseUrl);
            apiBaseUrlInput.setText(AppUtils.apiBaseUrl);

            // Hiding this input is what makes the visibility checks in onOptionsItemSelected skip
            // writing API_BASE_URL.
            apiBaseUrlInput.setVisibility(View.GONE);

        } catch (final Exception e) {
            // A failure here is reported and the screen stays open, possibly with the inputs
            // unbound. The null checks on the inputs in onOptionsItemSelected keep saving from
            // touching them.
            ErrorLogger.logError(e, new StringBuilder("DeveloperTrialActivity Error "));
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        try {
            getMenuInflater().inflate(ResourceIds2.main_toolbar_menu, menu);
            // Makes the save item visible in the shared toolbar menu, so the user has a way to
            // trigger onOptionsItemSelected.
            menu.findItem(ViewIds.save).setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        String saveTitle = "SAVE";

        try {
            // Two triggers persist and leave: the edit id, and any other item whose title equals
            // "SAVE" ignoring case. Both write the same keys, start the master list and finish.
            switch (item.getItemId()) {
                case android.R.id.edit:
                    if (this.baseUrlInput != null && baseUrlInput.getVisibility() == View.VISIBLE) {
                        String base = baseUrlInput.getText().toString();
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. The master list started just after can therefore already
                        // read the new value.
                        getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).edit().putString("pref_reportUrl", base).apply();
                    }

                    if (this.apiBaseUrlInput != null && apiBaseUrlInput.getVisibility() == View.VISIBLE) {
                        String base = apiBaseUrlInput.getText().toString();
                        getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("API_BASE_URL", base).apply();
                    }

                    Intent intent = new Intent(this, MasterListWebAppActivity.class);
                    startActivity(intent);
                    this.finish();
                    break;
                case android.R.id.home:
                    this.finish();
                    break;
                default:
                    // Items that are not edit or home do nothing here unless their title is
                    // "SAVE".
                    if (!item.toString().equalsIgnoreCase(saveTitle)) {
                        break;
                    }

                    if (this.baseUrlInput != null && baseUrlInput.getVisibility() == View.VISIBLE) {
                        String base = baseUrlInput.getText().toString();
                        getSharedPreferences("pref_reportUrl", Context.MODE_PRIVATE).edit().putString("pref_reportUrl", base).apply();
                    }

                    if (this.apiBaseUrlInput != null && apiBaseUrlInput.getVisibility() == View.VISIBLE) {
                        String base = apiBaseUrlInput.getText().toString();
                        getSharedPreferences("pref_data", Context.MODE_PRIVATE).edit().putString("API_BASE_URL", base).apply();
                    }

                    startActivity(new Intent(this, MasterListWebAppActivity.class));
                    this.finish();
                    return super.onOptionsItemSelected(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }


}
