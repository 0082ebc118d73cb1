/*
 * Shows a full-screen dialog where the user picks Brand or Company filter values for products, on
 * behalf of the ProductPosViewDialog that created it. onCreateDialog builds an AlertDialog,
 * inflates its layout, obtains a ProductViewModel and calls initViews. initViews fills the list of
 * filter types and the list of values, then starts loading values through loadValues. Loaded rows
 * come back through updateValues, which converts them to SelectableItem objects via JSON and
 * passes them to showValues, which swaps them into the value adapter. selectedIndex, valueItems
 * and both adapters are public and shared with the listener objects built with this fragment.
 */
package com.bribebex.app.fragments;

import kotlin.jvm.JvmClassMappingKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribebex.app.Application;
import com.bribebex.app.dialogadapter.ProductPosViewDialog;
import com.bribebex.app.webform.MasterListWebAppActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountDialogUpdater;
import unnamed.ActionListener;
import unnamed.ApplyClickListener;
import unnamed.ChipClickListener;
import kotlin.reflect.KClass;
import unnamed.DraftClickListener;
import unnamed.SelectableItem2;
import unnamed.FilterListAdapter;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Reflection;
import unnamed.LayoutRes;
import unnamed.ProductFilterAdapter;
import unnamed.ProductViewModel;
import unnamed.SelectableItem;
import unnamed.StringIds;
import unnamed.ThemeStyleIds;
import unnamed.ValueChangeListener;
import unnamed.ViewIds;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

public class ProductFilterFragment extends DialogFragment  {
    public View dialogView;
    public TextView clearAllText;
    public TextView headerText;
    public ProductViewModel viewModel;
    /**
     * LiveData of the latest value load; kept so loadValues can detach its observers before
     * starting another load.
     */
    private LiveData currentValues;

    public RecyclerView typeRecyclerView = null;
    public RecyclerView valueRecyclerView;
    public MasterListWebAppActivity activity;

