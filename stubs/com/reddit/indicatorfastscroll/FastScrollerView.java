/*
 * Stand-in for Reddit's indicator-fast-scroll (com.reddit:indicator-fast-scroll), which no
 * registry here serves: only the members that this app calls. A plain column of letters, one per
 * distinct indicator of the list's items, in list order; touching or dragging over a letter
 * scrolls the list to the first item with that indicator.
 */
package com.reddit.indicatorfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class FastScrollerView extends LinearLayout {
    private RecyclerView recyclerView;
    private Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator;
    private RecyclerView.Adapter<?> adapter;
    private int lastSelectedPosition = RecyclerView.NO_POSITION;

    /** Each distinct indicator, and the position of the first item that has it. */
    private final List<FastScrollItemIndicator.Text> indicators = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();

    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateItemIndicators();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateItemIndicators();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateItemIndicators();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateItemIndicators();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateItemIndicators();
        }
    };

    public FastScrollerView(Context context) {
        this(context, null);
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        // Styled attributes such as the library's text appearance and icon colour are not read;
        // letters are always 12sp in the theme's default text style.
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    /**
     * Shows the indicators of the list's items, as getItemIndicator maps each position, and
     * follows its adapter's changes. (The library allows one call; a later call here takes over
     * the new list and mapping.)
     */
    public void setupWithRecyclerView(RecyclerView recyclerView,
            Function1<? super Integer, ? extends FastScrollItemIndicator> getItemIndicator) {
        boolean newList = this.recyclerView != recyclerView;
        this.recyclerView = recyclerView;
        this.getItemIndicator = getItemIndicator;
        setAdapter(recyclerView.getAdapter());
        if (newList) {
            // RecyclerView.setAdapter requests a layout, so a new adapter is seen here.
            recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (recyclerView.getAdapter() != adapter) {
                    setAdapter(recyclerView.getAdapter());
                }
            });
        }
    }

    private void setAdapter(RecyclerView.Adapter<?> newAdapter) {
        if (newAdapter != adapter) {
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(adapterObserver);
            }
            adapter = newAdapter;
            if (newAdapter != null) {
                newAdapter.registerAdapterDataObserver(adapterObserver);
            }
        }
        updateItemIndicators();
    }

    private void updateItemIndicators() {
        indicators.clear();
        positions.clear();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        for (int position = 0; getItemIndicator != null && position < itemCount; position++) {
            FastScrollItemIndicator indicator = getItemIndicator.invoke(position);
            if (indicator instanceof FastScrollItemIndicator.Text && !indicators.contains(indicator)) {
                indicators.add((FastScrollItemIndicator.Text) indicator);
                positions.add(position);
            }
        }
        removeAllViews();
        for (FastScrollItemIndicator.Text indicator : indicators) {
            TextView letter = new TextView(getContext());
            letter.setText(indicator.getText());
            letter.setGravity(Gravity.CENTER);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(letter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            lastSelectedPosition = RecyclerView.NO_POSITION;
            return false;
        }
        int touchY = (int) event.getY();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (touchY >= child.getTop() && touchY < child.getBottom()) {
                scrollToItem(positions.get(index));
                setPressed(true);
                return true;
            }
        }
        return false;
    }

    private void scrollToItem(int position) {
        if (recyclerView == null || position == lastSelectedPosition) {
            return;
        }
        lastSelectedPosition = position;
        recyclerView.stopScroll();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
