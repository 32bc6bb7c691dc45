/*
 * Tests the profile edit screen, GG_EditInformationActivity, against the local backend. It covers
 * how the My tab opens the screen, what the screen shows for the logged-in user, and how nick, sex
 * and birth edits travel from dialogs and pickers to the screen and the server. It also covers how
 * the head row asks for storage before opening an image picker, and how picked files or content
 * URIs are uploaded as the face. Each test resets the server and routes first, and open logs a
 * data-file user in through Backend.login before building the activity. Edits show on screen at
 * once, while the server writes are awaited.
 */
package com.yy.editinformation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.nornelor.me.my_fragment.MyFragment;
import com.yy.editinformation.activity.GG_EditInformationActivity;
import com.yy.editinformation.dialog.EditNickDlg;
import com.zhihu.matisse.Matisse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.MainScreen;
import testsupport.Pickers;
import testsupport.Routes;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /**
     * Holds the picked image files; JUnit removes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Routes.register();
    }

    @After
    public void tearDown() {
        Screens.settle();
    }

    /**
     * Logs in first and then builds the screen, so calling it a second time switches the saved
     * login to the second user.
     */
    private GG_EditInformationActivity open(String qqOpenId) {
        Backend.login(qqOpenId);
        return Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();
    }


    @Test
    public void myEditEntryOpensThisScreen() {
        MyFragment my = new MainScreen().tab(4);
        my.binding.lastEntry.performClick();

        // The start is read from the application's shadow queue rather than from the fragment's
        // activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GG_EditInformationActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void showsTheLoggedInUserAndNoBirthWhenItIsUnset() {
        GG_EditInformationActivity edit = open("qq-10001");
        LocalDate birth = LocalDate.of(2002, 3, 14);
        assertEquals("小雨", edit.nick.getText().toString());
        assertEquals("女", edit.sex.getText().toString());
        // Age is the whole years between the stored birth and today, so the expected text is
        // computed rather than fixed.
        assertEquals(Period.between(birth, LocalDate.now()).getYears() + "岁", edit.age.getText().toString());
        assertEquals("2002-03-14", edit.birth.getText().toString());

        // User 10005 has no birth, so both the age text and the birth text stay empty.
        GG_EditInformationActivity unset = open("qq-10005");
        assertEquals("", unset.age.getText().toString());
        assertEquals("", unset.birth.getText().toString());
    }

    @Test
    public void aNewNickIsSentAndShown() {
        GG_EditInformationActivity edit = open("qq-10001");
        Screens.click(edit.findViewById(R.id.nick_rl));
        EditNickDlg dialog = (EditNickDlg) ShadowDialog.getLatestDialog();
        // The surrounding spaces are trimmed before the nick is shown and sent.
        dialog.nickEdit.setText(" 小雨点 ");
        dialog.findViewById(R.id.nick_confirm).performClick();

        // The screen updates before the server answers; the stored value is checked only after the
        // submitted toast.
        assertEquals("小雨点", edit.nick.getText().toString());
        Backend.await(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小雨点", Backend.storedUser(10001).get("nick"));
    }

    @Test
    public void aChosenSexIsSentAs1Or2() {
        GG_EditInformationActivity edit = open("qq-10001");
        for (int choice : new int[]{0, 1}) {
            Screens.click(edit.findViewById(R.id.sex_rl));
            Dialog picker = ShadowDialog.getLatestDialog();
            Pickers.choose(picker, choice);
            picker.findViewById(R.id.tv_finish).performClick();
            // Clears the previous pass's toast, so the second wait cannot pass on the first pass's
            // answer.
            ShadowToast.reset();
            Backend.await(() -> "已提交".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(choice == 0 ? "男" : "女", edit.sex.getText().toString());
            // Choice 0 is stored as 1 and choice 1 as 2. The expected value is a Long, the type
            // the server record holds.
            assertEquals(choice + 1L, Backend.storedUser(10001).get("sex"));
        }
    }

    @Test
    public void aBirthDateUnder18IsRefusedAndAnAdultOneIsSent() {
        GG_EditInformationActivity edit = open("qq-10001");
        Screens.click(edit.findViewById(R.id.age_rl));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year column counts from 1920, so this value is the year ten years back, with month
        // and day at their first value; a user of that age is under 18.
        Pickers.choose(picker, LocalDate.now().getYear() - 10 - 1920, 0, 0);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("未满18岁哦,请重新选择", ShadowToast.getTextOfLatestToast());
        // The refused date leaves the birth text at its stored value.
        assertEquals("2002-03-14", edit.birth.getText().toString());

        Screens.click(edit.findViewById(R.id.birth_rl));
        picker = ShadowDialog.getLatestDialog();
        // Year value 70 is 1990, and the month value 4 and day value 19 are zero-based, giving the
        // fifth month and the twentieth day.
        Pickers.choose(picker, 1990 - 1920, 4, 19);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("1990-05-20", edit.birth.getText().toString());
        assertEquals(Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).getYears() + "岁",
                edit.age.getText().toString());
        // The server stores birth as epoch milliseconds of local midnight in the system zone.
        long birth = LocalDate.of(1990, 5, 20).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Backend.await(() -> Long.valueOf(birth).equals(Backend.storedUser(10001).get("birth")));
    }

    @Test
    public void changesAreShownAgainWhenTheScreenIsReopened() {
        GG_EditInformationActivity edit = open("qq-10001");
        Screens.click(edit.findViewById(R.id.sex_rl));
        Dialog picker = ShadowDialog.getLatestDialog();
        Pickers.choose(picker, 0);
        picker.findViewById(R.id.tv_finish).performClick();
        Screens.click(edit.findViewById(R.id.birth_rl));
        picker = ShadowDialog.getLatestDialog();
        Pickers.choose(picker, 1990 - 1920, 4, 19);
        picker.findViewById(R.id.tv_finish).performClick();
        long birth = LocalDate.of(1990, 5, 20).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Backend.await(() -> Long.valueOf(birth).equals(Backend.storedUser(10001).get("birth")));
        // Choice 0 reached the server as 1.
        assertEquals(1L, Backend.storedUser(10001).get("sex"));
        edit.findViewById(R.id.back).performClick();

        // The new screen is built without calling open, so no new login happens and the shown
        // values come from what the edits left behind.
        GG_EditInformationActivity again = Robolectric.buildActivity(GG_EditInformationActivity.class).setup().get();
        assertEquals("男", again.sex.getText().toString());
        assertEquals("1990-05-20", again.birth.getText().toString());
        assertEquals(Period.between(LocalDate.of(1990, 5, 20), LocalDate.now()).getYears() + "岁",
                again.age.getText().toString());
    }

    @Test
    public void theHeadRowAsksForStorageAndThenOpensThePicker() {
        GG_EditInformationActivity edit = open("qq-10001");
        Screens.click(edit.findViewById(R.id.head_rl));
        ShadowActivity.PermissionsRequest request = shadowOf(edit).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // the system's permission screen, and no picker yet
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(edit).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(edit).getNextStartedActivityForResult());

        // Grants the permission in the shadow application, then replays the system's answer with
        // the request's own code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // The picker uses request code 1, the same code that onActivityResult is fed in the upload
        // tests.
        assertEquals(1, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
    }

    @Test
    public void aPickedImageIsUploadedAndBecomesTheFace() throws Exception {
        File picture = folder.newFile("head.png");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});

        GG_EditInformationActivity edit = open("qq-10001");
        edit.onActivityResult(1, Activity.RESULT_OK, picked(Uri.fromFile(picture)));
        Backend.await(() -> String.valueOf(Backend.storedUser(10001).get("face")).endsWith("-head.png"));
        assertTrue(((String) Backend.storedUser(10001).get("face")).startsWith(server.baseUrl() + "/files/"));

        // a user in userMode 1 uploads nothing
        Object face = Backend.storedUser(10005).get("face");
        GG_EditInformationActivity locked = open("qq-10005");
        // Counts the shown dialogs before the result comes in.
        int dialogs = ShadowDialog.getShownDialogs().size();
        locked.onActivityResult(1, Activity.RESULT_OK, picked(Uri.fromFile(picture)));
        // no loading indicator: the upload never starts
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(face, Backend.storedUser(10005).get("face"));
    }

    @Test
    public void aDocumentProvidersAnswerIsCopiedAndUploaded() throws Exception {
        byte[] image = {1, 2, 3, 4};
        GG_EditInformationActivity edit = open("qq-10001");
        // A documents-provider URI has no file path, so its content must be read through the
        // content resolver.
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A12");
        // The shadow resolver answers this URI with the four image bytes.
        shadowOf(edit.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(image));
        edit.onActivityResult(1, Activity.RESULT_OK, picked(document));
        // The copied file is uploaded under a name ending in picked.
        Backend.await(() -> String.valueOf(Backend.storedUser(10001).get("face")).endsWith("-picked"));
        // Fetches the uploaded file from the server URL to show that the bytes came through the
        // copy and the upload unchanged.
        try (InputStream face = new URL((String) Backend.storedUser(10001).get("face")).openStream()) {
            assertArrayEquals(image, face.readAllBytes());
        }

        // a document that can't be read leaves no file to upload
        Uri unreadable = Uri.parse("content://com.android.providers.downloads.documents/document/77");
        // A stream that fails on its first read, so the copy cannot complete.
        shadowOf(edit.getContentResolver()).registerInputStream(unreadable, new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        });
        edit.onActivityResult(1, Activity.RESULT_OK, picked(unreadable));
        // A failed copy ends in the same toast as a missing file, shown at once without awaiting.
        assertEquals("图片文件不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdatesAnswerDecidesTheToast() {
        GG_EditInformationActivity edit = open("qq-10001");
        // the stand-in forgets the login: the update is refused
        Backend.fresh();
        Screens.click(edit.findViewById(R.id.nick_rl));
        EditNickDlg dialog = (EditNickDlg) ShadowDialog.getLatestDialog();
        dialog.nickEdit.setText("新名字");
        dialog.findViewById(R.id.nick_confirm).performClick();

        Backend.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The nick keeps its data-file value, so the refused update wrote nothing.
        assertEquals("小雨", Backend.storedUser(10001).get("nick"));
    }

    /**
     * Builds the image picker's result Intent: one URI under Matisse's selection key.
     */
    private static Intent picked(Uri uri) {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(uri);
        return new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris);
    }
}
