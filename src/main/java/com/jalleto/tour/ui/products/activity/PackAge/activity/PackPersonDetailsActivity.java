/*
 * Shows a form for one package-tour passenger, prefilled from a given passenger or left empty, and
 * saves what the user entered. The static launchers put the row position, the launching activity
 * and the optional passenger into static fields before starting the screen, and initView reads
 * them. Sex and language are chosen in custom dialogs. Nationality is chosen on a separate screen
 * and comes back through onActivityResult. Confirm builds a passenger, hands it with the stored
 * position to a launching PackAgePassengerMsgActivity, then sends the values to the presenter,
 * whose success callback closes the screen.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalleto.tour.R;
import com.jalleto.tour.base.MvpBaseActivity;
import com.jalleto.tour.bean.LanangerBean;
import com.jalleto.tour.bean.PackAgePassengerMes;
import com.jalleto.tour.ui.products.Presenter.AddCommonContactP;
import com.jalleto.tour.ui.products.View.AddCommonContactView;
import com.jalleto.tour.ui.products.activity.PackAge.adapter.PAlanguageAdapter;
import com.jalleto.tour.utils.Dialogs;
import com.jalleto.tour.utils.SPUtils;

import java.util.List;

/**
 * Serves as its own AddCommonContactView, so the presenter's save and language-list results arrive
 * in the callbacks below.
 */
