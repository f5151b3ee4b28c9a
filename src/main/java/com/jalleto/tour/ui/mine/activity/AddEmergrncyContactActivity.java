/*
 * Lets the user add a new emergency contact or edit an existing one. actionView stores the prefill
 * values in static fields and starts the screen with "tag" and "Id" in the Intent. initView copies
 * the static values into the four edit fields, then reads tag, the contact id and the stored user
 * id. Tapping emergrncy_add validates the fields. For tag "1" it calls the presenter's
 * addEmergencyContact, and for tag "2" it calls UpEmergencyContact. The presenter reports back
 * through the success callbacks, which close the screen.
 */
package com.jalleto.tour.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.ui.mine.presenter.AddEmergrncyContactP;
import com.jalleto.tour.ui.mine.view.AddEmergrncyContactView;
import com.jalleto.tour.utils.SPUtils;
import com.jalleto.tour.utils.UIUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加紧急联系人
 */

public class AddEmergrncyContactActivity extends MvpBaseActivity<AddEmergrncyContactView, AddEmergrncyContactP> implements View.OnClickListener, AddEmergrncyContactView {

    @BindView(R.id.iv_searchimg)
    ImageView iv_searchimg;
    @BindView(R.id.ll_back)
    LinearLayout linear_ll_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.img_collection)
    ImageView img_collection;
    @BindView(R.id.add_first_name)
    EditText add_first_name;
    @BindView(R.id.add_surname)
    EditText add_surname;
    @BindView(R.id.add_phone)
    EditText add_phone;
    @BindView(R.id.add_emails)
    EditText add_emails;
    @BindView(R.id.photo_tv_title)
    ImageView photo_tv_title;
    @BindView(R.id.emergrncy_add)
    TextView emergrncy_add;
    private String emergrncyContactUserId;

    /**
     * Prefill values written by actionView and read by initView of the new instance. They are
     * static, so every instance shares them and only the latest call's values exist.
     */
    private static String surname;
    private static String tag;
    private static String sname;
    private static String phone;
    private static String emails;
    private static String emergencyContactId;
    /**
     * Stores the arguments in static fields, which initView reads after the activity starts; tag
     * and Id also travel in the Intent, which the system keeps when it recreates the screen. Tag
     * "1" adds a contact through addEmergencyContact; tag "2" updates the contact
     * emergencyContactId through UpEmergencyContact. Each call overwrites the values of the
     * previous one.
     */
    public static void actionView(Context context,String sTag,String acSurname,String acPhone,String acEmails,String acName,String Id){
        tag=sTag;
        surname=acSurname;
        phone=acPhone;
        emails=acEmails;
        sname=acName;
        emergencyContactId =Id;
        context.startActivity(new Intent(context,AddEmergrncyContactActivity.class).putExtra("tag",sTag).putExtra("Id",Id));
    }
    @Override
    protected AddEmergrncyContactP createPresenter() {
        return new AddEmergrncyContactP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_addemergtncy_cinract);
    }

    @Override
    protected void initView() {
        img_collection.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.EMERGENCYCONTACTS);
        photo_tv_title.setVisibility(View.GONE);
        iv_searchimg.setVisibility(View.GONE);
        linear_ll_back.setOnClickListener(this);
        // Fills the form from the actionView statics, so an edit opened with tag "2" starts with
        // the contact's current values.
        add_surname.setText(surname+"");
        add_first_name.setText(sname+"");
        add_phone.setText(phone+"");
        add_emails.setText(emails+"");
        emergrncy_add.setOnClickListener(this);
        // The Intent extras replace the static tag and id here, so later clicks use the values
        // that opened this instance.
        tag = getIntent().getStringExtra("tag");
        emergencyContactId = getIntent().getStringExtra("Id");
        // The user id stored under "id" in SPUtils, or "" when none is stored; it is sent as the
        // owner of a new contact.
        emergrncyContactUserId = (String) SPUtils.get(this, "id", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.emergrncy_add:
                // tag comes from the Intent of actionView, so the activity has to be opened
                // through it; a null tag would throw here.
                if (tag.equals("1")) {
                    // firstName holds the add_first_name text and lastName holds the add_surname
                    // text. Both presenter calls take them in that order.
                    String firstName = add_first_name.getText().toString().trim();
                    String lastName = add_surname.getText().toString().trim();
                    String phone = add_phone.getText().toString().trim();
                    String emails = add_emails.getText().toString().trim();
                    // Checks run in this order: first name, phone, email and last name must be
                    // non-empty, then the phone must be all digits, then the email must match the
                    // format. The first failure shows a toast and stops, so the presenter is
                    // called only when every check passes.
                    if (firstName.isEmpty()) {
                        UIUtils.showToast(this, "Complete todos los campos, por favor");
                    } else {
                        if (phone.isEmpty()) {
                            UIUtils.showToast(this, "Complete todos los campos, por favor");
                        } else {
                            if (emails.isEmpty()) {
                                UIUtils.showToast(this, "Complete todos los campos, por favor");
                            } else {
                                if (lastName.isEmpty()) {
                                    UIUtils.showToast(this, "Complete todos los campos, por favor");
                                } else {
                                    // isNumeric accepts digits only: "600123456" passes, while
                                    // "+34 600" fails on the '+' and the space.
                                    if (!isNumeric(phone)) {
                                        UIUtils.showToast(this, "Introduzca un correcto n\u00fam de tel\u00e9fono ");
                                    } else {
                                        if (!isEmail(emails)) {
                                            UIUtils.showToast(this, "E-mail incorrecto ");
                                        } else {
                                        mPresenter.addEmergencyContact(emergrncyContactUserId, firstName, lastName, phone, emails);
                                        }
                                    }
                                }

                            }

                        }

                    }

              } else {
                    if (tag.equals("2")) {
                        // In edit mode the button label switches to the save string on each tap,
                        // before validation runs.
                        emergrncy_add.setText(R.string.save);
                        String firstName = add_first_name.getText().toString().trim();
                        String lastName = add_surname.getText().toString().trim();
                        String phone = add_phone.getText().toString().trim();
                        String emails = add_emails.getText().toString().trim();
                        if (firstName.isEmpty()) {
                            UIUtils.showToast(this, "Complete todos los campos, por favor");
                        } else {
                            if (phone.isEmpty()) {
                                UIUtils.showToast(this, "Complete todos los campos, por favor");
                            } else {
                                if (emails.isEmpty()) {
                                    UIUtils.showToast(this, "Complete todos los campos, por favor");
                                } else {
                                    if (lastName.isEmpty()) {
                                        UIUtils.showToast(this, "Complete todos los campos, por favor");
                                    } else {
                                        if (!isNumeric(phone)) {
                                            UIUtils.showToast(this, "Introduzca un correcto n\u00fam de tel\u00e9fono ");
                                        } else {
                                            if (!isEmail(emails)) {
                                                UIUtils.showToast(this, "E-mail incorrecto ");
                                            } else {
                                                // An update is keyed by emergencyContactId from the
                                                // "Id" extra, not by the user id that an add uses.
                                                mPresenter.UpEmergencyContact(emergencyContactId
                                                        , firstName
                                                        , lastName
                                                        , phone
                                                        , emails);
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    }
                }
                break;
        }
    }

    /**
     * Called after a successful add; it closes the screen without a toast, while a successful
     * update first shows "OK".
     */
    @Override
    public void addEmerprnSuccess(Object bean) {
    finish();
    }

    @Override
    public void addEmrpnFuill(String mes) {

    }

    @Override
    public void updatasEmerprnSuccess(Object upBean) {
        UIUtils.showToast(this,"OK");
        finish();
    }

    @Override
    public void upDatasEmrpnFuill(String messages) {

    }
    /*
     * 判断电话号码是否合法
     */
    public boolean isNumeric(String str) {
        // With matches() the whole string must be digits. An empty string would also match, but
        // both callers reject empty input before this check.
        Pattern pattern = Pattern.compile("[0-9]*");//注意此处为正则匹配，不包含小数点  
        Matcher isNum = pattern.matcher(str);
        return (isNum.matches());
    }

    /*
     * 判断邮箱是否合法
     */
    public boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        return TextUtils.isEmpty(strPattern) ? false : strEmail.matches(strPattern);
    }
}
