/*
 * Shows the entry screen of the liveness flow, with a tinted back icon and a start button. The
 * start button opens the liveness capture activity in landscape or portrait as the shared config
 * says, then finishes the hosting activity. Backing out reports a cancel to the optional
 * front-detect callback.
 */
package com.telriren.liveness.cw.api.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveActivity;
import com.telriren.liveness.cw.libproject.LiveActivityLandscape;
import com.telriren.liveness.cw.libproject.base.CwBaseFragment;
import com.telriren.liveness.cw.util.NoDoubleClickListener;

public class TDLiveStartFragment extends CwBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.td_fragment_live_start, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        View titleBar = rootView.findViewById(R.id.td_live_action_bar);
        ImageView liveBack = titleBar.findViewById(R.id.td_action_bar_left_image);
        // SRC_ATOP tints only the icon's drawn pixels black, so its shape is kept.
        liveBack.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        liveBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        View startLiveButton = rootView.findViewById(R.id.td_start_live_button);
        int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
        // Color.WHITE stands for "not configured" here, as it does on the result screen, so the
        // layout's own background stays.
        if (Color.WHITE != btnBackColor) {
            startLiveButton.setBackgroundColor(btnBackColor);
        }

        startLiveButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                // The orientation flag picks the capture activity. The host is finished afterwards
                // so that backing out of the capture screen does not return here.
                if (Builder.getCwLiveConfig().isLandscape()) {
                    startActivity(new Intent(activity, LiveActivityLandscape.class));
                } else {
                    startActivity(new Intent(activity, LiveActivity.class));
                }
                activity.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the base back handling, 711 is passed to onLivenessCancel, but only when a
        // front-detect callback is registered.
        super.onBackPressed();
        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessCancel(711);
        }
    }
}