public class PackPersonDetailsActivity extends MvpBaseActivity<AddCommonContactView, AddCommonContactP> implements
        View.OnClickListener, AddCommonContactView {

    /**
     * The generated PackPersonDetailsActivity_ViewBinding assigns these fields directly, so they
     * must stay non-private.
     */
    @BindView(R.id.pk_first_name)
    EditText pk_first_name;

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.photo_tv_title)
    ImageView photoTvTitle;
    @BindView(R.id.tv_titleq)
    TextView tvTitleq;
    @BindView(R.id.pack_person)
    TextView packPerson;
    @BindView(R.id.pk_surname)
    EditText pkSurname;
    @BindView(R.id.pk_sex)
    TextView pkSex;
    @BindView(R.id.pk_narionaliti)
    TextView pkNarionaliti;
    @BindView(R.id.pk_passpirt)
    EditText pkPasspirt;
    @BindView(R.id.pk_datebirth)
    TextView pkDatebirth;
    @BindView(R.id.ps_language)
    TextView psLanguage;
    @BindView(R.id.pk_emails)
    EditText pkEmails;
    @BindView(R.id.pk_profession)
    EditText pkProfession;
    @BindView(R.id.pk_content)
    RelativeLayout pkContent;
    @BindView(R.id.packdetermine)
    TextView pkDetermine;
    @BindView(R.id.expirytime)
    TextView expirytime;

    private String sexpirytime;
    private String spassportnum;
    private String spkSurname;
    private String spk_datebirth;
    private String spk_emails;
    private String spk_first_name;
    private String spk_narionaliti;
    private String spk_passpirt;
    private String spk_profession;
    private String spk_sex;
    private String sps_language;

    /**
     * Static, so it holds the value from the last launcher call. actionViewActivity does not reset
     * it, so after that launcher it keeps an earlier position, or 0 if none was ever set.
     */
    private static int mPosition;

    /**
     * Read only at confirm, to send the built passenger back to the launching screen.
     */
    private static Activity mLastActivity;

    /**
     * A null value means an empty form. Both empty-form launchers set it to null so that a
     * passenger from an earlier launch is not shown again.
     */
    private static PackAgePassengerMes mdataBean;

    /**
     * Holds the dialog shown most recently. The buttons inside each dialog dismiss it through this
     * field, so opening a new dialog replaces the reference they use.
     */
    Dialog dialogPack = null;

    /**
     * Opens an empty form for the passenger row at position.
     */
    public static void actionView(Activity context, int position) {
        mPosition = position;
        mLastActivity = context;
        mdataBean = null;
        context.startActivity(new Intent(context, PackPersonDetailsActivity.class));
    }

    /**
     * Opens the form for the row at position, prefilled from dataBean in initView.
     */
    public static void actionView(Activity context, PackAgePassengerMes dataBean, int position) {
        mPosition = position;
        mLastActivity = context;
        mdataBean = dataBean;
        context.startActivity(new Intent(context, PackPersonDetailsActivity.class));
    }

    /**
     * Opens an empty form whose result goes to no passenger row.
     */
    public static void actionViewActivity(Activity context) {
        mLastActivity = context;
        mdataBean = null;
        context.startActivity(new Intent(context, PackPersonDetailsActivity.class));
    }

    @Override
    protected AddCommonContactP createPresenter() {
        return new AddCommonContactP();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_packperson);
    }

    @Override
    protected void initView() {
        // peekDecorView may return null before the window has a decor view, and closeKeyboard then
        // does nothing.
        closeKeyboard();

        // Only seven fields are prefilled. Language, email and profession start empty even when a
        // passenger is given.
        if (mdataBean != null) {
            pk_first_name.setText(mdataBean.name);
            pkNarionaliti.setText(mdataBean.country);
            pkDatebirth.setText(mdataBean.birth_date);
            pkPasspirt.setText(mdataBean.passport_no);
            pkSex.setText(mdataBean.sex);
            pkSurname.setText(mdataBean.surname);
            expirytime.setText(mdataBean.expiry_date);
        }
        // pkDatebirth and expirytime get no listener here, so they show only prefilled text.
        pkDetermine.setOnClickListener(this);
        psLanguage.setOnClickListener(this);
        llBack.setOnClickListener(this);
        pkSex.setOnClickListener(this);
        pkNarionaliti.setOnClickListener(this);

    }

    private void closeKeyboard() {

        View view = getWindow().peekDecorView();

        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The two check images of the sex dialog, at index 0 for male and 1 for female. They are
     * replaced each time that dialog binds its views.
     */
    ImageView[] imgs;

    /**
     * Marks only the image at position as selected. For example, position 1 sets imgs[0] to the
     * unselected icon and imgs[1] to the selected icon. A position outside 0..1 leaves both images
     * unselected.
     */
    public void upSelectImg(int position) {
        for (int i = 0; i < imgs.length; i++) {
            if (position == i) {
                imgs[i].setImageResource(R.mipmap.feedbackxuan);
            } else {
                imgs[i].setImageResource(R.mipmap.feedbackwei);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pk_sex:
                // Tapping a row only records its label in menAndWomen and moves the check mark.
                // pkSex changes only on confirm.
                dialogPack = Dialogs.getCustomDialog(mContext, R.layout.item_sex, new Dialogs.BindEventView() {
                    TextView men, women;
                    String menAndWomen;

                    @Override
                    public void bindEventView(View v) {
                        RelativeLayout male = (RelativeLayout) v.findViewById(R.id.typemale);
                        RelativeLayout female = (RelativeLayout) v.findViewById(R.id.typefamale);
                        ImageView img_typemale = (ImageView) v.findViewById(R.id.img_typemale);
                        ImageView img_typefemale = (ImageView) v.findViewById(R.id.img_typefamale);
                        men = (TextView) v.findViewById(R.id.tv_male);
                        women = (TextView) v.findViewById(R.id.tv_female);
                        imgs = new ImageView[]{img_typemale, img_typefemale};
                        male.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                upSelectImg(0);
                                menAndWomen = men.getText().toString().trim();
                            }
                        });
                        female.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                menAndWomen = women.getText().toString().trim();
                                upSelectImg(1);
                            }
                        });
                        v.findViewById(R.id.determine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming before any row is tapped leaves the dialog open and
                                // pkSex unchanged.
                                if (menAndWomen != null) {
                                    pkSex.setText(menAndWomen);
                                    dialogPack.dismiss();
                                }
                            }
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogPack.dismiss();
                            }
                        });
                    }
                });
                break;
            case R.id.pk_narionaliti:
                // The chosen country comes back in onActivityResult.
                ChooseCountryActivity.actionView(this);
                break;
            case R.id.packdetermine:
                // The previous screen is told before the save request goes out.
                PackAgePassengerMes mbean = new PackAgePassengerMes();
                // Nationality is the only value not trimmed here.
                mbean.country = pkNarionaliti.getText().toString();
                mbean.name = pk_first_name.getText().toString().trim();
                mbean.surname = pkSurname.getText().toString().trim();
                mbean.sex = pkSex.getText().toString().trim();
                mbean.passport_no = pkPasspirt.getText().toString().trim();
                mbean.birth_date = pkDatebirth.getText().toString().trim();
                mbean.expiry_date = expirytime.getText().toString().trim();
                // With any other launcher, the passenger is not pushed back and only the save
                // request is made.
                if (mLastActivity instanceof PackAgePassengerMsgActivity) {
                    ((PackAgePassengerMsgActivity) mLastActivity).notifiAdapter(mbean, mPosition);
                }
                // These locals shadow the fields of the same names. The customer id comes from
                // SPUtils under "id", with "" as the default.
                String spk_first_name = pk_first_name.getText().toString().trim();
                String spkSurname = pkSurname.getText().toString().trim();
                String spk_sex = pkSex.getText().toString().trim();
                String spk_narionaliti = pkNarionaliti.getText().toString().trim();
                String spassportnum = pkPasspirt.getText().toString().trim();
                String spk_datebirth = pkDatebirth.getText().toString().trim();
                String sps_language = psLanguage.getText().toString().trim();
                String spk_emails = pkEmails.getText().toString().trim();
                String spk_profession = pkProfession.getText().toString().trim();
                String sexpirytime = expirytime.getText().toString().trim();
                // The argument order is first name, surname, passport, birth date, email, customer id,
                // language, profession, sex, nationality. It differs from the field order, so keep
                // it aligned with the presenter's parameters.
                mPresenter.AddCommonDatas(spk_first_name, spkSurname, spassportnum, spk_datebirth, spk_emails,
                        (String) SPUtils.get(this, "id", ""), sps_language, spk_profession, spk_sex, spk_narionaliti);

                break;
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.ps_language:
                // Each opening builds a new adapter and then asks the presenter for languages,
                // which arrive later in lanagerSucess. Tapping a row copies that language's Name
                // and closes the dialog.
                dialogPack = Dialogs.getCustomDialog(mContext, R.layout.dialog_packlannagter, new Dialogs.BindEventView() {
                    @Override
                    public void bindEventView(View v) {
                        ListView listview = (ListView) v.findViewById(R.id.lv_select);
                        madapter = new PAlanguageAdapter(mContext);
                        listview.setAdapter(madapter);
                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                psLanguage.setText(madapter.getData().get(position).Name);
                                dialogPack.dismiss();
                            }
                        });
                        mPresenter.getPackAgeLanager();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Created when the language dialog opens, which then asks for the languages.
     */
    private PAlanguageAdapter madapter;

    /**
     * The launching screen was already given the passenger before the request, so success only
     * closes the form.
     */
    @Override
    public void AddCommonContactSuccess(Object object) {
        this.finish();
    }

    /**
     * On failure the form stays open with the values entered.
     */
    @Override
    public void AddCommonContactfail(String messages) {

    }

    @Override
    public void lanagerSucess(List<LanangerBean> bean) {//接口返回信息；
        // Fills the adapter created by the most recently opened language dialog.
        madapter.setData(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to the country request changes nationality. A cancelled pick leaves the
        // field as it was.
        if (requestCode == ChooseCountryActivity.REQUEST_COUNTRY && resultCode == RESULT_OK) {
            pkNarionaliti.setText(data.getStringExtra("country"));
        }
    }

    /**
     * On failure the language list stays empty and no language can be picked.
     */
    @Override
    public void lanagerFail(String message) {

    }

}
