/*
 * Drives the tab at position 4 of the main screen against the local test backend. It checks the
 * VIP status text and entry, the settings screen's agreement pages, the account cancellation
 * dialog, and the avatar upload that follows an image pick. Each test starts from Backend.fresh(),
 * so a switch change, a removed user or a new face written by one test is reset before the next.
 * MainScreen logs in as user 10001 and builds MainActivity. Later screens are built from the
 * Intents queued by it or its fragments, and server effects are checked through
 * Backend.storedUser.
 */
package com.nornelor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.nornelor.me.activity.AgreementTextActivity;
import com.nornelor.me.activity.SettingActivity;
import com.nornelor.me.my_fragment.MyFragment;
import com.zhihu.matisse.Matisse;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.common.util.UserManager;
import backend.BackendServer;
import testsupport.Backend;
import testsupport.MainScreen;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Holds the image files that the upload test picks; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
    }


    @Test
    public void showsTheVipStatusAndTheVipEntryAsTheSwitchSays() {
        MyFragment my = new MainScreen().tab(4);
        assertEquals("2027-06-30到期", my.binding.vipStatusText.getText().toString());
        assertEquals(View.VISIBLE, my.binding.middleEntry.getVisibility());

        // Changes the switch in the server's data, then builds a new MainScreen so the switch is
        // read again; the earlier fragment is not checked after this.
        server.object("switchVo").put("hasVipEntrance", false);
        my = new MainScreen().tab(4);
        assertEquals(View.GONE, my.binding.middleEntry.getVisibility());
    }

    @Test
    public void settingsOpenTheAgreementTexts() {
        MainScreen main = new MainScreen();
        MyFragment my = main.tab(4);
        my.binding.setting.performClick();
        // Takes the started Intent off the main activity's shadow queue, so it can be read only
        // once.
        Intent intent = main.started();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();

        for (View item : Arrays.asList(setting.binding.firstItem, setting.binding.secondItem)) {
            item.performClick();
            AgreementTextActivity text = Robolectric.buildActivity(AgreementTextActivity.class,
                    shadowOf(setting).getNextStartedActivity()).setup().get();
            // The first item must open the user agreement and the second the privacy policy; the
            // title and which of the two views is visible are checked both ways.
            boolean userAgreement = item == setting.binding.firstItem;
            assertEquals(userAgreement ? "用户协议" : "隐私政策", text.titleView.getText().toString());
            assertEquals(userAgreement, text.userAgreementView.getVisibility() == View.VISIBLE);
            assertEquals(!userAgreement, text.privacyView.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void theCancellationDialogCancelsTheAccountOnlyOnConfirm() {
        new MainScreen();
        // Keeps running the main looper until the protocol data loaded after login is in
        // UserManager, and only then builds the settings screen.
        Backend.await(() -> UserManager.getProtocolJson() != null);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Both the close icon and the cancel text must dismiss the dialog without touching the
        // account; each pass reopens the dialog and reads the newest one.
        for (int button : new int[]{R.id.ivClose, R.id.cancelCancelTv}) {
            setting.binding.thirdItem.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("注销账号", ((android.widget.TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        // User 10001 is still on the server after both dismissals.
        assertNotNull(Backend.storedUser(10001));

        setting.binding.thirdItem.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelSureTv).performClick();
        // The cancellation request answers off the main thread, so the test waits for the settings
        // activity to finish before it checks the server.
        Backend.await(setting::isFinishing);
        // storedUser answers null once the record has been removed.
        assertNull(Backend.storedUser(10001));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUploadedAvatarBecomesTheFace() throws Exception {
        MyFragment my = new MainScreen().tab(4);
        File picture = folder.newFile("avatar.png");
        // Three arbitrary bytes; the upload only needs a file that exists.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        // Request code 1 with RESULT_OK and a Matisse selection is the path the fragment takes
        // when the picker returns.
        my.onActivityResult(1, Activity.RESULT_OK, picked(picture));

        Backend.await(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        String face = (String) Backend.storedUser(10001).get("face");
        // The server stores the file under its own /files/ URL and keeps the original file name as
        // the suffix.
        assertTrue(face.startsWith(server.baseUrl() + "/files/") && face.endsWith("-avatar.png"));

        // A file that does not exist is refused before any request is made, so the toast is read
        // at once without awaiting.
        my.onActivityResult(1, Activity.RESULT_OK, picked(new File(folder.getRoot(), "missing.png")));
        assertEquals("图片文件不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the result Intent the image picker returns: the file URI in an ArrayList under
     * Matisse's selection key.
     */
    private static Intent picked(File file) {
        List<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(file));
        return new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(uris));
    }
}
