/*
 * Runs the app's start path in one test and prints what comes out: the backend URL first, then
 * routes, a WeChat login whose response UserManager saves, and MainActivity built and set up.
 * Before printing, it waits until the first fragment inside the index page's first fragment has
 * data in its adapter, then lays the window out, so the list's rows exist as views. print then
 * walks the visible view tree depth first.
 */
package testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginPresenter;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginView;
import com.nornelor.me.activity.MainActivity;
import com.nornelor.me.my_fragment.BroadcastFragment;
import com.nornelor.me.my_fragment.IndexFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.common.util.UserManager;

/**
 * Starts the app here: the backend stand-in, a WeChat login as WXEntryActivity makes it, then
 * MainActivity under Robolectric; prints the texts the screen shows. Not part of `mvn -B test`;
 * run it with `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        System.out.println("Backend stand-in on " + Backend.fresh().baseUrl());
        // Done before MainActivity is built, so by then ARouter has its routes and the current
        // Application.
        Routes.register();

        Recorder<UserLoginView> login = new Recorder<>(UserLoginView.class);
        // The presenter's callbacks go to the recording proxy; the first value that await gives
        // for loginSuccess is cast to LoginResponse and saved before MainActivity is built.
        new UserLoginPresenter(login.proxy).userLoginWechat("wx-union-10001");
        UserManager.saveLoginResponse((LoginResponse) login.await("loginSuccess")[0]);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both lookups take index 0 and cast, so a change in fragment order ends in a
        // ClassCastException or an IndexOutOfBoundsException.
        BroadcastFragment square = (BroadcastFragment) ((IndexFragment) main.fragments.get(0)).fragments.get(0);
        // The layout pass must follow this wait: a list laid out while still empty has no rows to
        // print.
        Backend.await(() -> !square.adapter.getData().isEmpty());
        Screens.layout(main);

        System.out.println("MainActivity shows:");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped with its whole subtree; isShown is also false when any ancestor
        // is hidden.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are not printed; each printed text is indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
