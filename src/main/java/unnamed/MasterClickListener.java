package unnamed;

import android.view.View;

import com.bribebex.app.webform.MasterListWebAppActivity;

/**
 * The main screen's retry controls: the reload text (0) and the offline snackbar's Retry (1)
 * both load the front end again.
 */
public final class MasterClickListener implements View.OnClickListener {
    public final MasterListWebAppActivity activity;
    public final int kind;

    public MasterClickListener(MasterListWebAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity.webFragment != null) {
            activity.webFragment.reloadWebView();
        }
    }
}
