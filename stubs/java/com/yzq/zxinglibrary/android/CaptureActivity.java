// Stand-in for the yzq zxing library 2.2.1 (com.github.yuzhiqiang1993:zxing), which no registry serves: its
// camera scanner screen. The camera is a device, so this plain screen takes the code's text typed in instead and
// returns it as the scanner does: RESULT_OK with the text in the Constant.CODED_CONTENT ("codedContent") extra.
// Back returns RESULT_CANCELED with no data. Declared in the app's manifest.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫一扫");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        EditText code = new EditText(this);
        code.setHint("输入二维码内容");
        root.addView(code);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, text));
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }
}
