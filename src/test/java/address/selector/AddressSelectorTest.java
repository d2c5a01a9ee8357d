/*
 * Drives AddressSelector through an AddressBottomDialog with a data provider that answers from
 * fixed lists and records every request. It checks that each level is asked for with the previous
 * pick's code and that an empty level ends the choice.
 */
package address.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.ListView;

import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 每一级按上一级所选的编码加载；下一级没有数据时，以已选的各级结束选择。 */
@RunWith(RobolectricTestRunner.class)
public class AddressSelectorTest {

    @Test
    public void emptyLevelEndsChoiceWithLevelsChosenSoFar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> asked = new ArrayList<>();
        AddressSelector selector = new AddressSelector(activity, 4, null);
        // Answers two provinces for parent "0", one city for "44" and an empty list for any other
        // parent, so the third request ends the choice.
        selector.setDataProvider((level, parentId, receiver) -> {
            asked.add(level + ":" + parentId);
            ArrayList<SelectableItem> items = new ArrayList<>();
            if ("0".equals(parentId)) {
                items.add(new Item("32", "江苏省"));
                items.add(new Item("44", "广东省"));
            } else if ("44".equals(parentId)) {
                items.add(new Item("4419", "东莞市"));
            }
            receiver.send(items);
        });
        String[] chosen = new String[2];
        AddressBottomDialog dialog = new AddressBottomDialog(activity);
        dialog.init(activity, selector, "选择地址", (names, codes) -> {
            chosen[0] = names;
            chosen[1] = codes;
        });
        dialog.show();

        ListView list = dialog.findViewById(R.id.address_selector_list);
        // Position 1 is 广东省, which triggers level 1 with parent 44; position 0 of that list is
        // 东莞市, whose empty level 2 closes the dialog.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 0, 0);

        // Each entry is level:parentId, which shows the order of requests and the code passed down
        // at each step.
        assertEquals(Arrays.asList("0:0", "1:44", "2:4419"), asked);
        assertEquals("广东省 东莞市", chosen[0]);
        // Names and codes of the chosen levels come back joined with single spaces, in level
        // order.
        assertEquals("44 4419", chosen[1]);
        assertFalse(dialog.isShowing());
    }

    static class Item implements SelectableItem {
        final String id;
        final String name;

        Item(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getArg() {
            // The item itself serves as its argument.
            return this;
        }
    }
}
