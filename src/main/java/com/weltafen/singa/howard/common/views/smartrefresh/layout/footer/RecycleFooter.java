/*
 * Shows an animated loading indicator as a load-more footer for the smart-refresh layout. Each
 * constructor calls initView, which centres a horizontal LinearLayout, inflates the loading
 * layout, starts a GIF in its image view and adds it as the footer's only child. The layout
 * reaches the footer through getView and the RefreshFooter callbacks, but these do no work. Only
 * hideLoadFinish changes what is shown.
 */
package com.weltafen.singa.howard.common.views.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltafen.singa.R;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.api.RefreshFooter;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.api.RefreshKernel;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.api.RefreshLayout;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.constant.RefreshState;
import com.weltafen.singa.howard.common.views.smartrefresh.layout.constant.SpinnerStyle;
import com.bumptech.glide.Glide;

public class RecycleFooter extends LinearLayout implements RefreshFooter {


    private View loadFinish;
    private ImageView ivLoading;

    private Context cxt;

    /**
     * Runs after super in every constructor, so loadFinish exists before hideLoadFinish or any
     * callback can use it.
     */
    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);

        // With a null parent, layout parameters on the inflated root are not applied, so addView
        // below gives it default LinearLayout parameters.
        loadFinish = LayoutInflater.from(context)
                .inflate(R.layout.layout_loading_more_finish, null);
        ivLoading = loadFinish.findViewById(R.id.ivLoading);

        // Glide ties this load to the footer view's lifecycle and plays the progress drawable as
        // an animated GIF in ivLoading.
        Glide.with(this).asGif()
                .load(R.drawable.progress)
                .into(ivLoading);

        addView(loadFinish);
    }

    public RecycleFooter(Context context) {
        super(context);
        this.cxt = context;
        initView(context);
    }

    public RecycleFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cxt = context;
        initView(context);
    }


    public RecycleFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    public void loadMoreFinished(boolean b){
    }

    /**
     * Hides the inflated child, GIF included, but not the footer itself; no shown method makes it
     * visible again.
     */
    public void hideLoadFinish(){
        loadFinish.setVisibility(GONE);
    }

    /**
     * The layout positions this LinearLayout, not loadFinish, so hiding the child leaves the
     * footer in place.
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * State and drag callbacks are empty, so the GIF keeps playing through every refresh state.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
    @Override
    public void onInitialized(RefreshKernel kernel, int extendHeight, int maxDragHeight) {}
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {}
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
    @Override
    public void setPrimaryColors(int... colors) { }
    @Override
    public boolean isSupportHorizontalDrag() { return false; }
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

}
