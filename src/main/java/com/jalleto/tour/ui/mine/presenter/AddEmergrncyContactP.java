/*
 * Creates or updates a customer's emergency contact on the server. Both methods share one cached
 * view, show a loading indicator and send the contact fields as request parameters. Once the
 * asynchronous call ends, each hides the indicator and reports either the raw response object or
 * the error message, through separate success and failure callbacks for add and for update.
 */
package com.jalleto.tour.ui.mine.presenter;

import com.jalleto.tour.base.MvpBasePresenter;
import com.jalleto.tour.exception.ApiException;
import com.jalleto.tour.network.ApiCallback;
import com.jalleto.tour.network.ApiRetrofit;
import com.jalleto.tour.ui.mine.view.AddEmergrncyContactView;
import com.jalleto.tour.utils.ParamsUtils;

import java.util.Map;

public class AddEmergrncyContactP extends MvpBasePresenter<AddEmergrncyContactView> {
   private AddEmergrncyContactView addEmergrncyContactView;

    /**
     * Adds a new contact for the customer; the response is passed on untyped, as Object.
     */
    public void addEmergencyContact(String customerId,String firstname,String lastname,  String phone,String email){
        if (addEmergrncyContactView==null){
            addEmergrncyContactView = getView();
        }
        addEmergrncyContactView.showLoading();
        // All parameter names here are lower case, such as "firstname" and "lastname".
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"customerId","firstname","lastname", "phone","email"},new String[]{customerId,firstname,lastname,phone,email});
        ApiRetrofit.getApiService().getAddEm(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                addEmergrncyContactView.hideLoading();
                addEmergrncyContactView.addEmerprnSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                addEmergrncyContactView.hideLoading();
                addEmergrncyContactView.addEmrpnFuill(exception.getMessage());
            }
        });
    }

    /**
     * Updates an existing contact identified by emergencyContactId rather than by customer.
     */
    public void UpEmergencyContact(String emergencyContactId,String firstname,String lastname,String phone,String email){
        if (addEmergrncyContactView==null){
            addEmergrncyContactView = getView();
        }
        addEmergrncyContactView.showLoading();
        // Keys use camel case ("firstName", "lastName") and list email before phone. The values
        // array reorders the arguments to match, so email sits fourth and phone fifth.
        Map<String, String> params = ParamsUtils.getNormalMap(new String[]{"emergencyContactId","firstName","lastName","email","phone"},new String[]{emergencyContactId,firstname,lastname,email,phone});
        ApiRetrofit.getApiService().setUpEmergencyContact(params).enqueue(new ApiCallback<Object>() {
            @Override
            public void onSuc(Object bean) {
                addEmergrncyContactView.hideLoading();
                addEmergrncyContactView.updatasEmerprnSuccess(bean);
            }

            @Override
            public void onFail(ApiException exception) {
                addEmergrncyContactView.hideLoading();
                addEmergrncyContactView.upDatasEmrpnFuill(exception.getMessage());
            }
        });
    }
}
