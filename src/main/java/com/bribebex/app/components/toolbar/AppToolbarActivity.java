/*
 * Base activity that builds a shared screen frame (toolbar, header, refresh container, content
 * frame and bottom navigation) and exposes it to subclasses through public fields. onCreate
 * inflates the frame, looks up each view, turns pull-to-refresh off and then calls setupToolbar,
 * which relies on the toolbar field already being set. Subclasses call super.onCreate first, then
 * inflate their own layout into frameContainer and adjust the toolbar with setToolbarVisible and
 * setToolbarTitle. slideDown and slideUp animate a view out of and back into sight, and each acts
 * only from the visibility state the other leaves.
 */
package com.bribebex.app.components.toolbar;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribebex.app.Application;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Objects;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ColorIds;
import unnamed.CrashReporter;
import unnamed.DrawableRes;
import unnamed.ErrorLogger;
import unnamed.LayoutRes;
import unnamed.ThemeStyleIds;
import unnamed.ViewIds;

public class AppToolbarActivity extends AppCompatActivity {

    /**
     * The view fields stay null until onCreate looks them up, and if a lookup or cast there
     * throws, the fields after it are never assigned.
     */
    public Toolbar toolbar;
    public LinearLayout toolHeader;
    public FrameLayout toolbarFrame;
    public SwipeRefreshLayout swipeRefresh;
    public FrameLayout frameContainer;
    public static final ArrayList activityList = new ArrayList();

    public LinearLayout bottomLayout;
    public BottomNavigationView bottomNavigation;


    /**
     * Must run after onCreate has assigned toolbar, because getSupportActionBar returns a bar only
     * once setSupportActionBar has been given the toolbar. Any failure, including a null action
     * bar rejected by requireNonNull, is logged through ErrorLogger and the rest of the setup is
     * skipped.
     */
    public final void setupToolbar() {
        try {
            setSupportActionBar(toolbar);
            setToolbarVisible(true);
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            // Taps on the up arrow reach onOptionsItemSelected as android.R.id.home, which
            // ContactPickerActivity handles by finishing.
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().show();

            toolbar.setNavigationIcon(ContextCompat.getDrawable(Application.instance.context, DrawableRes.ic_arrow_back_white));
            AppUtils.setStatusBarColor(this, getWindow(), ColorIds.action_bar_statusbar);

            // The shared layout's business name label is blanked here, so a subclass that wants
            // text in it must set it after super.onCreate.
            TextView businessName = findViewById(ViewIds.businessName);
            businessName.setText("");

        } catch (Exception mException) {
            ErrorLogger.logError(mException, new StringBuilder().append("AppToolBarActivityerror "));
        }

    }

    /**
     * Only a missing colour or style resource is caught, so a null toolbar throws
     * NullPointerException to the caller.
     */
    public final void setToolbarTitle(String title) {

        try {
            this.toolbar.setTitle(title);
            this.toolbar.setTitleTextColor(getResources().getColor(ColorIds.color_initial));
            this.toolbar.setTitleTextAppearance(this, ThemeStyleIds.MyText);
        } catch (Resources.NotFoundException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException. GONE also removes the
     * toolbar from layout instead of only hiding it.
     */
    public final void setToolbarVisible(Boolean visible) {

        if (visible) {
            this.toolbar.setVisibility(View.VISIBLE);
        } else if (!visible) {
            this.toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Catches any exception, so calling this before onCreate has found the header only prints a
     * stack trace.
     */
    public final void hideToolHeader() {
        try {
            this.toolHeader.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Every lookup below depends on this layout, and findViewById returns null for any id
            // the layout lacks.
            this.setContentView(LayoutRes.toolbar_app);
            frameContainer = findViewById(ViewIds.container);
            CoordinatorLayout coordinatorLayout = findViewById(ViewIds.coordinatorLayout);

            toolbar = findViewById(ViewIds.toolbar);
            swipeRefresh = findViewById(ViewIds.toolbar_swipe);
            toolHeader = findViewById(ViewIds.tool_header);
            toolbarFrame = findViewById(ViewIds.fl_toolbar);
            bottomLayout = findViewById(ViewIds.lin_bottom);
            bottomNavigation = findViewById(ViewIds.bottom_navigation);

            // bringToFront moves the navigation view last in its parent's child order, so it is
            // drawn above overlapping siblings.
            bottomNavigation.bringToFront();
            BottomNavigationMenuView bottomNavigationMenuView =
                    (BottomNavigationMenuView) bottomNavigation.getChildAt(0);

            // The label mode goes to the navigation view's first child, which is taken to be its
            // menu view. A failure here is caught locally, so the refresh, toolbar and crash
            // handler setup still run.
            try {
                bottomNavigationMenuView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
                bottomNavigationMenuView.updateMenuView();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Pull-to-refresh is off by default, and a subclass has to enable swipeRefresh itself.
            swipeRefresh.setEnabled(false);
            setupToolbar();
            // The default handler is process-wide, so each creation of an activity of this type
            // replaces the previously installed handler for every thread that has no handler of
            // its own.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(0));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs only when the view is VISIBLE; it is animated by its full height over 250 ms and hidden
     * when the animation ends. The cast assumes a ViewGroup, and a plain View ends in the catch
     * after the animation has finished.
     */
    public void slideDown(View view) {
        try {
            if (view.getVisibility() == View.VISIBLE) {
                Animation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
                animation.setDuration(250);
                // Fill-after holds the view at its translated position once the animation ends, so
                // it does not jump back before being set to GONE.
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation a) {
                    }

                    @Override
                    public void onAnimationEnd(Animation a) {
                        try {
                            view.setVisibility(View.GONE);
                            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                                View child = ((ViewGroup) view).getChildAt(i);
                                child.setVisibility(View.GONE);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation a) {
                    }
                });
                view.startAnimation(animation);

            }
            view.getVisibility();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Mirror of slideDown: runs only from GONE, animates from its height offset back to 0 and
     * shows every direct child again. A slide-down still running is ended first, so it hides the
     * view now and does not hide it after this call.
     */
    public void slideUp(View view) {
        try {
            view.clearAnimation();
            if (view.getVisibility() == View.GONE) {
                Animation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
                animation.setDuration(250);
                animation.setFillAfter(true);
                view.startAnimation(animation);
                // Visibility is set right after the animation starts, so the view appears at its
                // offset on the first frame and then slides into place.
                view.setVisibility(View.VISIBLE);
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View child = ((ViewGroup) view).getChildAt(i);
                    child.setVisibility(View.VISIBLE);
                }
                view.getVisibility();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
