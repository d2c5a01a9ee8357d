/*
 * Binds MyFragment's views from its inflated layout and wires up its click handling. The
 * constructor looks up each required view, stores twelve of them into the fragment's fields, and
 * attaches one debounced listener per clickable view that forwards to one of the fragment's
 * handlers. The clickable views are also kept here so that unbind can detach their listeners and
 * drop every reference. The constructor is annotated to run on the UI thread; unbind comes after
 * it and works once, because a second call throws.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can release these bindings through that
 * interface.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    private MyFragment target;

    /**
     * Each clickable view is held so that unbind can remove the listener set on it; headView is
     * the same view that is stored in target.imgHead.
     */
    private View headView;
    private View settingView;
    private View nameOrSloganView;
    private View myOrdersView;
    private View waitToPayView;
    private View waitToProcessView;
    private View onGoingView;
    private View completedView;
    private View refundView;
    private View myIncomeView;
    private View myCollectionView;
    private View myAnswerAndCommentView;
    private View myAnswerView;
    private View inviteFriendsView;
    private View orderCustomView;
    private View customCommentView;
    private View travelStewardView;
    private View myShopView;
    private View myTutorialView;

    /**
     * source is the root whose descendants are searched. Every lookup is required, so a layout
     * lacking any of these ids fails construction with an exception whose message includes the
     * quoted field or method description.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // img_head is both a field and a click target, so it is looked up once as a plain View and
        // then cast, letting the same instance serve both roles.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'imgClick'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
        headView = view;
        view.setOnClickListener(new HeadImageClickListener(this, target));
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.register_or_login, "field 'tvLogin'", TextView.class);
        target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
        target.waitToPayPoint = Utils.findRequiredViewAsType(source, R.id.tv_wait_to_pay_point, "field 'waitToPayPoint'", TextView.class);
        // shopManager, customOrder, customComment, question and completed are stored as plain
        // View, so no type cast is checked for them.
        target.shopManager = Utils.findRequiredView(source, R.id.tv_shop_manager, "field 'shopManager'");
        target.waitForHandlePoint = Utils.findRequiredViewAsType(source, R.id.tv_wait_to_process_point, "field 'waitForHandlePoint'", TextView.class);
        target.onGoingPoint = Utils.findRequiredViewAsType(source, R.id.tv_on_going_point, "field 'onGoingPoint'", TextView.class);
        target.refundPoint = Utils.findRequiredViewAsType(source, R.id.tv_refund_point, "field 'refundPoint'", TextView.class);
        target.customOrder = Utils.findRequiredView(source, R.id.tv_custom_order, "field 'customOrder'");
        target.customComment = Utils.findRequiredView(source, R.id.tv_custom_comment, "field 'customComment'");
        target.question = Utils.findRequiredView(source, R.id.tv_question, "field 'question'");
        target.completed = Utils.findRequiredView(source, R.id.tv_completed, "field 'completed'");
        // From here on, views are only click targets; none is stored into the fragment.
        view = Utils.findRequiredView(source, R.id.img_setting, "method 'settingClick'");
        settingView = view;
        view.setOnClickListener(new SettingClickListener(this, target));
        // img_setting and name_or_slogan both end in settingClick, which receives the clicked
        // view.
        view = Utils.findRequiredView(source, R.id.name_or_slogan, "method 'settingClick'");
        nameOrSloganView = view;
        view.setOnClickListener(new NameOrSloganClickListener(this, target));
        // The six order rows share orderClick, each through its own listener class that passes the
        // tapped view along.
        view = Utils.findRequiredView(source, R.id.rl_my_orders, "method 'orderClick'");
        myOrdersView = view;
        view.setOnClickListener(new MyOrdersClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_wait_to_pay, "method 'orderClick'");
        waitToPayView = view;
        view.setOnClickListener(new WaitToPayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_wait_to_process, "method 'orderClick'");
        waitToProcessView = view;
        view.setOnClickListener(new WaitToProcessClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_on_going, "method 'orderClick'");
        onGoingView = view;
        view.setOnClickListener(new OnGoingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_completed, "method 'orderClick'");
        completedView = view;
        view.setOnClickListener(new CompletedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_refund, "method 'orderClick'");
        refundView = view;
        view.setOnClickListener(new RefundClickListener(this, target));
        // The four rows described as toolsOnclick follow; MyAnswerClickListener forwards the
        // clicked view to it.
        view = Utils.findRequiredView(source, R.id.my_income, "method 'toolsOnclick'");
        myIncomeView = view;
        view.setOnClickListener(new ToolsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_collection, "method 'toolsOnclick'");
        myCollectionView = view;
        view.setOnClickListener(new ToolsCollectionClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.my_answer_and_comment, "method 'toolsOnclick'");
        myAnswerAndCommentView = view;
        view.setOnClickListener(new ToolsAnswerAndCommentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_answer, "method 'toolsOnclick'");
        myAnswerView = view;
        view.setOnClickListener(new MyAnswerClickListener(this, target));
        // Four views route to socialClick with the clicked view: invite friends, order custom,
        // custom comment and travel steward.
        view = Utils.findRequiredView(source, R.id.tv_invite_friends, "method 'socialClick'");
        inviteFriendsView = view;
        view.setOnClickListener(new InviteFriendsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.order_custom, "method 'socialClick'");
        orderCustomView = view;
        view.setOnClickListener(new OrderCustomClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.custom_comment, "method 'socialClick'");
        customCommentView = view;
        view.setOnClickListener(new CustomCommentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.travel_steward, "method 'socialClick'");
        travelStewardView = view;
        view.setOnClickListener(new TravelStewardClickListener(this, target));
        // myShopClick and tutorialClick take no view argument, unlike the shared handlers above.
        view = Utils.findRequiredView(source, R.id.my_shop, "method 'myShopClick'");
        myShopView = view;
        view.setOnClickListener(new MyShopClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_tutorial, "method 'tutorialClick'");
        myTutorialView = view;
        view.setOnClickListener(new MyTutorialClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the rest of the work is what makes the check above trip on any
        // later call.
        this.target = null;

        // Nulls every field the constructor set on the fragment, the same twelve, so no view
        // reference outlives the binding.
        target.imgHead = null;
        target.tvLogin = null;
        target.tvSlogan = null;
        target.waitToPayPoint = null;
        target.shopManager = null;
        target.waitForHandlePoint = null;
        target.onGoingPoint = null;
        target.refundPoint = null;
        target.customOrder = null;
        target.customComment = null;
        target.question = null;
        target.completed = null;

        // Each held view has its listener removed before its reference is dropped; the listeners
        // hold the fragment, so detaching them breaks the view-to-fragment link.
        headView.setOnClickListener(null);
        headView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        nameOrSloganView.setOnClickListener(null);
        nameOrSloganView = null;
        myOrdersView.setOnClickListener(null);
        myOrdersView = null;
        waitToPayView.setOnClickListener(null);
        waitToPayView = null;
        waitToProcessView.setOnClickListener(null);
        waitToProcessView = null;
        onGoingView.setOnClickListener(null);
        onGoingView = null;
        completedView.setOnClickListener(null);
        completedView = null;
        refundView.setOnClickListener(null);
        refundView = null;
        myIncomeView.setOnClickListener(null);
        myIncomeView = null;
        myCollectionView.setOnClickListener(null);
        myCollectionView = null;
        myAnswerAndCommentView.setOnClickListener(null);
        myAnswerAndCommentView = null;
        myAnswerView.setOnClickListener(null);
        myAnswerView = null;
        inviteFriendsView.setOnClickListener(null);
        inviteFriendsView = null;
        orderCustomView.setOnClickListener(null);
        orderCustomView = null;
        customCommentView.setOnClickListener(null);
        customCommentView = null;
        travelStewardView.setOnClickListener(null);
        travelStewardView = null;
        myShopView.setOnClickListener(null);
        myShopView = null;
        myTutorialView.setOnClickListener(null);
        myTutorialView = null;
    }
}
