/*
 * Shows an AddressSelector in a full-width dialog pinned to the bottom of the screen. init
 * inflates the layout, sets the title and makes the close button dismiss. It then hands the path
 * and list views to the selector. When the selector reports a finished choice, the dialog
 * dismisses itself first and then passes the names and codes on to the caller's listener.
 */
package address.selector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.velvotra.ztyyjx.R;

/**
 * 底部弹出的地址选择框，承载 AddressSelector；选完后关闭并回调
 */
public class AddressBottomDialog extends Dialog {

    public AddressBottomDialog(Context context) {
        super(context);
    }

    public void init(Activity activity, AddressSelector selector, String title,
                     AddressSelector.OnAddressChooseListener listener) {
        // requestWindowFeature has to run before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = activity.getLayoutInflater().inflate(R.layout.address_selector_dialog, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.address_selector_title)).setText(title);
        view.findViewById(R.id.address_selector_close).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        selector.start((TextView) view.findViewById(R.id.address_selector_path),
                (ListView) view.findViewById(R.id.address_selector_list), (names, codes) -> {
                    dismiss();
                    listener.onAddressChoose(names, codes);
                });
    }
}
