/*
 * Shows each invitation dialog in a bare FragmentActivity and checks what a tap reports through
 * the callback given to newInstance. The share dialog must show its reward text and report the
 * chosen platform. The payment filter must report its type string for the tapped option. Each tap
 * must also dismiss its dialog, which the tests check by isAdded turning false.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.UserTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The invitation dialogs (their host screen was deleted): the share platform choice and the paid filter. */
public class InvitationDialogsTest extends UserTestSupport {

    /**
     * Idling the main looper after show lets the fragment transaction run, so getDialog() and its
     * views exist.
     */
    private static FragmentActivity show(DialogFragment dialog) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        dialog.show(host.getSupportFragmentManager(), "dialog");
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void shareDialogShowsTheRewardAndReportsThePlatform() {
        List<SHARE_MEDIA> picked = new ArrayList<>();
        // The callback appends each picked platform to the list the asserts read.
        ShareDialog dialog = ShareDialog.newInstance("20", picked::add);
        show(dialog);
        assertEquals("20元推荐奖励", ((TextView) dialog.getDialog().findViewById(R.id.tv_share_price)).getText().toString());
        click(dialog.getDialog().findViewById(R.id.tv_pyq_share));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, picked.get(0));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void payFilterGivesNullForAllAndZeroForUnpaid() {
        List<String> types = new ArrayList<>();
        // Both filter dialogs add to one list, so entries follow tap order: index 0 from the
        // unpaid tap, index 1 from the all tap.
        SortPayListDialog unpaid = SortPayListDialog.newInstance(10, 80, types::add);
        show(unpaid);
        click(unpaid.getDialog().findViewById(R.id.tv_not_pay));
        SortPayListDialog all = SortPayListDialog.newInstance(10, 80, types::add);
        show(all);
        click(all.getDialog().findViewById(R.id.tv_all));
        assertEquals("0", types.get(0));
        // The all option reports null, not an empty string or "0".
        assertNull(types.get(1));
        assertTrue(!unpaid.isAdded() && !all.isAdded());
    }
}
