/*
 * Shows the user's shop orders in a scrolling list, with a back button. onCreate binds the views,
 * creates the presenter and attaches the adapter, then requests the orders and shows loading.
 * onGetOrderList appends the orders and redraws the list. onMessageShow hides loading and shows
 * the message as a toast.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;
import com.miriria.base_self_innovate.mvp.order.OrderPresenter;
import com.miriria.base_self_innovate.mvp.order.OrderViews;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.adapter.OrderListAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/shop/orderlist")
public class OrderListActivity extends BaseActivity implements OrderViews {

    @BindView(R2.id.rlv)
    public RecyclerView rlv;

    @OnClick({R2.id.back})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish(); //结束当前的页面
        }
    }

    /**
     * This same list instance is handed to the adapter, so whatever it contains is what the list
     * displays.
     */
    public ArrayList<MallOrderVo> orderList = new ArrayList<>();

    public OrderListAdapter orderAdapter;
    public OrderPresenter orderPresenter;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        initContentStyle();
        orderPresenter = new OrderPresenter(this);
        // Must run before getOrderList so that orderAdapter exists when onGetOrderList calls
        // notifyDataSetChanged.
        setupRecyclerView();
        orderPresenter.getOrderList();
        showLoading();
    }

    public final void setupRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderListAdapter(this, orderList, new OrderListAdapter.OrderItemListener() {
        });
        rlv.setAdapter(orderAdapter);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onGetOrderList(List<MallOrderVo> orders) {
        hideLoading();
        // Appends to the list the adapter was built with, and then the whole list is redrawn.
        orderList.addAll(orders);
        orderAdapter.notifyDataSetChanged();
    }
}
