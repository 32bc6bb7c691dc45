/*
 * Checks four dialogs on their own, each on a bare AppCompatActivity and with no backend.
 * TextDialog's setters must fill its title and content views, and ComplaintDlg must hand its
 * content to the callback only from the confirm button. SayHelloDialog's buttons must carry their
 * string resources, and ReportDlg must show a toast and dismiss when its button is pressed.
 */
package com.nornelor.me.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.miriria.module_login_register.view.TextDialog;
import com.nornelor.me.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void theTextDialogShowsItsTitleAndContent() {
        TextDialog dialog = new TextDialog(activity);
        dialog.setTitle("温馨提示");
        dialog.setContentStr("登录即表示同意用户协议和隐私政策");

        assertEquals("温馨提示", dialog.titleTv.getText().toString());
        assertEquals("登录即表示同意用户协议和隐私政策", dialog.contentTv.getText().toString());
    }

    @Test
    public void theComplaintDialogSubmitsItsContentButCloseDoesNot() {
        List<String> submitted = new ArrayList<>();
        // The callback appends to submitted, so the list's size counts the calls and its contents
        // show what was passed.
        ComplaintDlg dialog = new ComplaintDlg(activity, "投诉", "内容不实", submitted::add);
        dialog.show();
        assertEquals("投诉", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(submitted.isEmpty());

        // The same dialog is shown again after being closed, so the close path must leave it able
        // to show again.
        dialog.show();
        dialog.findViewById(R.id.cancelSureTv).performClick();
        assertFalse(dialog.isShowing());
        // Exactly one submission, carrying the content that was given to the constructor.
        assertEquals(List.of("内容不实"), submitted);
    }

    @Test
    public void theSayHelloDialogBindsItsButtons() {
        SayHelloDialog dialog = new SayHelloDialog(activity);

        assertEquals(activity.getString(R.string.cancel), dialog.dismissTv.getText().toString());
        assertEquals(activity.getString(R.string.say_hello), dialog.sendTv.getText().toString());
    }

    @Test
    public void theReportDialogThanksAndCloses() {
        ReportDlg dialog = new ReportDlg(activity);
        dialog.show();
        dialog.reportButton.performClick();

        assertEquals("举报成功，我们将尽快审核", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
