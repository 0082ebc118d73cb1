package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each layout that the code inflates holds the views it looks up, of the types it casts them to. */
@RunWith(RobolectricTestRunner.class)
public class ResourceLayoutsTest {
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), ThemeStyleIds.AppTheme);

    private void assertViews(int layout, Object... idsAndTypes) {
        String name = context.getResources().getResourceEntryName(layout);
        View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            int id = (Integer) idsAndTypes[i];
            Class<?> type = (Class<?>) idsAndTypes[i + 1];
            View view = root.findViewById(id);
            String where = name + "/" + context.getResources().getResourceEntryName(id);
            assertNotNull(where, view);
            assertTrue(where + " is " + view.getClass().getName(), type.isInstance(view));
        }
    }

    @Test
    public void screensAndDialogs() {
        assertViews(LayoutRes.toolbar_app, ViewIds.container, FrameLayout.class,
                ViewIds.coordinatorLayout, CoordinatorLayout.class, ViewIds.toolbar, Toolbar.class,
                ViewIds.toolbar_swipe, SwipeRefreshLayout.class, ViewIds.tool_header, LinearLayout.class,
                ViewIds.fl_toolbar, FrameLayout.class, ViewIds.lin_bottom, LinearLayout.class,
                ViewIds.bottom_navigation, BottomNavigationView.class, ViewIds.businessName, TextView.class);
        assertViews(LayoutIds.activity_master_list_web_app, ViewIds.frame_container, FrameLayout.class,
                ViewIds.main_Loading_layout, RelativeLayout.class, ViewIds.reload_tv, TextView.class);
        assertViews(LayoutIds.menu_fragment_bottom_layout, ViewIds.recyclerView, RecyclerView.class);
        assertViews(LayoutRes.master_web_fragment_layout, ViewIds.webView_master, WebView.class,
                ViewIds.webView_other, WebView.class, ViewIds.rl_master_web, RelativeLayout.class);
        assertViews(LayoutRes.support_fragment, ViewIds.webView_support, WebView.class,
                ViewIds.rl_support_web, RelativeLayout.class);
        assertViews(LayoutRes.splash_activity, ViewIds.img_splash_logo, ImageView.class);
        assertViews(LayoutRes.developer_trial_activity, ViewIds.baseUrl, EditText.class,
                ViewIds.apiBaseUrl, EditText.class);
        assertViews(LayoutRes.activity_contact_picker, ViewIds.frame_container, FrameLayout.class);
        assertViews(LayoutRes.activity_screen_lock, ViewIds.call_screen_answer_call, ImageView.class,
                ViewIds.call_screen_decline_call, ImageView.class);
        assertViews(LayoutRes.layout_nonetwork, ViewIds.buttonOk, Button.class);
        assertViews(LayoutRes.customprintersetting, ViewIds.btn_print, TextView.class,
                ViewIds.btn_cancel, TextView.class, ViewIds.txt_range, EditText.class,
                ViewIds.txt_copies, EditText.class, ViewIds.spinner_printer_type, Spinner.class,
                ViewIds.spinner_printer, Spinner.class, ViewIds.spinner_papersize, Spinner.class,
                ViewIds.spinner_color, Spinner.class, ViewIds.spinner_pages, Spinner.class,
                ViewIds.spinner_orientation, Spinner.class);
        assertViews(LayoutRes.filter_fragment_layout, ViewIds.btn_draft_header, TextView.class,
                ViewIds.header, TextView.class, ViewIds.toolbar, Toolbar.class,
                ViewIds.tool_header, LinearLayout.class, ViewIds.filter_dialog_listview, RecyclerView.class,
                ViewIds.filter_value_listview, RecyclerView.class, ViewIds.btn_apply, Button.class,
                ViewIds.btn_cancel, Button.class);
    }

    @Test
    public void listScreensAndSelectionDialogs() {
        Object[] listViews = {ViewIds.recycle_template, LinearLayout.class,
                ViewIds.no_network_lay, LinearLayout.class, ViewIds.no_records, LinearLayout.class,
                ViewIds.search_edit, EditText.class, ViewIds.icon_cancel, LinearLayout.class,
                ViewIds.swipe, SwipeRefreshLayout.class, ViewIds.recyclerView, RecyclerView.class,
                ViewIds.coordinatorLayout, CoordinatorLayout.class, ViewIds.category_lay, LinearLayout.class,
                ViewIds.filter_lay, LinearLayout.class, ViewIds.text_empty, TextView.class,
                ViewIds.btn_add, Button.class, ViewIds.toolbar, Toolbar.class,
                ViewIds.tool_header, LinearLayout.class};
        assertViews(LayoutRes.list_search_template, listViews);
        assertViews(LayoutRes.list_search_template, ViewIds.fl_toolbar, FrameLayout.class,
                ViewIds.businessName, TextView.class, ViewIds.chip_group, ChipGroup.class);
        assertViews(LayoutRes.list_search_template_dialog, listViews);
        assertViews(LayoutRes.list_search_template_dialog, ViewIds.title, TextView.class,
                ViewIds.action_image, ImageView.class, ViewIds.group_type_lay, LinearLayout.class,
                ViewIds.choice_chip_group, ChipGroup.class, ViewIds.header_llayout, LinearLayout.class,
                ViewIds.header, TextView.class, ViewIds.btn_draft_header, TextView.class,
                ViewIds.topHeader_llayout, LinearLayout.class, ViewIds.pos_toolbar, LinearLayout.class,
                ViewIds.pos_tool_header, LinearLayout.class);
        assertViews(LayoutRes.contact_picker_item, ViewIds.title, TextView.class, ViewIds.action, TextView.class,
                ViewIds.coordinatorLayout, CoordinatorLayout.class, ViewIds.swipe, SwipeRefreshLayout.class,
                ViewIds.recyclerView, RecyclerView.class, ViewIds.icon_cancel, LinearLayout.class,
                ViewIds.search_edit, EditText.class);
    }

    @Test
    public void rowsAndItems() {
        assertViews(LayoutIds.item_row_title, ViewIds.li_tv_title, LinearLayout.class,
                ViewIds.li_iv_more, LinearLayout.class, ViewIds.title, TextView.class, ViewIds.iv_more, ImageView.class);
        assertViews(LayoutIds.list_header_title, ViewIds.header, TextView.class, ViewIds.btn_draft_header, TextView.class);
        assertViews(LayoutIds.list_header_title_with_dividers, ViewIds.header, TextView.class);
        assertViews(LayoutIds.item_row_title_action_dialog, ViewIds.title, TextView.class,
                ViewIds.sub_title, TextView.class, ViewIds.body_row, LinearLayout.class,
                ViewIds.main_body_row, LinearLayout.class, ViewIds.action_radio, RadioButton.class,
                ViewIds.action_checkbox, CheckBox.class);
        assertViews(LayoutRes.item_contact_row_title, ViewIds.display_name, TextView.class,
                ViewIds.contact_number, TextView.class, ViewIds.email_id, TextView.class, ViewIds.body_row, LinearLayout.class);
        assertViews(LayoutRes.selected_dialog_item_layout, ViewIds.selected_text, TextView.class,
                ViewIds.icon_cancel, LinearLayout.class);
        assertViews(LayoutRes.selected_product_item_layout, ViewIds.selected_text, TextView.class,
                ViewIds.selected_count, TextView.class, ViewIds.icon_cancel, LinearLayout.class);
        assertViews(LayoutRes.filter_list_layout, ViewIds.txt_item_list_title, TextView.class);
        assertViews(LayoutRes.filter_list_item_layout, ViewIds.txt_item_list_title, TextView.class,
                ViewIds.cbSelected, CheckBox.class, ViewIds.colored_bar, View.class);
        // An ArrayAdapter item and a chip added to a ChipGroup are the layouts' roots.
        LayoutInflater inflater = LayoutInflater.from(context);
        assertTrue(inflater.inflate(LayoutRes.spinnertextview, null) instanceof TextView);
        assertTrue(inflater.inflate(LayoutRes.choice_chip_item, null) instanceof Chip);
    }

    @Test
    public void notificationViewsTakeTheirTexts() {
        RemoteViews backup = new RemoteViews(context.getPackageName(), LayoutRes.backup_notification);
        backup.setTextViewText(ViewIds.tv_backup_track_author, "Backup running");
        View shown = backup.apply(context, new FrameLayout(context));
        assertEquals("Backup running", ((TextView) shown.findViewById(ViewIds.tv_backup_track_author)).getText().toString());
        RemoteViews service = new RemoteViews(context.getPackageName(), LayoutRes.service_notification_view);
        service.setTextViewText(ViewIds.tv_notification_track_title, "Service on");
        shown = service.apply(context, new FrameLayout(context));
        assertEquals("Service on", ((TextView) shown.findViewById(ViewIds.tv_notification_track_title)).getText().toString());
    }

    @Test
    public void trialMenuHasSaveAndEdit() {
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new android.view.MenuInflater(context).inflate(ResourceIds2.main_toolbar_menu, menu);
        assertEquals("SAVE", menu.findItem(ViewIds.save).getTitle().toString());
        assertNotNull(menu.findItem(android.R.id.edit));
    }
}
