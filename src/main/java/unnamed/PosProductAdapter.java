/*
 * Shows PosProductItemModel entries in a RecyclerView as product-name rows. Each row is either a
 * header or a clickable item with a hidden radio button. getItemViewType chooses type 0 (header)
 * or 4 (item), onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills in
 * the name. It also highlights the dialog's search text and attaches click and checked listeners
 * that receive the adapter and the item. Errors during binding and creation are logged through
 * ErrorLogger instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.PosProductItemModel;
import com.bribebex.app.dialogadapter.ProductPosViewDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PosProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public JsonResultCallback listener;
    public MasterListWebAppActivity activity;
    public CoordinatorLayout coordinatorLayout;
    public ProductPosViewDialog posViewDialog;
    public List<PosProductItemModel> selectedItems;
    public boolean allowEmpty = false;
    public boolean showHeader = true;
    /**
     * Starts out empty; only the JSON-field constructor replaces it, so with the other constructor
     * getItemCount is 0.
     */
    public List<PosProductItemModel> items = new ArrayList<>();
    public final String tag = PosProductAdapter.class.getSimpleName();
    /**
     * Set only by the second constructor.
     */
    public String selectedId = null;

    /**
     * Used with a CoordinatorLayout and a list of already selected items; items keeps its empty
     * default.
     */
    public PosProductAdapter(Context context, CoordinatorLayout coordinatorLayout,  List<PosProductItemModel> selectedItems) {
        new HashMap<>();
        new HashMap<>();
        this.context = context;
        this.selectedItems = selectedItems;
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * Takes the row list, the result listener, the host activity and the preselected id. It also
     * reads defaultValue.id from field when present, and a JSONException there is printed rather
     * than thrown.
     */
    public PosProductAdapter(Context context, boolean showHeader, JSONObject field, JsonResultCallback listener,List<PosProductItemModel> itemModels, MasterListWebAppActivity activity, String selectedId) {
        new HashMap<>();
        new HashMap<>();
        this.items = itemModels;
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.showHeader = showHeader;
        this.selectedId=selectedId;
        if (field.has("defaultValue")) {
            try {
                JSONObject defaultObj = field.getJSONObject("defaultValue");
                String default_group_id = defaultObj.getString("id");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Position 0 is a header (type 0) only when showHeader is false; every other case is an item
     * row (type 4).
     */
    @Override
    public int getItemViewType(int position) {
        if (position <1 && !showHeader)
            return 0;
        else
            return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items.get runs before the holder is checked, so an out-of-range position goes to the
        // catch block and is logged.
        try {
            PosProductItemModel item = items.get(position);
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.headerView.setText(item.getProductName());
            } else if (holder instanceof ItemViewHolder) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.titleView.setText(item.getProductName());

                //highlighted text
                if (posViewDialog != null) {
                    // Highlighting runs only when posViewDialog has been set; a missing search
                    // field passes null as the text.
                    EditText searchEdit = posViewDialog.searchEdit;
                    AppUtils.highlightText(itemViewHolder.titleView, searchEdit != null ? searchEdit.getText().toString() : null);
                }

                // New listeners are attached on every bind, so each one refers to the item at the
                // current position.
                itemViewHolder.bodyRow.setOnClickListener(new ItemClickListener(this, item, 0));
                itemViewHolder.radioButton.setOnCheckedChangeListener(new CheckedChangeListener(this, item, 0));

            }
        } catch (Exception e1) {
            ErrorLogger.logError(ErrorLogger.newMessage(e1), tag, " onBindViewHolder error ", e1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        ItemViewHolder holder = null;
        try {
            // The type values here must match those returned by getItemViewType.
            switch (type) {
                case 0:
                    view = LayoutInflater.from(context).inflate(LayoutRes.list_header_title_with_dividers, parent, false);
                    HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
                    headerViewHolder.headerView = (TextView) view.findViewById(ViewIds.header);
                    return headerViewHolder;
                case 4:
                    view = LayoutInflater.from(context).inflate(LayoutRes.item_row_title_action_dialog, parent, false);
                    holder = new ItemViewHolder(view);
                    holder.titleView = (TextView) view.findViewById(ViewIds.title);
                    holder.bodyRow = (LinearLayout) view.findViewById(ViewIds.body_row);
                    holder.radioButton = (RadioButton) view.findViewById(ViewIds.action_radio);
                    // Every item row is created with its radio button hidden (GONE).
                    holder.radioButton.setVisibility(View.GONE);
                    return holder;
                default:
                    // Any other type is thrown and then caught below, so the method logs the error
                    // and returns null.
                    throw new RuntimeException("there is no type that matches the type "
                            + type + " + make sure your using types correctly");
            }
        } catch (Exception e1) {
            ErrorLogger.logError(ErrorLogger.newMessage(e1), tag, " onCreatViewHolder error ", e1);
            return null;
        }

    }

    /**
     * Marks item holders as not recyclable whenever they are attached.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    /**
     * The view fields are assigned in onCreateViewHolder after construction, not in the
     * constructor.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView titleView;
        public LinearLayout bodyRow;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * headerView is assigned in onCreateViewHolder.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
