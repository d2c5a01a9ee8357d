/*
 * Drives a region picker one level at a time. Each level's list is fetched from the
 * AddressProvider, using the id of the last chosen item as the parent, and each click pushes an
 * item onto chosen and loads the next level. Tapping the path view pops the last item and reloads
 * that level. The choice ends when chosen reaches maxLevel or when a level below the first comes
 * back empty. A request counter drops answers that arrive after the user has moved on.
 * setDataProvider has to be called before start, which loads level 0.
 */
package address.selector;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

/**
 * 省/市/区县/乡镇逐级选择：每一级的列表向 AddressProvider 要，选中一项后再要下一级；
 * 选到第 maxLevel 级（或下一级没有数据）时，把以空格分隔的名称和编码交给 OnAddressChooseListener。
 */
public class AddressSelector {

    public interface OnAddressChooseListener {
        /**
         * @param names 各级名称，以空格分隔，如 "江苏省 南京市 玄武区"
         * @param codes 各级编码，以空格分隔，与 names 一一对应
         */
        void onAddressChoose(String names, String codes);
    }

    private final Activity activity;
    private final int maxLevel;
    /** 已有地址各级的编码，在列表中勾出 */
    private final String[] presetCodes;
    /**
     * Items picked so far, one per level. Its size is the level being shown, and the last item's
     * id is the parent for the next load.
     */
    private final ArrayList<SelectableItem> chosen = new ArrayList<>();
    /**
     * The list currently bound to listView, so that a clicked position maps back to its item.
     */
    private ArrayList<SelectableItem> items = new ArrayList<>();
    private AddressProvider provider;
    private OnAddressChooseListener listener;
    private TextView pathView;
    private ListView listView;
    /**
     * Incremented by every load. A provider answer is applied only if no newer load has started
     * since.
     */
    private int request;

    public AddressSelector(Activity activity, int maxLevel, LoginBean preset) {
        this.activity = activity;
        this.maxLevel = maxLevel;
        LoginBean.UserBean user = preset == null ? null : preset.user;
        // Index i holds the preset code for level i, so at most five levels can be pre-checked.
        // With no preset user the array is empty and nothing is checked.
        presetCodes = user == null ? new String[0] : new String[]{user.hometownProvinceCode,
                user.hometownCityCode, user.hometownCountyCode, user.hometownTownCode, user.hometownVillageCode};
    }

    public void setDataProvider(AddressProvider provider) {
        this.provider = provider;
    }

    /**
     * 由弹窗调用：绑定已选路径和列表控件，开始加载第一级
     */
    void start(TextView pathView, ListView listView, OnAddressChooseListener listener) {
        this.pathView = pathView;
        this.listView = listView;
        this.listener = listener;
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(items.get(position)));
        // 点击已选路径，回到上一级重新选择
        pathView.setOnClickListener(v -> {
            // At level 0 there is nothing to undo, so the tap is ignored.
            if (!chosen.isEmpty()) {
                chosen.remove(chosen.size() - 1);
                load();
            }
        });
        load();
    }

    private void choose(SelectableItem item) {
        chosen.add(item);
        // Example: with maxLevel 3, the third pick makes chosen size 3, and the choice ends
        // without loading another level.
        if (chosen.size() >= maxLevel) {
            finish();
        } else {
            load();
        }
    }

    private void load() {
        final int level = chosen.size();
        final int current = ++request;
        // Empties the list and items while the new level loads, so rows of the previous level can
        // no longer be clicked.
        show(new ArrayList<>());
        String parentId = level == 0 ? "0" : chosen.get(level - 1).getId();
        // Example: load A takes request 1, then a back tap starts load B with request 2. If A
        // answers late, current is 1 but request is 2, so A's list is dropped.
        provider.provide(level, parentId, list -> {
            // 加载期间已回退或改选，丢弃旧结果
            if (current != request) {
                return;
            }
            // 下一级没有数据，已选的就是完整地址
            if (list.isEmpty() && level > 0) {
                finish();
            } else {
                show(list);
            }
        });
    }

    private void show(ArrayList<SelectableItem> list) {
        items = list;
        // The preset code for the level being shown, or null once chosen has reached the length of
        // the preset array.
        String presetCode = chosen.size() < presetCodes.length ? presetCodes[chosen.size()] : null;
        ArrayList<String> names = new ArrayList<>();
        int checked = -1;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
            // If several items carry the preset id, the last one is checked.
            if (presetCode != null && presetCode.equals(list.get(i).getId())) {
                checked = i;
            }
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            // Marks the preset row as chosen and scrolls it into view.
            listView.setItemChecked(checked, true);
            listView.setSelection(checked);
        }
        // Shows the hint when nothing is chosen yet; otherwise shows the back label filled with
        // the names chosen so far.
        pathView.setText(chosen.isEmpty() ? activity.getString(R.string.address_selector_hint)
                : activity.getString(R.string.address_selector_back, joined(false)));
    }

    private void finish() {
        // Names and codes are built from the same chosen list, so their positions match one to
        // one.
        listener.onAddressChoose(joined(false), joined(true));
    }

    private String joined(boolean codes) {
        ArrayList<String> parts = new ArrayList<>();
        for (SelectableItem item : chosen) {
            parts.add(codes ? item.getId() : item.getName());
        }
        // Example: items named A and B give "A B"; an empty chosen list gives "".
        return TextUtils.join(" ", parts);
    }
}
