/*
 * STAND-IN for com.zhihu.matisse (Matisse), which no registry here serves: only the calls the app
 * makes.
 */
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class Matisse {

    /**
     * The result extra that holds the chosen images' Uris.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    /**
     * The Uris of the images chosen in the picker that answered with this result.
     */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }
}
