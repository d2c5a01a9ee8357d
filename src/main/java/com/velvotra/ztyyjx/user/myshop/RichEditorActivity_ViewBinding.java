/*
 * Binds RichEditorActivity's views and click handlers with ButterKnife. It looks up each view in
 * the given root, writes it into the activity's fields and gives the clickable ones a listener
 * object that holds this binding and the activity. Every clickable view is also kept in a field
 * here, so unbind can detach its listener after the activity's own fields are nulled. Construction
 * must come after the activity's layout is in place, and unbind may be called only once, because a
 * second call throws.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.view.widget.RichEditor;

public class RichEditorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and cleared first in unbind, and that
   * clearing is how a repeated unbind is detected.
   */
  private RichEditorActivity target;

  /**
   * These View fields hold the same objects that were given a click listener. They are private
   * copies, so unbind still reaches them after the matching activity fields are set to null.
   */
  private View btnAddText;

  private View btnAddColorStyle;

  private View btnAddArrangeStyle;

  private View btnAddPointStyle;

  private View btnAddNumberStyle;

  private View btnTextBold;

  private View btnTextUnderline;

  private View btnTextLineText;

  private View btnTextBig;

  private View btnTextMiddle;

  private View btnTextSmall;

  private View btnTextLeftArrange;

  private View btnTextMiddleArrange;

  private View btnTextRightArrange;

  private View llStyleBlack;

  private View llStyleGray;

  private View llStyleLightGray;

  private View llStyleRed;

  private View llStyleYellow;

  private View llStyleGreen;

  private View llStyleBlue;

  private View llStylePurple;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise every required lookup fails with an exception.
   */
  @UiThread
  public RichEditorActivity_ViewBinding(RichEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichEditorActivity_ViewBinding(final RichEditorActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, cast into the activity
    // field, stored here, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // absent or the view is not a Toolbar. A layout change that drops an id fails here, at bind
    // time, rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // btnAddImg, btnAddLink, btnPre and mEditor only get assigned here. No listener is attached to
    // them in this binding, so any click handling for them happens elsewhere.
    target.btnAddImg = Utils.findRequiredViewAsType(source, R.id.btn_add_img, "field 'btnAddImg'", TextView.class);
    target.btnAddLink = Utils.findRequiredViewAsType(source, R.id.btn_add_link, "field 'btnAddLink'", TextView.class);
    target.btnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btnPre'", TextView.class);
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'mEditor'", RichEditor.class);
    // The description string names both the field and a method. It only feeds error messages, and
    // the listener actually attached is decided by the class built three lines below.
    view = Utils.findRequiredView(source, R.id.btn_add_text, "field 'btnAddText' and method 'bottomClick'");
    // castView checks the already-found view against TextView, so a wrong widget type in the
    // layout throws here, not on first use.
    target.btnAddText = Utils.castView(view, R.id.btn_add_text, "field 'btnAddText'", TextView.class);
    btnAddText = view;
    // Each listener gets this binding and the activity. What a click does is defined in that
    // listener's class, not in this constructor.
    view.setOnClickListener(new RichEditorBottomClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_color_style, "field 'btnAddColorStyle' and method 'bottomClick'");
    target.btnAddColorStyle = Utils.castView(view, R.id.btn_add_color_style, "field 'btnAddColorStyle'", TextView.class);
    btnAddColorStyle = view;
    view.setOnClickListener(new RichEditorBottomColorStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_arrange_style, "field 'btnAddArrangeStyle' and method 'bottomClick'");
    target.btnAddArrangeStyle = Utils.castView(view, R.id.btn_add_arrange_style, "field 'btnAddArrangeStyle'", TextView.class);
    btnAddArrangeStyle = view;
    view.setOnClickListener(new RichEditorBottomTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_point_style, "field 'btnAddPointStyle' and method 'bottomClick'");
    target.btnAddPointStyle = Utils.castView(view, R.id.btn_add_point_style, "field 'btnAddPointStyle'", TextView.class);
    btnAddPointStyle = view;
    view.setOnClickListener(new RichEditorBottomPointStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_add_number_style, "field 'btnAddNumberStyle' and method 'bottomClick'");
    target.btnAddNumberStyle = Utils.castView(view, R.id.btn_add_number_style, "field 'btnAddNumberStyle'", TextView.class);
    btnAddNumberStyle = view;
    view.setOnClickListener(new RichEditorBottomClickListenerTwo(this, target));
    // The horizontal scroll containers are bound as plain fields with no listener, and they are
    // nulled in unbind like the other fields.
    target.control = Utils.findRequiredViewAsType(source, R.id.control, "field 'control'", HorizontalScrollView.class);
    target.controlTextStyle = Utils.findRequiredViewAsType(source, R.id.control_text_style, "field 'controlTextStyle'", HorizontalScrollView.class);
    // Each text-style button, from bold through small, gets its own listener instance of a
    // distinct class, so changing one button's behaviour means editing that specific class.
    view = Utils.findRequiredView(source, R.id.btn_text_bold, "field 'btnTextBold' and method 'txtStyleClick'");
    target.btnTextBold = Utils.castView(view, R.id.btn_text_bold, "field 'btnTextBold'", TextView.class);
    btnTextBold = view;
    view.setOnClickListener(new RichEditorTxtStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_underline, "field 'btnTextUnderline' and method 'txtStyleClick'");
    target.btnTextUnderline = Utils.castView(view, R.id.btn_text_underline, "field 'btnTextUnderline'", TextView.class);
    btnTextUnderline = view;
    view.setOnClickListener(new RichEditorTxtStyleClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_line_text, "field 'btnTextLineText' and method 'txtStyleClick'");
    target.btnTextLineText = Utils.castView(view, R.id.btn_text_line_text, "field 'btnTextLineText'", TextView.class);
    btnTextLineText = view;
    view.setOnClickListener(new RichEditorTxtStyleClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_big, "field 'btnTextBig' and method 'txtStyleClick'");
    target.btnTextBig = Utils.castView(view, R.id.btn_text_big, "field 'btnTextBig'", TextView.class);
    btnTextBig = view;
    view.setOnClickListener(new RichEditorTxtStyleClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_middle, "field 'btnTextMiddle' and method 'txtStyleClick'");
    target.btnTextMiddle = Utils.castView(view, R.id.btn_text_middle, "field 'btnTextMiddle'", TextView.class);
    btnTextMiddle = view;
    view.setOnClickListener(new RichEditorStyleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_small, "field 'btnTextSmall' and method 'txtStyleClick'");
    target.btnTextSmall = Utils.castView(view, R.id.btn_text_small, "field 'btnTextSmall'", TextView.class);
    btnTextSmall = view;
    view.setOnClickListener(new RichEditorStyleButtonListener(this, target));
    target.controlTextColor = Utils.findRequiredViewAsType(source, R.id.control_text_color, "field 'controlTextColor'", HorizontalScrollView.class);
    // The three alignment buttons follow the same find, cast, store and attach order. Each one's
    // view is stored here before its listener is attached, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_text_left_arrange, "field 'btnTextLeftArrange' and method 'arrangeClick'");
    target.btnTextLeftArrange = Utils.castView(view, R.id.btn_text_left_arrange, "field 'btnTextLeftArrange'", TextView.class);
    btnTextLeftArrange = view;
    view.setOnClickListener(new RichEditorArrangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_middle_arrange, "field 'btnTextMiddleArrange' and method 'arrangeClick'");
    target.btnTextMiddleArrange = Utils.castView(view, R.id.btn_text_middle_arrange, "field 'btnTextMiddleArrange'", TextView.class);
    btnTextMiddleArrange = view;
    view.setOnClickListener(new RichEditorArrangeMiddleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_text_right_arrange, "field 'btnTextRightArrange' and method 'arrangeClick'");
    target.btnTextRightArrange = Utils.castView(view, R.id.btn_text_right_arrange, "field 'btnTextRightArrange'", TextView.class);
    btnTextRightArrange = view;
    view.setOnClickListener(new RichEditorArrangeDebounceListener(this, target));
    target.controlTextArrange = Utils.findRequiredViewAsType(source, R.id.control_text_arrange, "field 'controlTextArrange'", HorizontalScrollView.class);
    // Colour swatches are cast to LinearLayout rather than TextView, so the layout must declare
    // them as that type, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_style_black, "field 'llStyleBlack' and method 'colorClick'");
    target.llStyleBlack = Utils.castView(view, R.id.ll_style_black, "field 'llStyleBlack'", LinearLayout.class);
    llStyleBlack = view;
    view.setOnClickListener(new RichEditorColorClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_gray, "field 'llStyleGray' and method 'colorClick'");
    target.llStyleGray = Utils.castView(view, R.id.ll_style_gray, "field 'llStyleGray'", LinearLayout.class);
    llStyleGray = view;
    view.setOnClickListener(new RichEditorColorListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_light_gray, "field 'llStyleLightGray' and method 'colorClick'");
    target.llStyleLightGray = Utils.castView(view, R.id.ll_style_light_gray, "field 'llStyleLightGray'", LinearLayout.class);
    llStyleLightGray = view;
    view.setOnClickListener(new RichEditorColorListenerB(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_red, "field 'llStyleRed' and method 'colorClick'");
    target.llStyleRed = Utils.castView(view, R.id.ll_style_red, "field 'llStyleRed'", LinearLayout.class);
    llStyleRed = view;
    view.setOnClickListener(new RichEditorColorListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_yellow, "field 'llStyleYellow' and method 'colorClick'");
    target.llStyleYellow = Utils.castView(view, R.id.ll_style_yellow, "field 'llStyleYellow'", LinearLayout.class);
    llStyleYellow = view;
    view.setOnClickListener(new RichEditorColorListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_green, "field 'llStyleGreen' and method 'colorClick'");
    target.llStyleGreen = Utils.castView(view, R.id.ll_style_green, "field 'llStyleGreen'", LinearLayout.class);
    llStyleGreen = view;
    view.setOnClickListener(new RichEditorColorGreenClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_blue, "field 'llStyleBlue' and method 'colorClick'");
    target.llStyleBlue = Utils.castView(view, R.id.ll_style_blue, "field 'llStyleBlue'", LinearLayout.class);
    llStyleBlue = view;
    view.setOnClickListener(new RichEditorColorBlueClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_style_purple, "field 'llStylePurple' and method 'colorClick'");
    target.llStylePurple = Utils.castView(view, R.id.ll_style_purple, "field 'llStylePurple'", LinearLayout.class);
    llStylePurple = view;
    view.setOnClickListener(new RichEditorColorPurpleClickListener(this, target));
  }

  @Override
  @CallSuper public void unbind() {
    RichEditorActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, the binding is
    // already marked as released.
    this.target = null;

    // Nulling the activity fields stops the activity from keeping references to the view tree once
    // unbound.
    target.toolbar = null;
    target.btnAddImg = null;
    target.btnAddLink = null;
    target.btnPre = null;
    target.mEditor = null;
    target.btnAddText = null;
    target.btnAddColorStyle = null;
    target.btnAddArrangeStyle = null;
    target.btnAddPointStyle = null;
    target.btnAddNumberStyle = null;
    target.control = null;
    target.controlTextStyle = null;
    target.btnTextBold = null;
    target.btnTextUnderline = null;
    target.btnTextLineText = null;
    target.btnTextBig = null;
    target.btnTextMiddle = null;
    target.btnTextSmall = null;
    target.controlTextColor = null;
    target.btnTextLeftArrange = null;
    target.btnTextMiddleArrange = null;
    target.btnTextRightArrange = null;
    target.controlTextArrange = null;
    target.llStyleBlack = null;
    target.llStyleGray = null;
    target.llStyleLightGray = null;
    target.llStyleRed = null;
    target.llStyleYellow = null;
    target.llStyleGreen = null;
    target.llStyleBlue = null;
    target.llStylePurple = null;

    // Each listener holds this binding and the activity, so leaving it on the view would keep both
    // reachable through the view. The stored view field is then nulled as well.
    btnAddText.setOnClickListener(null);
    btnAddText = null;
    btnAddColorStyle.setOnClickListener(null);
    btnAddColorStyle = null;
    btnAddArrangeStyle.setOnClickListener(null);
    btnAddArrangeStyle = null;
    btnAddPointStyle.setOnClickListener(null);
    btnAddPointStyle = null;
    btnAddNumberStyle.setOnClickListener(null);
    btnAddNumberStyle = null;
    btnTextBold.setOnClickListener(null);
    btnTextBold = null;
    btnTextUnderline.setOnClickListener(null);
    btnTextUnderline = null;
    btnTextLineText.setOnClickListener(null);
    btnTextLineText = null;
    btnTextBig.setOnClickListener(null);
    btnTextBig = null;
    btnTextMiddle.setOnClickListener(null);
    btnTextMiddle = null;
    btnTextSmall.setOnClickListener(null);
    btnTextSmall = null;
    btnTextLeftArrange.setOnClickListener(null);
    btnTextLeftArrange = null;
    btnTextMiddleArrange.setOnClickListener(null);
    btnTextMiddleArrange = null;
    btnTextRightArrange.setOnClickListener(null);
    btnTextRightArrange = null;
    llStyleBlack.setOnClickListener(null);
    llStyleBlack = null;
    llStyleGray.setOnClickListener(null);
    llStyleGray = null;
    llStyleLightGray.setOnClickListener(null);
    llStyleLightGray = null;
    llStyleRed.setOnClickListener(null);
    llStyleRed = null;
    llStyleYellow.setOnClickListener(null);
    llStyleYellow = null;
    llStyleGreen.setOnClickListener(null);
    llStyleGreen = null;
    llStyleBlue.setOnClickListener(null);
    llStyleBlue = null;
    llStylePurple.setOnClickListener(null);
    llStylePurple = null;
  }
}
