/*
 * Shows an input screen through data binding. InputHandler keeps the typed text in content as it
 * changes and, on a click, finishes the activity with a result. A click on any view other than
 * input_submit counts as cancel.
 */
package com.nornelor.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.nornelor.me.R;
import com.nornelor.me.databinding.ActivityInputBinding;

/**
 * Asks for one line of text: submit answers it in the result extra "content", cancel answers none.
 */
public class InputActivity extends BaseActivity {

    public static final String EXTRA_CONTENT = "content";

    public ActivityInputBinding binding;
    /**
     * Starts empty, so submitting before any typing returns an empty string, never null.
     */
    public String content = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input);
        initContentStyle();
        // The layout's bindings call this handler for text changes and clicks.
        binding.setInputData(new InputHandler());
    }

    public class InputHandler {
        public void updateContent(Editable editable) {
            content = editable.toString();
        }

        public void onClick(View view) {
            if (view.getId() == R.id.input_submit) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_CONTENT, content));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }
}
