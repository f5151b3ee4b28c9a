/*
 * Connects each annotated view field of PackPersonDetailsActivity to its view in the layout and
 * later releases those fields. The constructor looks up every id under source and casts the view
 * to the field's type. ButterKnife's findRequiredViewAsType throws if a view is missing or has
 * another type. unbind sets every field to null and then drops its own target, so a second call
 * fails.
 */
package com.jalleto.tour.ui.products.activity.PackAge.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalleto.tour.R;

/**
 * The type parameter lets the same binding fill a subclass of the activity.
 */
public class PackPersonDetailsActivity_ViewBinding<T extends PackPersonDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PackPersonDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error thrown when this id is missing or has the wrong
    // view type.
    target.pk_first_name = Utils.findRequiredViewAsType(source, R.id.pk_first_name, "field 'pk_first_name'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.photoTvTitle = Utils.findRequiredViewAsType(source, R.id.photo_tv_title, "field 'photoTvTitle'", ImageView.class);
    target.tvTitleq = Utils.findRequiredViewAsType(source, R.id.tv_titleq, "field 'tvTitleq'", TextView.class);
    target.packPerson = Utils.findRequiredViewAsType(source, R.id.pack_person, "field 'packPerson'", TextView.class);
    target.pkSurname = Utils.findRequiredViewAsType(source, R.id.pk_surname, "field 'pkSurname'", EditText.class);
    target.pkSex = Utils.findRequiredViewAsType(source, R.id.pk_sex, "field 'pkSex'", TextView.class);
    target.pkNarionaliti = Utils.findRequiredViewAsType(source, R.id.pk_narionaliti, "field 'pkNarionaliti'", TextView.class);
    target.pkPasspirt = Utils.findRequiredViewAsType(source, R.id.pk_passpirt, "field 'pkPasspirt'", EditText.class);
    target.pkDatebirth = Utils.findRequiredViewAsType(source, R.id.pk_datebirth, "field 'pkDatebirth'", TextView.class);
    target.psLanguage = Utils.findRequiredViewAsType(source, R.id.ps_language, "field 'psLanguage'", TextView.class);
    target.pkEmails = Utils.findRequiredViewAsType(source, R.id.pk_emails, "field 'pkEmails'", EditText.class);
    target.pkProfession = Utils.findRequiredViewAsType(source, R.id.pk_profession, "field 'pkProfession'", EditText.class);
    target.pkContent = Utils.findRequiredViewAsType(source, R.id.pk_content, "field 'pkContent'", RelativeLayout.class);
    target.pkDetermine = Utils.findRequiredViewAsType(source, R.id.packdetermine, "field 'pkDetermine'", TextView.class);
    target.expirytime = Utils.findRequiredViewAsType(source, R.id.expirytime, "field 'expirytime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, so the null check and the clearing use the same reference.
    T target = this.target;
    // The target becomes null only at the end of a successful unbind, so calling unbind twice ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity's views be released after unbinding, and any later
    // access to them fails with a null reference.
    target.pk_first_name = null;
    target.llBack = null;
    target.tvAdd = null;
    target.photoTvTitle = null;
    target.tvTitleq = null;
    target.packPerson = null;
    target.pkSurname = null;
    target.pkSex = null;
    target.pkNarionaliti = null;
    target.pkPasspirt = null;
    target.pkDatebirth = null;
    target.psLanguage = null;
    target.pkEmails = null;
    target.pkProfession = null;
    target.pkContent = null;
    target.pkDetermine = null;
    target.expirytime = null;

    // Marks this binding as spent for the check above.
    this.target = null;
  }
}
