package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.webform.MasterListWebAppActivity;

import java.util.List;

/**
 * The rows of the "more options" sheet: each option's title; a tap goes to the click listener.
 */
public final class MenuOptionAdapter extends RecyclerView.Adapter<MenuOptionAdapter.OptionHolder> {
    public final MasterListWebAppActivity activity;
    public final List<MenuOption> options;
    public final MenuOptionClickListener listener;

    public MenuOptionAdapter(MasterListWebAppActivity activity, List options, MenuOptionClickListener listener) {
        this.activity = activity;
        this.options = options;
        this.listener = listener;
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public OptionHolder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new OptionHolder(title);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        MenuOption option = options.get(position);
        holder.title.setText(option.title);
        holder.title.setOnClickListener(view -> listener.onOptionClick(option));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
