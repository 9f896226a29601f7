/*
 * Loads a list of choices in the background and shows it in a single-column wheel picker.
 * onPreExecute opens a cancelable progress dialog. doInBackground fills the shared CoreData store
 * if it is empty and looks up the list by data id, or by cascade id and data id. onPostExecute
 * closes the dialog and builds the picker, which passes picks to the listener, so the listener and
 * selection must be set before execute.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.qqtheme.framework.widget.WheelView;

import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.ConstAction;
import com.dorlavio.szjc.sdk.bean.CoreData;
import com.dorlavio.szjc.sdk.bean.CoreDataItem;
import com.dorlavio.szjc.sdk.bean.CoreDataRelateItem;
import com.dorlavio.szjc.sdk.bean.CoreItem;
import com.dorlavio.szjc.sdk.download.task.CoreDataLoader;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.util.ArrayList;

public class RolePickTask extends AsyncTask<String, Void, ArrayList<CoreItem>> {
    private Activity activity;
    private String dataid;
    private String selectedSchool = "";

    public RolePickTask(Activity activity, String dataid) {
        this.activity = activity;
        this.dataid = dataid;

    }
    private String cascadeId=null;

    /**
     * Takes the data id and cascade id from constAction; addAll puts an entry for all at the front
     * of the list.
     */
    public RolePickTask(FragmentActivity activity, ConstAction constAction, boolean addAll){
        this.addAll=addAll;
        this.activity=activity;
        this.dataid=constAction.getId();
        this.cascadeId=constAction.getCascadeId();
    }
    private boolean addAll=false;

    private ProgressDialog dialog;

    @Override
    protected void onPreExecute() {
        dialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, true);
    }
    private SinglePicker.OnItemPickListener<CoreItem> onItemPickListener;
    public void setOnItemPickListener(SinglePicker.OnItemPickListener<CoreItem> onItemPickListener){
        this.onItemPickListener=onItemPickListener;
    }

    private int selectId;
    public void setSelectId(int id){
        this.selectId=id;
    }
    /**
     * An optional single argument becomes the name to preselect. If CoreData is empty the loader
     * runs synchronously on this worker thread. A non-empty cascadeId switches the lookup to
     * related items, and no match returns null.
     */
    @Override
    protected ArrayList<CoreItem> doInBackground(String... params) {
        if (params != null && params.length == 1) {
            selectedSchool = params[0];
        }
        if(CoreData.getInstance().isEmpty()){
            new CoreDataLoader().run();
        }
        CoreDataItem item=null;
        CoreDataRelateItem relateItem=null;
        if(EmptyChecker.isEmpty(cascadeId)){
            item= CoreData.getInstance().getCoreDataItem(dataid);
        }else{
            relateItem =CoreData.getInstance().getCoreDataRelateItem(cascadeId,dataid);
        }
        if(item!=null){
            return item.getContent();
        }else if(relateItem!=null){
            return relateItem.getContent();
        }
        return null;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onPostExecute(ArrayList<CoreItem> result) {
        dialog.dismiss();
        // A null or empty result shows no picker; it only closes the dialog.
        if (result != null && result.size() > 0) {
            if(addAll){
                // The "全部" entry has an empty id and goes first, so every other index shifts by
                // one.
                result.add(0,new CoreItem("","全部"));
            }
            SinglePicker<CoreItem> picker=new SinglePicker<CoreItem>(activity,result);

            picker.setTopTextColor(activity.getResources().getColor(R.color.pep_main));
            picker.setSubmitTextColor(activity.getResources().getColor(R.color.pep_main));
            picker.setTextSize(20);
            WheelView.DividerConfig wheelStyle=new WheelView.DividerConfig();
            wheelStyle.setRatio(0.1f);
            wheelStyle.setColor(activity.getResources().getColor(R.color.pep_light_gray));
            wheelStyle.setAlpha(70);
            picker.setDividerConfig(wheelStyle);
            // selectId indexes the list after that insertion; it defaults to 0, so the first entry
            // is preselected unless -1 was set.
            if(selectId!=-1){
                picker.setSelectedItem(result.get(selectId));
            }
            picker.setSelectedItem(selectedSchool);
            picker.setOnItemPickListener(onItemPickListener);
            picker.setDividerColor(activity.getResources().getColor(R.color.pep_light_gray));
            picker.show();
            picker.getTitleView().setTextColor(activity.getResources().getColor(R.color.pep_light_gray));
            picker.getTitleView().setTextSize(20);
            picker.getTopBar().setVisibility(View.GONE);
        }
    }

    /**
     * Address pick listener with an extra hook for when initialisation fails.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }
}
