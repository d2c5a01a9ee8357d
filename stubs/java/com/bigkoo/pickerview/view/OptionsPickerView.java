// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no registry serves: up to three
// option wheels. setPicker links them (the second wheel shows the list of the first wheel's item, the third that of
// the second's); setNPicker shows three independent lists. Confirming hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1;
    private List items2;
    private List items3;
    private boolean linked;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * The lists are only stored and reach the wheels at the next show(), while the library fills
     * the wheels here.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked = true;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked = false;
    }

    /**
     * This only stores the index for the next show(), while the library's setSelectOptions also
     * moves the wheels at once.
     */
    public void setSelectOptions(int option1) {
        options.option1 = option1;
    }

    @Override
    protected void prepare() {
        if (wheel1 == null) {
            wheel1 = addWheel();
            wheel2 = addWheel();
            wheel3 = addWheel();
            wheel1.setOnItemSelectedListener(index -> {
                if (linked) fillSecond(index, 0);
            });
            wheel2.setOnItemSelectedListener(index -> {
                if (linked) fillThird(wheel1.getCurrentItem(), index, 0);
            });
        }
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(options.option1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        if (linked) {
            fillSecond(wheel1.getCurrentItem(), options.option2);
            fillThird(wheel1.getCurrentItem(), wheel2.getCurrentItem(), options.option3);
        } else {
            wheel2.setAdapter(new ArrayWheelAdapter<>(items2));
            wheel2.setCurrentItem(options.option2);
            wheel3.setAdapter(new ArrayWheelAdapter<>(items3));
            wheel3.setCurrentItem(options.option3);
        }
    }

    private void fillSecond(int index1, int select) {
        wheel2.setAdapter(new ArrayWheelAdapter<>(sub(items2, index1)));
        wheel2.setCurrentItem(select);
        fillThird(index1, wheel2.getCurrentItem(), 0);
    }

    private void fillThird(int index1, int index2, int select) {
        wheel3.setAdapter(new ArrayWheelAdapter<>(sub(sub(items3, index1), index2)));
        wheel3.setCurrentItem(select);
    }

    private static List sub(List lists, int index) {
        return lists != null && index >= 0 && index < lists.size() ? (List) lists.get(index) : null;
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    items2 == null ? 0 : wheel2.getCurrentItem(), items3 == null ? 0 : wheel3.getCurrentItem(), v);
        }
    }
}
