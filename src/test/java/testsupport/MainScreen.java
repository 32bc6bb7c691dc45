/*
 * Starts MainActivity as user 10001 after registering the routes and logging in, then gives tests
 * its tabs' fragments and the Intents it starts.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nornelor.me.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The app started as a logged-in user sees it: MainActivity, with its tabs.
 */
public final class MainScreen {

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    public MainScreen() {
        Routes.register();
        Backend.login("qq-10001");
        // setup takes the activity through create, start and resume, so its views and fragments
        // exist.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Taps the tab at that position and answers its fragment. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T tab(int position) {
        ((ViewGroup) activity.binding.navigationBar.getChildAt(1)).getChildAt(position).performClick();
        // The navigation bar's second child holds one view per tab; the fragment is taken from the
        // same position and cast, unchecked, to the caller's type.
        return (T) activity.fragments.get(position);
    }

    /** The Intent of the activity this screen started last. */
    public Intent started() {
        // Removes the Intent from the shadow's queue, so each start can be read once.
        return shadowOf(activity).getNextStartedActivity();
    }
}
