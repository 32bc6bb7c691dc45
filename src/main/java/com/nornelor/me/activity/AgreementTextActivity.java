/*
 * Shows one of two agreement texts on a screen whose heading comes from the launching intent's
 * "title" extra. onCreate inflates the layout and looks up every view before calling initView,
 * because initView writes to those view fields straight away.
 */
package com.nornelor.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.nornelor.me.R;

public class AgreementTextActivity extends BaseActivity {

    public String title = "";
    public TextView titleView, userAgreementView, privacyView;

    public LinearLayout backLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_agreement_text);
        titleView = findViewById(R.id.title);
        userAgreementView = findViewById(R.id.user_agreement_text);
        privacyView = findViewById(R.id.privacy_text);
        backLayout = findViewById(R.id.back_layout);
        initView();
    }

    /**
     * The title also picks the body text. Only the exact user-agreement title shows that text, and
     * only the privacy-policy title shows the other. Any other title, or a missing one, hides
     * both, since equals on the literal returns false for null.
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

        userAgreementView.setVisibility("用户协议".equals(title)
            ? View.VISIBLE
            : View.GONE);
        privacyView.setVisibility("隐私政策".equals(title)
            ? View.VISIBLE
            : View.GONE);
    }
}