    /**
     * Filter type labels in display order; the position of a label is the index that selectedIndex
     * and the "selectedItem" argument refer to.
     */
    public ArrayList<String> filterTypeNames;
    public ArrayList<SelectableItem> valueItems = new ArrayList<SelectableItem>();
    public final ArrayList<SelectableItem2> filterTypeItems = new ArrayList<SelectableItem2>();
    public final ArrayList<ArrayList> valueGroups = new ArrayList<>();
    /**
     * Type id passed to loadValues when the Brand type (index 0) is selected.
     */
    public final String brandFilterId = "949e2ff7-2010-4e1f-a394-da44bc935977";
    /**
     * Type id passed to loadValues when the Company type is selected.
     */
    public final String companyFilterId= "18c5e102-ea8b-4435-ac9d-c8beb6b46c8b";
    /**
     * Index of the current filter type; 0 makes showValues treat the loaded values as the full
     * list.
     */
    public int selectedIndex = 0;
    public FilterListAdapter typeAdapter;
    public ProductFilterAdapter valueAdapter;
    /**
     * Null when the framework re-creates the fragment through the no-argument constructor.
     */
    public final ProductPosViewDialog posDialog;
    public final Context context;
    public static final int zeroValue = 0;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Both buttons have null listeners, so tapping either one only dismisses the dialog.
        // setCancelable(false) stops back presses and outside taps from closing it.
        AlertDialog builder = new AlertDialog.Builder(context, ThemeStyleIds.AppTheme)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(StringIds.close, null)
                .setCancelable(false)
                .create();
        AlertDialog mAlertDialog = builder;
        try {

            // onCreateView returns this view, so it must be inflated here first.
            dialogView = LayoutInflater.from(context).inflate(LayoutRes.filter_fragment_layout, null, false);
            // get references of views from the dialog view layout
            clearAllText = (TextView) dialogView.findViewById(ViewIds.btn_draft_header);
            headerText = (TextView) dialogView.findViewById(ViewIds.header);
            Toolbar toolbar = (Toolbar) dialogView.findViewById(ViewIds.toolbar);
            LinearLayout headerTool = dialogView.findViewById(
                    ViewIds.tool_header);

            headerTool.setVisibility(View.VISIBLE);
            // The label doubles as state. While it reads "CLEAR ALL", a tap deselects all values
            // and switches the label to "SELECT ALL"; the next tap selects all values and switches
            // it back.
            clearAllText.setText("CLEAR ALL");
            clearAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clearAllText.getText().toString().equalsIgnoreCase("SELECT ALL")){
                        clearAllText.setText("CLEAR ALL");
                        if(valueAdapter!=null){
                            valueAdapter.selectAll(true);
                        }
                    }
                    else{
                        if(clearAllText.getText().toString().equalsIgnoreCase("SELECT ALL")){


                        }
                        else{

                        }

                        clearAllText.setText("SELECT ALL");
                        if(valueAdapter!=null){
                            valueAdapter.selectAll(false);
                        }

                    }
                }
            });

            headerText.setText("Filters");
            headerText.setOnClickListener(new ChipClickListener());

            ViewModelProvider provider = new ViewModelProvider(
                    this.getViewModelStore(), this.getDefaultViewModelProviderFactory(), this.getDefaultViewModelCreationExtras());
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(ProductViewModel.class);
            String key = kotlinClass.getQualifiedName();
            if(key == null){
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Uses the same key that ViewModelProvider.get(Class) builds, scoped to this dialog's
            // own store.
            this.viewModel = (ProductViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + key, JvmClassMappingKt.getJavaClass(kotlinClass));

            activity = (MasterListWebAppActivity)getActivity();
            if(activity!=null){
                activity.actionFragment.getActionHandler().refreshOnUiThread();
            }
           initViews();


        }
        catch (Exception e){
            e.printStackTrace();
        }
        mAlertDialog.show();

        return mAlertDialog;
    }

    /**
     * Static entry point for loaded rows; a null list is ignored. The raw list is written to JSON
     * and read back as SelectableItem objects, and dates are parsed with the given pattern. Any
     * conversion failure is printed and the shown values stay as they were.
     */
    public static void updateValues(ProductFilterFragment fragment , List resultRs)
    {
        if(resultRs==null){
            return;
        }
        resultRs.size();
        try{
            // round-trip through Gson to turn the raw list into SelectableItem objects
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Gson gson = gsonBuilder.create();
            ArrayList<SelectableItem> items = new ArrayList<>();
            String json = gson.toJson(resultRs);
            fragment.showValues(json != null
                    ? (ArrayList<SelectableItem>) gson.fromJson(json, new ResultListTypeToken().getType())
                    : items);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the view inflated in onCreateDialog.
        return dialogView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A re-created instance has no product dialog to answer; it closes without building the dialog.
        if (context == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
        // Runs even for an instance that is being dismissed above.
        setHasOptionsMenu(true);
    }
    /**
     * Constructor for normal use. The caller supplies the owning dialog and the context, which
     * onCreateDialog needs to build the AlertDialog and inflate its layout.
     */
    public ProductFilterFragment (ProductPosViewDialog callingReference,Context context){
        this.posDialog = callingReference;
        this.context = context;

    }

    // Used by the framework to re-create a shown dialog; onCreate closes that instance.
    public ProductFilterFragment() {
        this.posDialog = null;
        this.context = null;
    }
    /**
     * Finds every fragment tagged "productFilterDialog" and dismisses the last one if its dialog
     * is showing. A fragment with no tag makes getTag return null; the resulting exception is
     * caught and printed, and nothing is dismissed.
     */
    public void dismissFilterDialog(){
        try {
            Fragment instanceOfFragment =  activity.getSupportFragmentManager().findFragmentByTag("productFilterDialog");
            ArrayList<Fragment> frg = new ArrayList<Fragment>();
            if(instanceOfFragment!=null) {
                FragmentManager fManager = activity.getSupportFragmentManager();
                for (int i = 0; i < fManager.getFragments().size(); i++) {
                    Fragment fr = fManager.getFragments().get(i);
                    if(fr.getTag().equalsIgnoreCase("productFilterDialog")) {
                        frg.add(fr);
                    }

                }
                if(frg.size()>0) {
                    DialogFragment instanceOfFragment2 = (DialogFragment) frg.get(frg.size()-1);
                    if(instanceOfFragment2.getDialog().isShowing()) {
                        instanceOfFragment2.dismiss();
                    }

                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            // Done in onStart because the dialog window exists by then; it stretches the dialog to
            // fill the screen.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * Starts loading values for one filter type and business. Observers on the previous load are
     * removed first, so only the latest type's results reach showValues. Observation is tied to
     * the fragment's lifecycle, not a view lifecycle.
     */
    public void loadValues(String typeId){
        try {
            if (currentValues != null) {
                currentValues.removeObservers(this);
            }
            currentValues = viewModel.loadFilterValues("",typeId,Application.activeBusinessId);
            currentValues.observe(this, new AccountDialogUpdater(this, 9));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * When no adapter exists yet, a new one is built from valueItems, and the passed items are not
     * used. Otherwise, with selectedIndex 0, valueItems becomes the new list and the mode is
     * ALL_ITEMS; any other index uses FILTERED_ITEMS and keeps valueItems. In either case the
     * selection count is reset to 0 before the refresh.
     */
    public void showValues(ArrayList<SelectableItem> items){
        try {
            if(valueAdapter==null) {
                valueAdapter = new ProductFilterAdapter(getActivity(), LayoutRes.filter_list_item_layout, valueItems, ProductFilterAdapter.ALL_ITEMS);
                valueAdapter.filterFragment=this;
            }
            else{
                if(selectedIndex==0){
                    valueItems = items;
                    valueAdapter.selectionMode = ProductFilterAdapter.ALL_ITEMS;
                }
                else{
                    valueAdapter.selectionMode = ProductFilterAdapter.FILTERED_ITEMS;
                }
                valueAdapter.items=items;
                valueAdapter.selectedCount=0;
                valueAdapter.notifyDataSetChanged();

            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Expects arguments to be present; getInt returns 0 when "selectedItem" is missing, so Brand
     * is selected by default.
     */
    public void initViews() {
        // create items list to generate data and add to list of adapter
        filterTypeNames = new ArrayList<String>();
        filterTypeNames.add("Brand");
        filterTypeNames.add("Company");

        int selectedItem = getArguments().getInt("selectedItem");
        for (int i = 0; i < filterTypeNames.size(); i++) {
            // create a filter type for each name and add it to the list
            SelectableItem2 filterType = new SelectableItem2();
            filterType.setTitle(filterTypeNames.get(i));
            // Each type starts with a subtitle marking that all values are included.
            filterType.setSubtitleToAll();
            filterTypeItems.add(filterType);
            filterTypeItems.size();
        }

        // get reference of recyclerview from layout

        typeRecyclerView = (RecyclerView) dialogView.findViewById(ViewIds.filter_dialog_listview);
        // initialize adapter with recycle content for first screen and set to recyclerview
        typeAdapter = new FilterListAdapter(getActivity(), filterTypeItems);
        // set the adapter to recyclerview
        typeRecyclerView.setAdapter(typeAdapter);
        // set layout manager as linear layout as well
        typeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both lists use setHasFixedSize, so changes to their contents do not trigger a re-measure
        // of the RecyclerView.
        typeRecyclerView.setHasFixedSize(true);

        valueRecyclerView = (RecyclerView) dialogView.findViewById(ViewIds.filter_value_listview);
        valueAdapter = new ProductFilterAdapter(getActivity(), LayoutRes.filter_list_item_layout, valueItems, ProductFilterAdapter.ALL_ITEMS);
        valueAdapter.filterFragment = this;
        // set the adapter to recyclerview
        valueRecyclerView.setAdapter(valueAdapter);
        // set layout manager as linear layout as well
        valueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        valueRecyclerView.setHasFixedSize(true);


        // Brand values are always requested first. With selectedItem 1, this load is replaced by
        // the Company load below, and its observer is removed before its results arrive. With a
        // negative value, only this load remains and selectedIndex stays 0.
        loadValues(brandFilterId);
        typeAdapter.setSelectedPosition(selectedItem);
        if(selectedItem >= 0) {
            // load the values for the selected filter type
            selectedIndex = selectedItem;
            if(selectedItem==0)
                loadValues(brandFilterId);
            else
                loadValues(companyFilterId);
        }

        // listeners for both adapters
        typeAdapter.listener = new ActionListener(this, 5);
        // Both listeners are attached after the first loads have started, and each holds a
        // reference to this fragment.
        valueAdapter.listener = new ValueChangeListener(this, 3);

       ((Button) dialogView.findViewById(ViewIds.btn_apply)).setOnClickListener(new ApplyClickListener(this, 2));
        ((Button) dialogView.findViewById(ViewIds.btn_cancel)).setOnClickListener(new DraftClickListener(this, 7));
    }


}
