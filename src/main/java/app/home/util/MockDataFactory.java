/*
 * Builds sample food data for list screens. It makes 91 foods with random prices and sales spread
 * over ten categories, a list of those ten category names, and a short selection of foods taken
 * from the category boundaries.
 */
package app.home.util;

import android.content.Context;

import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.bean.TypeBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MockDataFactory {
    public static List<FoodBean> getDatas(Context context) {
        List<FoodBean> foodBeanList = new ArrayList<>();
        // Ids run from 0 to 90 and the type is i / 10. So category 0 holds ids 0 to 9, and
        // category 9 holds only id 90.
        for (int i = 0; i < 91; i++) {
            FoodBean foodBean = new FoodBean();
            foodBean.setId(i);
            // The index is followed by a literal 1, so i = 7 gives the name "食品--71".
            foodBean.setName("食品--" + i + "1");
            // A random value below 100 is rounded to one decimal, with ties rounded down; for
            // example, 42.35 becomes 42.3.
            foodBean.setPrice(BigDecimal.valueOf(new Random().nextDouble() * 100).setScale(1, BigDecimal.ROUND_HALF_DOWN));
            foodBean.setSale("月售" + new Random().nextInt(100));
            foodBean.setType("类别" + i / 10);
            context.getResources().getIdentifier("food" + new Random().nextInt(8), "drawable", "com.velvotra.ztyyjx");
            foodBeanList.add(foodBean);
        }
        return foodBeanList;
    }

    public static List<FoodBean> getDetails(List<FoodBean> sourceDatas) {
        List<FoodBean> foodBeanList = new ArrayList<>();
        // For i from 1 to 4, takes the items at i*10-1 and i*10, which are the last item of one
        // category and the first of the next (e.g. ids 9 and 10). The loop stops once the source
        // has no more than i*10 items, so 91 items give eight entries.
        for (int i = 1; i < 5; i++) {
            if (sourceDatas.size() > i * 10) {
                foodBeanList.add(sourceDatas.get(i * 10 - 1));
                foodBeanList.add(sourceDatas.get(i * 10));
            } else {
                break;
            }
        }
        return foodBeanList;
    }

    public static List<TypeBean> getTypes() {
        List<TypeBean> typeBeanList = new ArrayList<>();
        // These names match the type strings set in getDatas, 类别0 to 类别9.
        for (int i = 0; i < 10; i++) {
            TypeBean typeBean = new TypeBean();
            typeBean.setName("类别" + i);
            typeBeanList.add(typeBean);
        }
        return typeBeanList;
    }

}
