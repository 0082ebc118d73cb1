/*
 * Shows an alert titled "No Internet Connection" whose content is the no-network layout, and
 * dismisses it when that layout's OK button is pressed. The working path is onCreateDialog, which
 * inflates the layout, wires the button and sets the view. The lifecycle overrides other than
 * onCreateDialog only call super or inflate.
 */
package com.bribebex.app.dialogadapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import unnamed.LayoutRes;
import unnamed.ViewIds;

/**
 * Dialog fragment shown when there is no internet connection. It supplies its layout from
 * onCreateDialog; onCreateView returns no view.
 */
public class NetworkSelectionDialog extends DialogFragment{
    public View layoutView;

    @Override
    public void onCreate ( Bundle       savedInstanceState ) {
        super.onCreate ( savedInstanceState );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The inflated layout is set as the alert's content. The OK button is wired here,
        // against that same inflated layout.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        // The layout is inflated with no parent and kept in layoutView; the button lookup and
        // setView below both use this same instance.
        layoutView = LayoutInflater.from(getContext()).inflate(LayoutRes.layout_nonetwork, null);
        Button dialogButtonOk = layoutView.findViewById(ViewIds.buttonOk);
        dialogButtonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismissing the fragment closes its dialog through the fragment manager.
                dismiss();
            }
        });
        builder1.setTitle("No Internet Connection");
        AlertDialog dialog = builder1.create();
        // setView after create still applies, because the alert installs its content when it is
        // first shown.
        dialog.setView(layoutView);
        return dialog;
    }

    @Override
    public void onResume () {
        super.onResume ();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The framework calls this only when onCreateView returns a non-null view.
        Button buttonOk = view.findViewById(ViewIds.buttonOk);

        buttonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is discarded and null is returned, so the fragment has no view of its
        // own and its content comes only from onCreateDialog.
        View rootView = inflater.inflate(LayoutRes.layout_nonetwork, container, false);
        return null;
    }
}
