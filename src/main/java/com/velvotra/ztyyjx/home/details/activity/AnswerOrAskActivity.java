/*
 * Screen for writing either an answer to an existing question or a new question about a resource.
 * The mode depends on whether a "question" parcelable arrived in the intent. initView copies the
 * intent extras into fields and fills the header. submitClick builds a fresh request object from
 * the edit text and those fields, shows a loading dialog and sends it through one of two private
 * senders. Each sender subscribes an observer that is given this activity. A tap on the header
 * opens either a web page or the resource detail screen, depending on resourceType.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;
import app.net.RequestHelper;

public class AnswerOrAskActivity extends BaseSwipeBackActivity {
    public static final int ANSWER_TYPE = 4;
    private QAListBean question;
    private String resourceType;
    private String resourceId;
    private String cover;
    private String title;
    /**
     * Rebuilt on every submit. Both senders read it, so it must be filled before either one is
     * called.
     */
    private dto submitDto;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_content)
    ClearEditTextView edtContent;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.ll_question)
    LinearLayout llQuestion;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Despite its name, this sends submitDto as an answer, and the observer receives this activity
     * so it can react to the result.
     */
    private void initSystemBar() {
        RequestHelper.getObservable(HttpApiFactory.api().submitAnswer(this.submitDto), this).subscribe(new AnswerOrAskSubmitObserver(this));
    }

    /**
     * Sends submitDto as a new question, carrying resourceId and resourceType from the intent.
     */
    private void applySystemBarTint() {
        RequestHelper.getObservable(HttpApiFactory.api().submitQuestion(this.submitDto), this).subscribe(new AnswerOrAskSubmitSubscriber(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_answer_question;
    }

    @Override
    protected void initView(Bundle bundle) {
        this.question = (QAListBean) getIntent().getParcelableExtra("question");
        String stringExtra = getIntent().getStringExtra("date");
        this.resourceType = getIntent().getStringExtra("restype");
        this.resourceId = getIntent().getStringExtra("resid");
        this.cover = getIntent().getStringExtra("cover");
        this.title = getIntent().getStringExtra("title");
        // With a question, the header shows its cover, title and content plus the passed date
        // string through SafeStringUtil. Without one, the time row and question block are hidden
        // and the passed cover and title are shown.
        if (this.question != null) {
            setupToolbar(this.toolbar, "回答");
            ImageLoadHelper.loadInto(this, this.question.qVo.cover, this.imgCover);
            this.tvName.setText(this.question.qVo.title);
            this.tvTime.setText(SafeStringUtil.getSafeString(stringExtra));
            this.tvQuestion.setText(this.question.qVo.content);
        } else {
            ImageLoadHelper.loadInto(this, this.cover, this.imgCover);
            this.tvName.setText(this.title);
            this.tvTime.setVisibility(View.GONE);
            this.llQuestion.setVisibility(View.GONE);
            setupToolbar(this.toolbar, "提问");
        }
        this.edtContent.addTextChangedListener(new AnswerContentWatcher(this));
        // Only editor action code 6 hides the keyboard and consumes the event. Any other action
        // returns false, so default handling continues.
        this.edtContent.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i != 6) {
                return false;
            }
            AppContext.hideSoftInput(AnswerOrAskActivity.this.edtContent);
            return true;
        });
    }

    @OnClick({R.id.btn_submit})
    public void submitClick() {
        this.submitDto = new dto();
        // The text is trimmed so surrounding whitespace is not sent.
        this.submitDto.content = this.edtContent.getText().toString().trim();
        DialogUtils.showDialogForLoading(getActivity(), "正在提交..");
        if (this.question == null) {
            this.submitDto.resourceId = this.resourceId;
            this.submitDto.resourceType = this.resourceType;
            applySystemBarTint();
            return;
        }
        // String concatenation turns the question's id into the text that questionId holds.
        this.submitDto.questionId = "" + this.question.qVo.id;
        initSystemBar();
    }

    @OnClick({R.id.top_view})
    public void topClick() {
        // Resource type "106" opens a web page built from the user URL and resourceId. Every other
        // type goes to ResourcesDetailActivity.
        if ("106".equals(this.resourceType)) {
            CommonWebActivity.start(getActivity(), AppConfig.getUserUrl() + "/cultureMedia/cultureDetail/" + this.resourceId);
            return;
        }
        ResourcesDetailActivity.start(this, this.resourceType, this.resourceId);
    }
}
