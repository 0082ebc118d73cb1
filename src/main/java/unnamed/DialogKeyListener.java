package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.bribebex.app.dialogadapter.AccountGroupSelectionDialog;
import com.bribebex.app.dialogadapter.AccountSelectionDialog;
import com.bribebex.app.dialogadapter.ProductSelectionDialog;

import java.util.Objects;

public final class DialogKeyListener implements DialogInterface.OnKeyListener{

	public final DialogFragment mDialog;
	public final int case1;

	public DialogKeyListener(DialogFragment include, int j) {
		case1 = j;
		mDialog = include;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){

		// 0 expects an AccountGroupSelectionDialog, 2 an AccountSelectionDialog and any other value a
		// ProductSelectionDialog; a
		// mismatched dialog throws ClassCastException.
		switch (case1){

			case 0:

				AccountGroupSelectionDialog include2 = (AccountGroupSelectionDialog) mDialog;

				Objects.toString(event);

				// Back events alternate. One goes to the activity and sets backPressed; the next
				// event of any key takes the else branch and clears it.
				if(keyCode == KeyEvent.KEYCODE_BACK && !include2.backPressed){
					include2.activity.onBackPressed();
					include2.backPressed = true;
				}else{

					InputMethodManager imm = (InputMethodManager)include2.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

					// While the keyboard accepts text, enter, back and search hide it. Delete is
					// forwarded to the search field only if that field has focus.
					if(imm.isAcceptingText()){

						switch (keyCode){
							case (KeyEvent.KEYCODE_ENTER) :
							case (KeyEvent.KEYCODE_BACK) :
							case (KeyEvent.KEYCODE_SEARCH) :
								imm.hideSoftInputFromWindow(include2.dialogView.getWindowToken(), 0);
								break;
							case (KeyEvent.KEYCODE_DEL) :
								if(include2.searchEdit.hasFocus()){
									include2.searchEdit.dispatchKeyEvent(event);
								}
								break;
						}

					}


					include2.backPressed = false;
				}
				break;

			case 2:

				AccountSelectionDialog accountDialog = (AccountSelectionDialog) mDialog;

				// Same alternation of back events as in the first branch.
				if(keyCode == KeyEvent.KEYCODE_BACK && !accountDialog.backPressed){
					accountDialog.activity.onBackPressed();
					accountDialog.backPressed = true;
				}else{
					InputMethodManager imm = (InputMethodManager)accountDialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					if(imm.isAcceptingText()){
						switch (keyCode){
							case (KeyEvent.KEYCODE_ENTER) :
							case (KeyEvent.KEYCODE_BACK) :
							case (KeyEvent.KEYCODE_SEARCH) :
								imm.hideSoftInputFromWindow(accountDialog.dialogView.getWindowToken(), 0);
								break;
							case (KeyEvent.KEYCODE_DEL) :
								if(accountDialog.searchEdit.hasFocus()){
									accountDialog.searchEdit.dispatchKeyEvent(event);
								}
								break;
						}
					}
					accountDialog.backPressed = false;
				}
				break;

			default:

				ProductSelectionDialog include = (ProductSelectionDialog) mDialog;

				Objects.toString(event);

				// Same alternation of back events as in the first branch.
				if(keyCode == KeyEvent.KEYCODE_BACK && !include.backPressed){
					include.activity.onBackPressed();
					include.backPressed = true;
				}else{

					InputMethodManager imm = (InputMethodManager)include.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

					if(imm.isAcceptingText()){

						switch (keyCode){
							case (KeyEvent.KEYCODE_ENTER) :
							case (KeyEvent.KEYCODE_BACK) :
							case (KeyEvent.KEYCODE_SEARCH) :
								imm.hideSoftInputFromWindow(include.dialogView.getWindowToken(), 0);
								break;
							case (KeyEvent.KEYCODE_DEL) :
								if(include.searchEdit.hasFocus()){
									include.searchEdit.dispatchKeyEvent(event);
								}
								break;
						}

					}


					include.backPressed = false;
				}
				break;

		}

		// Back, enter, search and delete are consumed, so the dialog's default key handling never
		// runs for them; other keys reach the focused view.
		return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ENTER
				|| keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_DEL;

	}
}
