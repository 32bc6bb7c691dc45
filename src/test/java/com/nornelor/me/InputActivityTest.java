/*
 * Checks InputActivity's two exits. Submit sets RESULT_OK and returns the typed text under
 * EXTRA_CONTENT. Cancel sets RESULT_CANCELED with no result intent. Each case builds its own
 * activity, since each click settles that activity's result.
 */
package com.nornelor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.nornelor.me.activity.InputActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputActivityTest {

    @Test
    public void submitAnswersTheTextAndCancelAnswersNone() {
        InputActivity input = Robolectric.buildActivity(InputActivity.class).setup().get();
        input.binding.inputEdit.setText("你好");
        input.binding.submitView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertEquals("你好", shadowOf(input).getResultIntent().getStringExtra(InputActivity.EXTRA_CONTENT));

        InputActivity cancelled = Robolectric.buildActivity(InputActivity.class).setup().get();
        cancelled.binding.inputEdit.setText("不要了");
        // Text is typed before cancelling to show that cancel drops it.
        cancelled.binding.cancelView.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        // No result intent at all, not an intent with empty content.
        assertNull(shadowOf(cancelled).getResultIntent());
    }
}
