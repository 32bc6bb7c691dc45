package com.nornelor.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.R;

import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * Screen that shows one agreement text, picked by the "title" intent extra.
 */
public class AgreementTextActivity extends BaseActivity {

    public String title = "";
    public TextView titleView, userAgreementView, privacyView;

    public LinearLayout backLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(2131492893);
        titleView = findViewById(R.id.title);
        userAgreementView = findViewById(2131296346);
        privacyView = findViewById(2131296769);
        backLayout = findViewById(2131296367);
        initView();
    }

    /**
     * A missing "title" extra leaves title null: the title view shows empty text, and neither
     * equals() check matches, so both bodies stay hidden.
     */
    public final void initView() {
        title = getIntent().getStringExtra("title");
        titleView.setText(title);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each body is shown only on an exact title match; any other title hides both.
        userAgreementView.setVisibility("用户协议".equals(title)
            ? View.VISIBLE
            : View.GONE);
        privacyView.setVisibility("隐私政策".equals(title)
            ? View.VISIBLE
            : View.GONE);
    }
}
