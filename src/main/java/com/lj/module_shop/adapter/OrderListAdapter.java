/*
 * Shows a list of MallOrderVo as RecyclerView rows inflated from item_order. The adapter keeps the
 * caller's list rather than a copy, so the caller changes that list and then notifies the adapter.
 * Each holder looks up its five text views once, so binding only sets text.
 */
package com.lj.module_shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lj.module_shop.R;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;

import java.util.ArrayList;

/**
 * One order per row: item, spec and quantity, total and status.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderHolder> {

    public final Context context;
    /**
     * Shared with the caller; getItemCount and onBindViewHolder always read its current contents.
     */
    public final ArrayList<MallOrderVo> orders;
    public final OrderItemListener listener;

    public OrderListAdapter(Context context, ArrayList<MallOrderVo> orders, OrderItemListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // adds the row itself.
        return new OrderHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        MallOrderVo order = orders.get(position);
        holder.title.setText(order.getTitle());
        // Spec and quantity join as, for example, "Large X2" for spec Large and num 2.
        holder.spec.setText(order.getNormTitle() + " X" + order.getNum());
        // The total is shown as it comes, for example "¥59.9"; no rounding or formatting is
        // applied.
        holder.price.setText("¥" + order.getTotalPrice());
        holder.status.setText(order.getStatusText());
        holder.orderNo.setText(order.getOrderNo());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView spec;
        final TextView price;
        final TextView status;
        final TextView orderNo;

        OrderHolder(View view) {
            super(view);
            title = view.findViewById(R.id.order_title);
            spec = view.findViewById(R.id.order_spec);
            price = view.findViewById(R.id.order_price);
            status = view.findViewById(R.id.order_status);
            orderNo = view.findViewById(R.id.order_no);
        }
    }

    /**
     * Row actions of the order list; it has none yet.
     */
    public interface OrderItemListener {
    }
}
