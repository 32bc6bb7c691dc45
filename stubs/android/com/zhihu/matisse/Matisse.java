/*
 * STAND-IN for com.zhihu.matisse (Matisse), which no registry here serves: only the calls the app
 * makes. Picking itself is handed on to the system image picker.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /**
     * The result extra that holds the chosen images' Uris.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        // mediaTypeExclusive is ignored here; Matisse uses it to keep images and videos out of one
        // pick.
        return new SelectionCreator(activity, mimeTypes);
    }

    /**
     * The Uris of the images chosen in the picker that answered with this result.
     */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> selection = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (selection == null && data.getData() != null) {
            selection = new ArrayList<>();
            selection.add(data.getData());
        }
        return selection;
    }
}
