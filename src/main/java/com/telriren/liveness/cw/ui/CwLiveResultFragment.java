/*
 * Shows the outcome of a liveness check. onCreateView reads the result code and face bytes from
 * the arguments, picks the success or failure layout from the code, and hands the view to
 * initView, which wires that branch's button, image, animation and sound. The media player and
 * animator set are shared by initView, the click handlers and onDestroyView, which stops or ends
 * whatever is still live. Every way off the page goes through onResultPageFinish, which passes a
 * page code plus the stored result code to the configured ResultPageCallback, if one is set.
 */
package com.telriren.liveness.cw.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveStartActivity;
import com.telriren.liveness.cw.libproject.LiveStartActivityLandscape;
import com.telriren.liveness.cw.libproject.base.CwBaseFragment;
import com.telriren.liveness.cw.libproject.callback.ResultPageCallback;
import com.telriren.liveness.cw.libproject.view.RoundImageView;
import com.telriren.liveness.cw.util.NoDoubleClickListener;

public class CwLiveResultFragment extends CwBaseFragment {

    /**
     * Set once in onCreateView; onBackPressed reads it later to choose between reporting 722 and
     * 721.
     */
    private boolean isSuccess;
    /**
     * Filled from the arguments in onCreateView and forwarded by onResultPageFinish; it is 0 until
     * the view has been created.
     */
    private int resultCode;
    /**
     * Local face image bytes from the "best_face" argument; may be null, in which case a white
     * placeholder is shown unless Builder.serverBestFace is set.
     */
    private byte[] bestFace;
    @Nullable
    MediaPlayer mediaPlayer;
    @Nullable
    private AnimatorSet animatorSet;

