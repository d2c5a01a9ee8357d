/*
 * A single test of the meet-point region picker: it seeds a small region tree, opens
 * AddOrEditMeetPointActivity with no existing point, and picks a province, a city and a county in
 * the dialog's list one level at a time. The picked names are joined into the meet-point text, and
 * on save the request carries the province code, the city name and the county code.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.testing.BackendTestSupport;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Call;

/** 集合点编辑：在地址选择框里逐级选省、市、区，选中的地区填入集合点并随保存提交。 */
public class MeetPointRegionTest extends BackendTestSupport {

    @Test
    public void choosingARegionFillsTheMeetPointAndIsSaved() {
        // Provinces have parentCode "0"; a second province is seeded so that the first level holds
        // more than one choice.
        region("32", "江苏省", "0");
        region("33", "浙江省", "0");
        region("3201", "南京市", "32");
        region("320102", "玄武区", "3201");
        // The saved point's lineId is read from this static, hence "7" in the request.
        FirstPageLineActivity.resId = "7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrEditMeetPointActivity.class)
                .putExtra(AddOrEditMeetPointActivity.EXTRA_ADDRESS_INFO, (LineMeetPointBean.ListBean) null);
        AddOrEditMeetPointActivity activity = Robolectric.buildActivity(AddOrEditMeetPointActivity.class, intent)
                .setup().get();

        activity.findViewById(R.id.rl_address_layout).performClick();
        // The same ListView is refilled level by level, so each pick waits for its name to appear
        // in it.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.address_selector_list);
        pick(list, "江苏省");
        pick(list, "南京市");
        pick(list, "玄武区");
        assertEquals("江苏省南京市玄武区", activity.tvMeetPoint.getText().toString());

        activity.edtAddressMore.setText("中山路1号");
        activity.findViewById(R.id.btn_add_meet_point).performClick();
        waitFor(() -> backend().last("seller/resources/line/meet/point/update") != null);
        Call saved = backend().last("seller/resources/line/meet/point/update");
        assertEquals("7", saved.param("lineId"));
        assertEquals("中山路1号", saved.param("addressMore"));
        assertEquals("32", saved.param("startProvinceCode"));
        assertEquals("南京市", saved.param("startCity"));
        assertEquals("320102", saved.param("startCountyCode"));
    }

    private static void region(String code, String name, String parentCode) {
        row("region", "areaCode", code, "name", name, "parentCode", parentCode);
    }

    /** waits for the level holding the name, then clicks it */
    private static void pick(ListView list, String name) {
        // A one-element array, because the lambda may only capture effectively final locals but
        // must report the position it found.
        int[] at = {-1};
        waitFor(() -> {
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(list.getItemAtPosition(i))) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The row view is null; position and id are both the index that was found.
        list.performItemClick(null, at[0], at[0]);
    }
}
