/*
 * Lets the buyer pick one of a commodity's specs and a quantity. onCreate builds one clickable
 * label per entry of getMallNormVos, then selects the first and sets the quantity to 1. select and
 * setQuantity keep the fields and the labels in step, and confirm passes detail, quantity and spec
 * index to the listener.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lj.module_shop.R;
import com.miriria.base_self_innovate.model.MallDetailResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a spec and a quantity (at least 1); buy hands them to the listener and closes.
 */
public class BuyDialog extends Dialog {

    public final String imageUrl;
    public final OnBuyListener listener;
    public final MallDetailResponse detail;
    public final List<TextView> specViews = new ArrayList<>();
    /**
     * Index into both getMallNormVos and specViews, which are filled in the same order.
     */
    public int specIndex;
    /**
     * Once set through setQuantity, never below 1.
     */
    public int quantity = 1;
    public TextView priceView;
    public TextView numView;

    public BuyDialog(@NonNull Context context, String imageUrl, OnBuyListener listener, MallDetailResponse detail) {
        super(context);
        this.imageUrl = imageUrl;
        this.listener = listener;
        this.detail = detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy);
        Glide.with(getContext()).load(imageUrl).into((ImageView) findViewById(R.id.buy_image));
        priceView = findViewById(R.id.buy_price);
        numView = findViewById(R.id.buy_num);
        LinearLayout specs = findViewById(R.id.buy_specs);
        for (int i = 0; i < detail.getMallNormVos().size(); i++) {
            TextView spec = new TextView(getContext());
            spec.setText(detail.getMallNormVos().get(i).getNormTitle());
            spec.setGravity(Gravity.CENTER);
            spec.setPadding(24, 16, 24, 16);
            // A copy of i, since the lambda needs an effectively final value.
            int index = i;
            spec.setOnClickListener(v -> select(index));
            specs.addView(spec);
            specViews.add(spec);
        }
        findViewById(R.id.buy_reduce).setOnClickListener(v -> setQuantity(quantity - 1));
        findViewById(R.id.buy_plus).setOnClickListener(v -> setQuantity(quantity + 1));
        findViewById(R.id.buy_confirm).setOnClickListener(v -> {
            listener.onBuy(detail, quantity, specIndex);
            dismiss();
        });
        // select reads priceView and entry 0, so it runs after the lookups and needs at least one
        // spec.
        select(0);
        setQuantity(1);
    }

    public final void select(int index) {
        specIndex = index;
        for (int i = 0; i < specViews.size(); i++) {
            // Only the chosen label gets the highlight colour and all the others are reset, so
            // exactly one label stands out.
            specViews.get(i).setBackgroundColor(i == index ? Color.parseColor("#04E8C5") : Color.parseColor("#EEEEEE"));
        }
        // The price follows the chosen spec: index 1 with price 39 shows "¥39".
        priceView.setText("¥" + detail.getMallNormVos().get(index).getPrice());
    }

    public final void setQuantity(int quantity) {
        // Clamps at 1: reduce from 1 asks for 0 and stays at 1; there is no upper limit.
        this.quantity = Math.max(1, quantity);
        numView.setText(String.valueOf(this.quantity));
    }

    public interface OnBuyListener {
        void onBuy(MallDetailResponse data, int quantity, int pos);
    }
}
