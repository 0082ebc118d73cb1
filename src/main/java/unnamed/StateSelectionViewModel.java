package unnamed;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bribebex.app.dbroom.AppDatabase;
import com.bribebex.app.dbroom.itemmodels.StateItemModel;

import java.util.ArrayList;

/**
 * States for the state selection dialog, from the business database, where the first bottom
 * navigation copies them and the page's StateDialog reads them.
 */
public final class StateSelectionViewModel extends AndroidViewModel {

    public StateSelectionViewModel(Application application) {
        super(application);
    }

    public final LiveData search(String text) {
        String like = text == null || text.trim().isEmpty() ? null : "%" + text.trim() + "%";
        AppDatabase db = BusinessRepository.getInstance().getDatabaseManager().findAppDatabase(AppUtils.getActiveBusinessId());
        return db.getInvalidationTracker().createLiveData(new String[]{"states"}, () -> {
            ArrayList<StateItemModel> states = new ArrayList<>();
            try (Cursor cursor = db.query("SELECT name, stateId FROM states WHERE name LIKE ? ORDER BY name", new Object[]{like == null ? "%" : like})) {
                while (cursor.moveToNext()) {
                    StateItemModel state = new StateItemModel();
                    state.setName(cursor.getString(0));
                    state.setStateId(cursor.getString(1));
                    states.add(state);
                }
            }
            return states;
        });
    }
}
