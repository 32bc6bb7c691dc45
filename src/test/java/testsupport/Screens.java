/*
 * Drives Robolectric screens by hand: layout runs one measure and layout pass of the decor view at
 * a fixed 1080 by 1920 pixels, settle idles the main looper, and click pairs performClick with
 * settle.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

/**
 * Helpers for screens under Robolectric.
 */
public final class Screens {

    private Screens() {
    }

    /** Measures and lays the window out now, so lists create their item views. */
    public static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // EXACTLY forces this size whatever the views ask for, so the result does not depend on
        // the configured display.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Runs what the main thread has due, as the next frame would. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the frame after it (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        settle();
    }
}
