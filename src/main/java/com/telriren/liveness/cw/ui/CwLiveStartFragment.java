/*
 * Shows the page before a liveness capture. A black-tinted back icon cancels through
 * onBackPressed, which tells the FrontDetectCallback with code 711. The start button, tinted with
 * the configured colour when one is set, opens the portrait or landscape capture activity
 * according to the config and then finishes the host activity.
 */
package com.telriren.liveness.cw.ui;

import android.content.Intent;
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

public class CwLiveStartFragment extends CwBaseFragment {

    private void initView(View view) {
        View actionBarView = view.findViewById(R.id.cw_live_action_bar);
        ImageView leftImage = actionBarView.findViewById(R.id.cw_action_bar_left_image);
        // Opaque black in ARGB form, fixed here rather than read from the config.
        int backColor = 0xFF000000;
        leftImage.setColorFilter(backColor, PorterDuff.Mode.SRC_ATOP);
        leftImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        View beginBn = view.findViewById(R.id.cw_start_live_button);
        int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
        // Same -1 rule as the result page: -1 keeps the layout background.
        if (-1 != btnBackColor) {
            beginBn.setBackgroundColor(btnBackColor);
        }
        beginBn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                FragmentActivity activity = getActivity();
                // A detached fragment has no activity, so the click is ignored.
                if (activity == null) {
                    return;
                }

                // The host activity is finished after launching capture, so Back from the capture
                // page does not return here.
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
        // The cancel callback is optional and is only called when one is set.
        super.onBackPressed();
        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
            // 711: the user cancelled on the start page
            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessCancel(711);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_live_start, container, false);

        initView(view);
        return view;
    }
}
