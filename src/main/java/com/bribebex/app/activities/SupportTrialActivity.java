/*
 * Shows an editable web URL, prefilled from the "webUrl" Intent extra, in the developer trial
 * layout. The toolbar edit action passes the edited text to SupportTicketActivity as "webUrl" and
 * finishes, while home just finishes. Nothing is saved to preferences, so the value lives only in
 * the Intent that is passed on.
 */
package com.bribebex.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.bribebex.app.components.toolbar.AppToolbarActivity;

import unnamed.LayoutRes;
import unnamed.ResourceIds2;
import unnamed.ViewIds;

public class SupportTrialActivity extends AppToolbarActivity  {
    public EditText baseUrlInput;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            View v2 = getLayoutInflater().inflate(LayoutRes.developer_trial_activity, this.frameContainer);

            Intent in =getIntent();
           // Stays "" with a null Intent. A missing extra gives null, and then the field keeps its
           // layout default.
           String webUrl="";
            if(in!=null){
                webUrl= in.getStringExtra("webUrl");
            }

            setToolbarVisible(true);
            setToolbarTitle("Base WEB URL");

            baseUrlInput= v2.findViewById(ViewIds.baseUrl);
            if(webUrl!=null){
                baseUrlInput.setText(webUrl);
            }


        }catch(Exception ex){
            ex.printStackTrace();
        }


    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(ResourceIds2.main_toolbar_menu, menu);
        menu.findItem(ViewIds.save).setVisible(true);
        return true;

    }



    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        try {
            switch (item.getItemId() == ViewIds.save ? android.R.id.edit : item.getItemId()) {

                case android.R.id.edit:
                    // If onCreate failed before binding baseUrlInput, this throws. The catch
                    // swallows it and the screen stays open.
                    String base=baseUrlInput.getText().toString();
                    Intent in=new Intent(this,SupportTicketActivity.class);
                    in.putExtra("webUrl",base);
                    startActivity(in);
                    finish();
                    break;
                case android.R.id.home:
                    finish();
                    break;
                // Other items do nothing here; the save item is handled like edit.
                default: break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }

}
