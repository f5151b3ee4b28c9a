/*
 * Shows the signed-in user's emergency contacts in a list and lets the user go to the add screen
 * or delete an entry. The activity is the view for EmergencyContactListP. Each onResume asks the
 * presenter for the list, and the presenter answers through EmergencyContactListViewSuccess or
 * EmergencyContactListViewLoser, which fill or redraw the adapter created in initView. Deletion
 * skips the presenter and calls the API service directly, only showing and hiding the loading
 * indicator around the request.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.EmergengcyCommtactBean;
import com.jalleto.tour.common.CommonConfig;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.adapter.MyEmergencyContactListViewAdapter;
import com.jalleto.tour.ui.mine.presenter.EmergencyContactListP;
import com.jalleto.tour.ui.mine.view.EmergencyContactListView;
import com.jalleto.tour.utils.ParamsUtils;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.Map;

public class EmergencyContactActivity extends MvpBaseActivity<EmergencyContactListView, EmergencyContactListP> implements View.OnClickListener, EmergencyContactListView {
    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.em_listview)
    ListView em_listview;

    /**
     * Created once in initDatas; both presenter callbacks use it without a null check, so they
     * rely on initView having run first.
     */
    private MyEmergencyContactListViewAdapter myEmergencyContactListViewAdapter;

    public static void actionView(Context actionContext) {
        Intent localIntent = new Intent(actionContext, EmergencyContactActivity.class);
        actionContext.startActivity(localIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected EmergencyContactListP createPresenter() {
        return new EmergencyContactListP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_emergemcycontact);
    }




    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched here rather than in initView, so it is reloaded each time the screen
        // comes back to the front, for example after adding a contact from the footer row. The
        // stored user id falls back to an empty string when none is saved. The two numeric strings
        // and CommonConfig.langagerID are passed to the presenter as they are.
        String mineUserId = (String) SPUtils.get(mContext, "id", "");
        mPresenter.getEmergengcyList(mineUserId,"30","1",CommonConfig.langagerID);
    }

    @Override
    protected void initView() {
        tv_title.setVisibility(View.VISIBLE);
        photo_tv_title.setVisibility(View.GONE);
        tv_title.setText(R.string.EMERGENCYCONTACTS);
        img_collection.setVisibility(View.GONE);
        linear_ll_back.setOnClickListener(this);
        //加载底部的布局视图
        View footView = LayoutInflater.from(this).inflate(R.layout.passenger_listviewfoot, null);
        //设置底部的文字
        TextView addabooking = (TextView) footView.findViewById(R.id.addabooking);
        addabooking.setText(R.string.addaperson);
        // The footer is an extra row below the contacts, with its divider turned off. It is added
        // before initDatas calls setAdapter, because older ListView versions reject addFooterView
        // once an adapter is set.
        em_listview.setFooterDividersEnabled(false);
        em_listview.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes "1" followed by five empty strings to the add screen; the new contact
                // shows up when onResume reloads the list on return.
                AddEmergrncyContactActivity.actionView(EmergencyContactActivity.this,"1","","","","","");
            }
        });
        initDatas();
    }
    private void initDatas() {
        myEmergencyContactListViewAdapter = new MyEmergencyContactListViewAdapter(this);
        em_listview.setAdapter(myEmergencyContactListViewAdapter);
    }
    @Override
    public void EmergencyContactListViewSuccess(EmergengcyCommtactBean emergengcyCommtactBean) {
        //更新UI
        myEmergencyContactListViewAdapter.setData(emergengcyCommtactBean.Items);
        // Redraws the rows after the adapter receives the Items list taken from the response.
        myEmergencyContactListViewAdapter.notifyDataSetChanged();

    }

    @Override
    public void EmergencyContactListViewLoser(String messages) {
        // Adding the message to an empty string prints a null message as "null" instead of
        // throwing. The adapter keeps its previous data, so the redraw still shows the last loaded
        // list.
        UIUtils.showToast(this,""+messages);
        myEmergencyContactListViewAdapter.notifyDataSetChanged();
    }
    //删除此人
    public void deleteEmergencyContact(String emergencyContactId,String CustomerId){
        // Builds a two-key parameter map from the contact id and the customer id and sends it
        // straight to the API. Both callbacks only hide the loading indicator, so the list on
        // screen does not change until the next reload in onResume.
        showLoading();
        Map<String, String> params = ParamsUtils.getNormalMap(
                new String[]{"emergencyContactId", "CustomerId"},
                new String[]{emergencyContactId, CustomerId});
        ApiRetrofit.getApiService()
                .setDeleteEmergencyContact(params)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuc(Object bean) {
                        EmergencyContactActivity.this.hideLoading();
                    }

                    @Override
                    public void onFail(ApiException exception) {
                        EmergencyContactActivity.this.hideLoading();
                    }
                });
    }
}
