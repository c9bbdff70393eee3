/*
 * Drives a status-bar style switch from how far a scrollable view has scrolled. setScrollableView
 * attaches this activity to one of two custom scroll views or to a RecyclerView, and both paths
 * sort the offset against changeRange into start, changing or end. Start and end default to
 * setDarkMode and setLightMode, while onChanging passes the fraction so subclasses can blend in
 * between. The state field is shared by both paths.
 */
package com.dalreto.playcar.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.widget.NoMoveScrollview;
import com.dalreto.playcar.widget.ParallaxScrollView;
import com.dalreto.playcar.widget.ScrollChangeListener;

public abstract class BaseStatusBarActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<V, VM> implements ScrollChangeListener {
    private static final int STATE_START  = 0;
    private static final int STATE_CHANGING  = 1;
    private static final int STATE_END  = 2;
    /**
     * Scroll distance over which the change is spread; 0, as set by the one-argument setter, means
     * any positive offset jumps straight to the end without dividing.
     */
    private int changeRange;

    /**
     * Last reported phase, which the RecyclerView path uses to fire start and end only on
     * transitions.
     */
    private int state;

    public void setScrollableView(View scrollableView) {
        setScrollableView(scrollableView, 0);
    }

    /**
     * Views of any other type are ignored and get no listener.
     */
    public void setScrollableView(View scrollableView, int changeRange) {
        this.changeRange = changeRange;
        if (scrollableView instanceof NoMoveScrollview) {
            ((NoMoveScrollview) scrollableView).setOnScrollChangeListener(this);
        } else if (scrollableView instanceof ParallaxScrollView) {
            ((ParallaxScrollView) scrollableView).setOnScrollChangeListener(this);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).addOnScrollListener(new RecyclerScrollListener());
        }
    }

    @Override
    public void onYScrolled(int deltaY) {
        // Unlike the RecyclerView path, this calls start or end on every scroll event; e.g.
        // changeRange 300 and deltaY 150 give a ratio of 0.5.
        if (deltaY <= 0) {
            onChangeStart();
            state =STATE_START;
        } else if (deltaY <= changeRange) {
            float ratio = (float) deltaY / changeRange;
            state = STATE_CHANGING;
            onChanging(ratio,state);
        } else {
            state = STATE_END;
            onChangeEnd();
        }
    }
    private class RecyclerScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int firstPos;
            if (layoutManager instanceof GridLayoutManager) {
                firstPos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager sLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Staggered layouts report one first position per span; the smallest stands for
                // the whole list.
                int[] firstPosArray = new int[sLayoutManager.getSpanCount()];
                sLayoutManager.findFirstVisibleItemPositions(firstPosArray);
                firstPos = findMin(firstPosArray);
            } else {
                // An unknown layout manager yields -1, which falls through to the start branch, as
                // does -1 returned when nothing is visible.
                firstPos = -1;
            }
            if (firstPos == 0) {
                View view = recyclerView.getChildAt(0);
                if (view != null) {
                    // Offset is how far the first item has slid above the list's top edge.
                    int deltaY = -view.getTop();
                    if (deltaY <= 0) {
                        if (state !=STATE_START) {
                            onChangeStart();
                            state = STATE_START;
                        }
                    } else if (deltaY <= changeRange) {
                        float ratio = (float) deltaY / changeRange;
                        // The state passed here is the one before this update, so the first
                        // changing call sees STATE_START or STATE_END.
                        onChanging(ratio,state);
                        state = STATE_CHANGING;
                    } else if (deltaY > changeRange && state !=STATE_END) {
                        onChangeEnd();
                        state = STATE_END;
                    }
                }
            } else if (firstPos > 0) {
                if (state !=STATE_END) {
                    onChangeEnd();
                    state = STATE_END;
                }
            } else {
                if (state !=STATE_START) {
                    onChangeStart();
                    state = STATE_START;
                }
            }
        }
    }

    /**
     * Expects at least one element, since the first one seeds the minimum.
     */
    private int findMin(int[] firstPos) {
        int min = firstPos[0];
        for (int value : firstPos) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    protected void onChangeStart() {
        setDarkMode();
    }

    protected void onChanging(float fraction,int state){}

    protected void onChangeEnd() {
        setLightMode();
    }
}