    /**
     * Success sets up the leave button, face image, bounce animation and success sound; failure
     * sets up retry, back icon and a code-specific sound; both end at the shared playback check.
     */
    private void initView(boolean isSuccess, View view) {

        if (isSuccess) {
            View btnHome = view.findViewById(R.id.cw_live_result_pass);
            int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
            // -1 means no button colour was configured, so the layout's own background stays;
            // opaque white is also -1 as an ARGB int, so choosing white keeps the default too.
            if (-1 != btnBackColor) {
                btnHome.setBackgroundColor(btnBackColor);
            }
            btnHome.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Release the sound before finishing so it does not outlive the page.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    FragmentActivity activity = getActivity();
                    // getActivity returns null once the fragment is detached; then nothing is
                    // reported and nothing is finished.
                    if (activity == null) {
                        return;
                    }

                    // 722: result page left after a successful check
                    onResultPageFinish(722);
                    activity.finish();

                }
            });

            // 获取布局整体控件的宽高
            RoundImageView imgViewMask = view.findViewById(R.id.cw_live_success_imageview);
            View maskInvisible = view.findViewById(R.id.cw_live_success_mask);
            ViewGroup.LayoutParams paramsMask = maskInvisible.getLayoutParams();
            ViewGroup.LayoutParams paramsImage = imgViewMask.getLayoutParams();
            // Shrinks the image 50 px inside the mask on each axis, e.g. a 300 x 300 px mask gives
            // a 250 x 250 px image; this relies on the mask having fixed pixel sizes in its layout
            // params.
            paramsImage.width = paramsMask.width - 50;
            paramsImage.height = paramsMask.height - 50;
            imgViewMask.setLayoutParams(paramsImage);

            // 若存在server返回的bestFace，优先使用，否则返回本地
            byte[] target = bestFace;
            // The server face wins even when the local bytes decode; decodeByteArray returns null
            // for bytes that are not an image, which falls back to the white colour drawable.
            if (null == Builder.serverBestFace) {
                if (null != target) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(target, 0, target.length);
                    if (null != bitmap) {
                        imgViewMask.setImageBitmap(bitmap);
                    } else {
                        imgViewMask.setImageDrawable(getResources().getDrawable(R.color.cw_white));
                    }
                } else {
                    imgViewMask.setImageDrawable(getResources().getDrawable(R.color.cw_white));
                }
            } else {
                target = Builder.serverBestFace;
                Bitmap bitmap = BitmapFactory.decodeByteArray(target, 0, target.length);
                if (null != bitmap) {
                    imgViewMask.setImageBitmap(bitmap);
                } else {
                    imgViewMask.setImageDrawable(getResources().getDrawable(R.color.cw_white));
                }
            }

            final View successImageContainer = view.findViewById(R.id.cw_live_success_view);

            animatorSet = new AnimatorSet();
            ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(successImageContainer, "scaleX", 0, 1).setDuration(1500);
            ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(successImageContainer, "scaleY", 0, 1).setDuration(1500);
            // The interpolator set on the AnimatorSet applies to both children, and play().with()
            // starts them together, so the container grows evenly from 0 to full size over 1500 ms
            // with a bounce.
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.play(scaleAnimX).with(scaleAnimY);
            animatorSet.start();

            // Only created here; playback starts at the end of initView, and only if sound is
            // enabled.
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.success);
        } else {
            View btnRestart = view.findViewById(R.id.cw_live_restart);
            int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
            if (-1 != btnBackColor) {
                btnRestart.setBackgroundColor(btnBackColor);
            }
            btnRestart.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // 720: result page left to retry the check
                    onResultPageFinish(720);

                    // Retry relaunches the start page in the orientation the config asks for, then
                    // finishes this activity so Back from the new page does not return to the
                    // failed result.
                    if (Builder.getCwLiveConfig().isLandscape()) {
                        Builder.startActivity(activity, LiveStartActivityLandscape.class);
                    } else {
                        Builder.startActivity(activity, LiveStartActivity.class);
                    }
                    activity.finish();
                }
            });

            // pick the failure sound matching the result code
            int code = getArguments().getInt("result_code");
            switch (code) {
                case 703:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.failed_timeout);
                    break;

                case 706:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.verfy_fail);
                    break;

                case 713:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.net_fail);
                    break;

                // Any failure code other than 703, 706 and 713 plays the generic failure sound.
                default:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.failed);
                    break;
            }

            int backColor = getResources().getColor(R.color.cw_black);

            ImageView backView = view.findViewById(R.id.cw_live_back);
            // SRC_ATOP tints only the icon's opaque pixels black, keeping its transparent areas.
            backView.setColorFilter(backColor, PorterDuff.Mode.SRC_ATOP);
            backView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Routed through onBackPressed so the icon reports 721, the same as a system
                    // back press.
                    onBackPressed();
                }
            });
        }

        // MediaPlayer.create returns null when it cannot prepare the resource, hence the null
        // check.
        if (mediaPlayer != null && Builder.getCwLiveConfig().isPlaySound()) {
            mediaPlayer.start();
        }
    }

    /**
     * Does nothing when no callback is configured; the second argument is always the stored
     * resultCode, so calls before onCreateView would pass 0.
     */
    final void onResultPageFinish(int messageCode) {
        ResultPageCallback resultPageCallback = Builder.getCwLiveConfig().getResultPageCallback();
        if (resultPageCallback == null) {
            return;
        }

        resultPageCallback.onResultPageFinish(messageCode, this.resultCode);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving a success page by Back reports 722, like its button; a failure page reports 721,
        // apart from the 720 sent on retry.
        if (isSuccess) {
            onResultPageFinish(722);
        } else {
            onResultPageFinish(721);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getInt returns 0 when "result_code" is missing, which falls into the failure layout.
        resultCode = getArguments().getInt("result_code");
        bestFace = getArguments().getByteArray("best_face");
        // 618 marks a successful check
        isSuccess = (resultCode == 618);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate((isSuccess ? R.layout.cw_fragment_live_result_success : R.layout.cw_fragment_live_result_fail), container, false);

        initView(isSuccess, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Covers the cases where no button was pressed; after a button press the field is already
        // null.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // end() jumps the scale to its final value instead of leaving the animator running on a
        // destroyed view.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.end();
        }
    }
}
