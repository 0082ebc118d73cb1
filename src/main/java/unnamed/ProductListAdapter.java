package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.dbroom.itemmodels.ProductItem;
import com.bribebex.app.fragments.ProductFragment;
import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

/**
 * Position 0 is always a header showing the record count, and every later position is a product row.
 * The list is expected to include an entry at index 0 for the header.
 */
public final class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final MasterListWebAppActivity activity;
	public final Context context;
	public ProductFragment fragment;
	public List<ProductItem> items;
	public final String tag;

	public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
		public TextView draftButton;
		public TextView header;

		public HeaderViewHolder(View view) {
			super(view);
		}
	}

	public static final class ItemViewHolder extends RecyclerView.ViewHolder {
		public final ImageView moreIcon;
		public final LinearLayout moreLayout;
		public final TextView title;
		public final LinearLayout titleLayout;

		public ItemViewHolder(View view) {
			super(view);


			this.titleLayout = (LinearLayout) view.findViewById(ViewIds.li_tv_title);
			this.moreLayout = (LinearLayout) view.findViewById(ViewIds.li_iv_more);
			this.title = (TextView) view.findViewById(ViewIds.title);
			this.moreIcon = (ImageView) view.findViewById(ViewIds.iv_more);
		}
	}

	public ProductListAdapter(Context context, List<ProductItem> list, MasterListWebAppActivity masterListWebAppActivity) {
		this.tag = "ProductListAdapter";
		this.context = context;
		this.items = list;
		this.activity = masterListWebAppActivity;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int i) {
		// View type 0 is the header and 1 is an item, and these must match the cases in g().
		return i == 0 ? 0 : 1;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {


		try {
			// The header position still fetches index 0, so an empty list throws here and the
			// error is only logged.
			ProductItem productItem = this.items.get(i);
			if (holder instanceof HeaderViewHolder) {

				HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;


				try {

					// Subtract one so the header entry is not counted, for example 5 entries show
					// "4" followed by the record text.
					headerViewHolder.header.setText((this.items.size() - 1) + " " + this.context.getResources().getString(StringIds.record_txt));
					TextView draftButton = headerViewHolder.draftButton;
					// 8 is View.GONE, so the drafts button is hidden, though its text and listener
					// are still set.
					draftButton.setVisibility(View.GONE);
					draftButton.setText("Drafts");
					draftButton.setOnClickListener(new DraftClickListener(this, 9));
				} catch (Exception e) {
					ErrorLogger.logError(new StringBuilder(), this.tag, " onBindViewHolder error ", e);
				}
			} else if (holder instanceof ItemViewHolder) {
				ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
				itemViewHolder.title.setText(productItem.getName());

				TextView titleView = itemViewHolder.title;
				titleView.setText(productItem.getName());
				ProductFragment unitListViewFragment = this.fragment;
				// Highlighting needs the search field. Without an attached fragment the title is
				// shown plain.
				if (unitListViewFragment != null) {

					EditText editText = unitListViewFragment.searchEdit;
					AppUtils.highlightText(titleView, editText != null ? editText.getText().toString() : null);
				}
				// 0 is View.VISIBLE.
				itemViewHolder.moreIcon.setVisibility(View.VISIBLE);

				itemViewHolder.titleLayout.setOnClickListener(new ItemClickListener(this, productItem, 1));
				itemViewHolder.moreLayout.setOnClickListener(new ClickListener3(5, this, productItem));
			}
		} catch (Exception e2) {
			ErrorLogger.logError(new StringBuilder(), this.tag, " onBindViewHolder error ", e2);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
		try {
			if (i == 0) {
				View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.list_header_title, recyclerView, false);

				HeaderViewHolder headerViewHolder = new HeaderViewHolder(inflate);

				TextView headerView = (TextView) inflate.findViewById(ViewIds.header);

				headerViewHolder.header = headerView;
				TextView draftView = (TextView) inflate.findViewById(ViewIds.btn_draft_header);

				headerViewHolder.draftButton = draftView;
				return headerViewHolder;
			} else if (i == 1) {
				View inflate2 = LayoutInflater.from(this.context).inflate(LayoutRes.item_row_title, recyclerView, false);

				return new ItemViewHolder(inflate2);
			} else {
				// Unknown types are caught below and logged, and null is returned instead of the
				// exception propagating.
				throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
			}
		} catch (Exception e) {
			ErrorLogger.logError(new StringBuilder(), this.tag, " onCreateView error ", e);
			return null;
		}
	}
}
