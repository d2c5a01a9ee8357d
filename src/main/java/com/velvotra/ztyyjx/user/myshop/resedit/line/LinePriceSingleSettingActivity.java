/*
 * Edits the adult price, child price and count for one date of a line, either for an existing
 * Price passed in the Intent or for a new one. initView reads the extras, binds listeners, fills
 * the fields and builds a date picker spanning today to 180 days ahead. addForm uses the texts
 * cached by validateInput, and submitPrices sends all forms collected so far in one request. Back
 * shows a confirm dialog instead of closing, and onDestroy dismisses it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrLinePrice;
import com.velvotra.ztlib.bean.ResourcesMgrLinePriceForm;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class LinePriceSingleSettingActivity extends BaseCompatActivity {

  public static final String KEY_LINE_PRICE = "key_line_price";
  public static final String KEY_TIME = "key_time";
  public static final String KEY_LINE_ID = "key_lineid";
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.right_btn1) ImageButton rightBtn1;
  @BindView(R.id.rl_time) RelativeLayout rlTime;
  @BindView(R.id.time) EditText timeEdit;
  @BindView(R.id.cr_price) EditText crPrice;
  @BindView(R.id.et_price) EditText etPrice;
  @BindView(R.id.ticketnum) EditText ticketnum;
  @BindView(R.id.save) RelativeLayout save;

  /**
   * Null when the editor opens for a date without a price; it decides whether the delete button is
   * shown and whether fields are prefilled.
   */
  ResourcesMgrLinePrice.Price price;
  CustomDatePicker datePicker;
  String today;
  String initialDate = "";
  String lineId = "";
  /**
   * Forms built by addForm, sent together by submitPrices.
   */
  ArrayList<ResourcesMgrLinePriceForm> forms = new ArrayList<>();
  private String inputDate = "";
  private String adultPriceText = "";
  private String childPriceText = "";
  private String roomCountText = "";
  private ConfirmFragmentDialog exitDialog;

  @Override
  protected int getLayoutId() {
    return R.layout.user_store_resedit_line_price_info_layout;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    initialDate = getIntent().getStringExtra(KEY_TIME);
    lineId = getIntent().getStringExtra(KEY_LINE_ID);
    price = (ResourcesMgrLinePrice.Price) getIntent().getSerializableExtra(KEY_LINE_PRICE);
    toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
    setupToolbar(toolbar, "价格设置");
    // Only an existing price can be deleted, so rightBtn1 is shown only when one was passed.
    if (price != null) {
      rightBtn1.setVisibility(View.VISIBLE);
    } else {
      rightBtn1.setVisibility(View.GONE);
    }
    bindListeners();
    fillViews();
    initDatePicker();
  }

  /**
   * Caches the trimmed-free text of all four fields for addForm; the first empty field, or a count
   * that is not an int, stops the check with a warning.
   */
  final boolean validateInput() {
    inputDate = timeEdit.getText().toString();
    adultPriceText = crPrice.getText().toString();
    childPriceText = etPrice.getText().toString();
    roomCountText = ticketnum.getText().toString();
    if ("".equals(inputDate)) {
      ToastUtil.showWarningToast("日期不能为空");
      return false;
    }
    if ("".equals(adultPriceText)) {
      ToastUtil.showWarningToast("成人价格不能为空");
      return false;
    }
    if ("".equals(childPriceText)) {
      ToastUtil.showWarningToast("儿童价格不能为空");
      return false;
    }
    if ("".equals(roomCountText)) {
      ToastUtil.showWarningToast("数量不能为空");
      return false;
    }
    try {
      // Only the count is parsed here; the two price texts are checked for emptiness only.
      Integer.parseInt(roomCountText);
    } catch (NumberFormatException e) {
      ToastUtil.showWarningToast("数量格式不正确");
      return false;
    }
    return true;
  }

  final void deleteLinePrice() {
    // price.getId() needs a non-null price, which is the case in which rightBtn1 is visible.
    RequestHelper.getObservable(HttpApiFactory.api()
      .delLinePrice(price.getId()), this)
      .subscribe(new DeletePriceObserver(this));
  }

  private void bindListeners() {
    ticketnum.setOnFocusChangeListener(new SingleTicketNumFocusListener(this));
    crPrice.setOnFocusChangeListener(new SingleCrPriceFocusListener(this));
    etPrice.setOnFocusChangeListener(new SingleEtPriceFocusListener(this));
    rightBtn1.setOnClickListener(new SingleDeleteClickListener(this));
    rlTime.setOnClickListener(new TimeEditClickListener(this));
    save.setOnClickListener(new SingleSaveClickListener(this));
  }

  private void initDatePicker() {
    today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new java.util.Date()).split(" ")[0];
    // The picker runs from today to the date 180 days ahead (6 × 30), both passed as strings.
    datePicker = new CustomDatePicker(this, new TimeSelectListener(this), today, AppUtils.date2str(AppUtils.getDateAfter(new Date(), 6 * 30)));
    datePicker.showSpecificTime(false);
    datePicker.setIsLoop(false);
  }

  private void fillViews() {
    if (price != null) {
      timeEdit.setText(price.getOnDate());
      crPrice.setText(price.getAuitPrice());
      etPrice.setText(price.getChildPrice());
      // getSum is numeric, so concatenating it with an empty string turns it into text for
      // setText.
      ticketnum.setText(price.getSum() + "");
    }
    // A date passed in the Intent wins over the price's own date because it is set afterwards.
    if (!"".equals(initialDate)) {
      timeEdit.setText(initialDate);
    }
  }

  /**
   * Builds one form from the texts last cached by validateInput plus lineId and appends it;
   * without a successful validateInput first, the cached texts may still be empty.
   */
  final void addForm() {
    ResourcesMgrLinePriceForm f = new ResourcesMgrLinePriceForm();
    f.setAuitPrice(adultPriceText);
    f.setChildPrice(childPriceText);
    // Integer.valueOf throws NumberFormatException on non-numeric text; validateInput rejects such
    // text before this runs.
    f.setSum(Integer.valueOf(roomCountText));
    f.setOnDate(inputDate);
    f.setLineId(lineId);
    forms.add(f);
  }

  final void submitPrices() {
    // Sends every entry in forms in one updateLinePrice call and hands the response to
    // UpdatePriceObserver.
    RequestHelper.getObservable(HttpApiFactory.api()
      .updateLinePrice(forms), this)
      .subscribe(new UpdatePriceObserver(this));
  }

  @Override
  public void onBackPressedSupport() {
    // Back does not close the screen directly; finish runs only from the confirm dialog's
    // callback.
    exitDialog = ConfirmFragmentDialog.newInstance("正在编辑，确定退出吗?",  () -> {
      finish();
    });
    exitDialog.show(getSupportFragmentManager(), "exit");
  }

  @Override
  protected void onDestroy() {
    if (exitDialog != null) {
      // dismissAllowingStateLoss avoids the exception a plain dismiss can throw once the activity
      // state has been saved, and nulling drops the reference to the dialog.
      exitDialog.dismissAllowingStateLoss();
      exitDialog = null;
    }
    super.onDestroy();
  }

  public static void start(Context context, String time, String lineId, ResourcesMgrLinePrice.Price data) {
    Intent intent = new Intent(context, LinePriceSingleSettingActivity.class);
    // The Price extra is read back with getSerializableExtra, so it travels as a Serializable;
    // data may be null for a date with no price.
    intent.putExtra(KEY_LINE_PRICE, data);
    intent.putExtra(KEY_TIME, time);
    intent.putExtra(KEY_LINE_ID, lineId);
    context.startActivity(intent);
  }
}
