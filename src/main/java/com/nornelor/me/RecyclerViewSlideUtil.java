/*
 * Provides a card stack for a RecyclerView. OverLayCardLayoutManager lays the last few adapter
 * items over one another in the centre. RenRenCallback, attached through an ItemTouchHelper, lets
 * only the top card be swiped left or right. The callback removes nothing itself: its
 * SwipeListener gets the swiped position and direction and must update the adapter, after which
 * the layout manager lays out the new last items. During a drag the listener also receives a
 * progress ratio from 0 to 1.
 */
package com.nornelor.me;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A swipeable card stack: the last item of the adapter is the top card.
 */
public class RecyclerViewSlideUtil {

    /**
     * How many cards show; the ones below the top are smaller and lower.
     */
    static final int MAX_SHOW_COUNT = 4;
    /**
     * Each level below the top shrinks by 5%, so the scales are 1.0, 0.95 and 0.90.
     */
    static final float SCALE_GAP = 0.05f;
    /**
     * Converted to pixels for the device in the layout manager's constructor.
     */
    static final int TRANS_Y_GAP_DP = 15;

    /**
     * Stacks the last MAX_SHOW_COUNT items in the middle, the last one on top.
     */
    public static class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

        private final int transYGap;

        public OverLayCardLayoutManager(Context context) {
            // For example, at density 3 each level is shifted down 45 px.
            transYGap = Math.round(TRANS_Y_GAP_DP * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Every layout pass scraps all views and adds them again, so the stack is always
            // rebuilt from the current item count.
            detachAndScrapAttachedViews(recycler);
            int count = getItemCount();
            // With 10 items this lays out positions 6 to 9, and with 2 items positions 0 and 1;
            // later positions are added later and so draw on top.
            for (int position = Math.max(count - MAX_SHOW_COUNT, 0); position < count; position++) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                // Every card gets the same centred frame, so the depth comes only from the scale
                // and translation below.
                int left = (getWidth() - width) / 2;
                int top = (getHeight() - height) / 2;
                layoutDecoratedWithMargins(view, left, top, left + width, top + height);
                // level 0 is the top card; the lowest card sits where the one above it does
                int level = Math.min(count - position - 1, MAX_SHOW_COUNT - 2);
                // With 10 items, position 9 is level 0 at scale 1. Position 8 is level 1 at 0.95,
                // one gap lower. Positions 7 and 6 are both level 2 at 0.90, two gaps lower, so 6
                // stays hidden under 7 until the top card goes.
                view.setScaleX(1 - SCALE_GAP * level);
                view.setScaleY(1 - SCALE_GAP * level);
                view.setTranslationY(transYGap * level);
            }
        }
    }

    /**
     * Swipes the top card away, by hand or by swipeLike / swipeUnlike; the listener removes it.
     */
    public static class RenRenCallback extends ItemTouchHelper.SimpleCallback {

        private SwipeListener swipeListener;

        public RenRenCallback() {
            // No drag directions, so cards never move by dragging; only left and right swipes are
            // enabled.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        public void setSwipeListener(SwipeListener swipeListener) {
            this.swipeListener = swipeListener;
        }

        /**
         * Sends the top card to the left.
         */
        public void swipeLike(RecyclerView recyclerView) {
            swipeTop(recyclerView, ItemTouchHelper.LEFT);
        }

        /**
         * Sends the top card to the right.
         */
        public void swipeUnlike(RecyclerView recyclerView) {
            swipeTop(recyclerView, ItemTouchHelper.RIGHT);
        }

        private void swipeTop(RecyclerView recyclerView, int direction) {
            // With no adapter or no items there is nothing to swipe.
            int count = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
            // Null when the top card is not laid out, in which case the call does nothing.
            RecyclerView.ViewHolder top = count == 0 ? null : recyclerView.findViewHolderForAdapterPosition(count - 1);
            if (top != null) {
                // Calls onSwiped directly, so the listener is told at once and no swipe animation
                // runs.
                onSwiped(top, direction);
            }
        }

        /**
         * Compares the holder's layout position with the adapter's last position; any other holder
         * gets 0 directions, so ItemTouchHelper never starts a swipe on it.
         */
        @Override
        public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // only the top card moves
            return viewHolder.getLayoutPosition() == recyclerView.getAdapter().getItemCount() - 1
                    ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target) {
            // Returning false means cards are never reordered.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            if (swipeListener != null) {
                // With no listener set, a swipe is not passed on to anything.
                swipeListener.onSwiped(viewHolder.getLayoutPosition(), direction);
            }
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                                boolean isCurrentlyActive) {
            // super draws the usual swipe translation; the ratio below is only reported and
            // changes nothing on screen.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            // Abs makes both directions count the same; with width 1000, the default threshold 0.5
            // and dX -250 the ratio is 0.5, while dX 600 gives 1.2, capped to 1.
            float ratio = Math.min(1f, Math.abs(dX) / (recyclerView.getWidth() * getSwipeThreshold(viewHolder)));
            if (swipeListener != null) {
                swipeListener.onSwiping(viewHolder, ratio);
            }
        }

        public interface SwipeListener {
            /**
             * Called on every draw of a card being swiped, with ratio between 0 and 1.
             */
            void onSwiping(RecyclerView.ViewHolder holder, float ratio);

            /**
             * pos is the swiped card's layout position, and direction is ItemTouchHelper.LEFT or
             * RIGHT.
             */
            void onSwiped(int pos, int direction);
        }
    }
}
