/*
 * ButterKnife binder for the profile screen. The constructor looks up each required view in the
 * source view, assigns it to the activity's fields, and attaches a click listener to each of the
 * ten editable rows. unbind reverses all of this. The one-argument constructor binds against the
 * activity's decor view.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Row views are kept only so unbind can detach their listeners.
   */
  private View viewHead;

  private View viewNickname;

  private View viewPhone;

  private View viewSex;

  private View viewBirthday;

  private View viewAddress;

  private View viewSlogan;

  private View viewEmail;

  private View viewHometown;

  private View viewVocation;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has another type, naming the field in
    // its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthDay'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvHomeTown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHomeTown'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // Row views are looked up without a type check; the description string names editClick in
    // error messages.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'editClick'");
    viewHead = view;
    // Each row gets its own listener instance. The head and vocation rows use their own listener
    // classes, and the other eight use PersonalInfoEditClickListener.
    view.setOnClickListener(new HeadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nickname, "method 'editClick'");
    viewNickname = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'editClick'");
    viewPhone = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'editClick'");
    viewSex = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'editClick'");
    viewBirthday = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'editClick'");
    viewAddress = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_slogan, "method 'editClick'");
    viewSlogan = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'editClick'");
    viewEmail = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_hometown, "method 'editClick'");
    viewHometown = view;
    view.setOnClickListener(new PersonalInfoEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_vocation, "method 'editClick'");
    viewVocation = view;
    view.setOnClickListener(new VocationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they cannot be used after unbinding.
    target.toolbar = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.tvPhone = null;
    target.tvSex = null;
    target.tvBirthDay = null;
    target.tvAddress = null;
    target.tvSignature = null;
    target.tvEmail = null;
    target.tvHomeTown = null;
    target.tvIndustry = null;

    // Detaching releases the listener objects, each of which holds both this binder and the
    // activity.
    viewHead.setOnClickListener(null);
    viewHead = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSlogan.setOnClickListener(null);
    viewSlogan = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewHometown.setOnClickListener(null);
    viewHometown = null;
    viewVocation.setOnClickListener(null);
    viewVocation = null;
  }
}
