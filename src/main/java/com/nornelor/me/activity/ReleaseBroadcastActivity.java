/*
 * Lets the user write a post whose length bounds come from a ReleaseRequest, then passes the text
 * back through a BaseView. start must be the way in, because it stores the view in the static
 * baseView before launching. onCreate reads the request from the intent and caps the editor at
 * maxLength. The handler keeps the trimmed text in content. On submit it checks that text against
 * minLength before calling publishCircle and closing.
 */
package com.nornelor.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.nornelor.me.R;
import com.nornelor.me.databinding.ActivityReleaseBroadcastBinding;
import com.publish.core.callback.BaseView;
import com.publish.core.request.ReleaseRequest;

/**
 * Writes a post; submitting hands the text to the screen that opened this one.
 */
public class ReleaseBroadcastActivity extends BaseActivity {

    /**
     * The screen that publishes, kept here because an Intent cannot carry it.
     */
    public static BaseView baseView;

    public ActivityReleaseBroadcastBinding binding;
    public ReleaseRequest request;
    public String content = "";

    public static void start(Activity activity, BaseView view, ReleaseRequest request) {
        // Static, so it outlives this activity, and the last start call wins when several are
        // made.
        baseView = view;
        activity.startActivity(new Intent(activity, ReleaseBroadcastActivity.class).putExtra("request", request));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_broadcast);
        initContentStyle();
        request = (ReleaseRequest) getIntent().getSerializableExtra("request");
        binding.contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(request.getMaxLength())});
        binding.setReleaseData(new ReleaseBroadcastHandler());
    }

    public class ReleaseBroadcastHandler {
        public void updateContent(Editable editable) {
            content = editable.toString().trim();
        }

        public void onClick(View view) {
            if (view.getId() == R.id.release_back) {
                finish();
            } else if (view.getId() == R.id.release_submit) {
                // The trimmed length is what counts. With minLength 5, "  ab  " counts as 2, so it
                // shows the hint and keeps the screen open.
                if (content.length() < request.getMinLength()) {
                    showToast(getString(R.string.release_hint));
                    return;
                }
                baseView.publishCircle(content);
                finish();
            }
        }
    }
}
