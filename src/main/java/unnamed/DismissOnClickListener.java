package unnamed;

import android.content.DialogInterface;

import com.bribebex.app.MainActivity;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
   /**
    * Closes the dialog whichever button was pressed.
    */
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      which = MainActivity.sharedState;
      dialog.dismiss();
   }
}
