/*
 * Shows the outcome screen of a liveness check, choosing between a success and a failure layout
 * from the result code passed in the fragment arguments. On success it shows a face photo, runs a
 * bounce animation and prepares a success sound. On failure it picks a sound by result code and
 * offers a restart that reopens the start screen in the configured orientation. Every exit path
 * (pass button, restart button, back) reports a next-action code with the original result code to
 * the optional ResultPageCallback. The shared MediaPlayer is released either by a button handler
 * or in onDestroyView, whichever runs first.
 */
package com.telriren.liveness.cw.api.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.telriren.liveness.cw.R;
import com.telriren.liveness.cw.libproject.Builder;
import com.telriren.liveness.cw.libproject.LiveStartActivity;
import com.telriren.liveness.cw.libproject.LiveStartActivityLandscape;
import com.telriren.liveness.cw.libproject.base.CwBaseFragment;
import com.telriren.liveness.cw.libproject.callback.ResultPageCallback;
import com.telriren.liveness.cw.libproject.view.RoundImageView;
import com.telriren.liveness.cw.util.NoDoubleClickListener;

public class TDLiveResultFragment extends CwBaseFragment {
    /**
     * Created in initView for the chosen outcome and started only when the config allows sound. A
     * button handler or onDestroyView releases it and sets it to null, so every release path
     * checks for null first to avoid releasing twice.
     */
    MediaPlayer mediaPlayer;
    private AnimatorSet animatorSet;
    /**
     * True only when resultCode is 618. onBackPressed uses it to choose between reporting 722 and
     * 721.
     */
    private boolean isSuccess;
    private int resultCode;
    private byte[] bestFace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must be present. A missing "result_code" reads as 0, which leads to
        // the failure layout, and a missing "best_face" gives null, which is handled when the
        // image is set.
        resultCode = getArguments().getInt("result_code");
        bestFace = getArguments().getByteArray("best_face");
        isSuccess = resultCode == 618;
        View rootView;
        if (isSuccess) {
            rootView = inflater.inflate(R.layout.td_fragment_live_result_success, container, false);
        } else {
            rootView = inflater.inflate(R.layout.td_fragment_live_result_fail, container, false);
        }
        initView(isSuccess, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // end() jumps the running animators to their final values and stops them, so they do not
        // keep driving a view that has been torn down.
        if (animatorSet != null) {
            if (animatorSet.isRunning()) {
                animatorSet.end();
            }
        }
    }

    private void initView(boolean isSuccess, View rootView) {
        if (isSuccess) {
            //成功页面
            View successButton = rootView.findViewById(R.id.td_live_result_pass);

            int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
            // Color.WHITE is the "not configured" marker, so with it the button keeps the
            // background from its layout.
            if (Color.WHITE != btnBackColor) {
                successButton.setBackgroundColor(btnBackColor);
            }

            successButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Playback is stopped and the player freed before the activity finishes, so
                    // the sound does not outlive the screen.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    // The callback hears 722 before the activity is finished, the same code
                    // onBackPressed reports on success.
                    onResultPageFinish(722);
                    activity.finish();
                }
            });
            RoundImageView imageView = rootView.findViewById(R.id.td_live_success_imageview);

            View mask = rootView.findViewById(R.id.td_live_success_mask);
            ViewGroup.LayoutParams maskParams = mask.getLayoutParams();
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The photo is kept 50 pixels smaller than the mask in each direction, for example a
            // 300x300 mask gives a 250x250 image.
            params.width = maskParams.width - 50;
            params.height = maskParams.height - 50;
            imageView.setLayoutParams(params);
            // 优先展示后台传过来的照片
            byte[] data = Builder.serverBestFace != null ? Builder.serverBestFace : bestFace;
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    imageView.setImageDrawable(getResources().getDrawable(R.color.td_white));
                }
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.color.td_white));
            }
            View successView = rootView.findViewById(R.id.td_live_success_view);
            animatorSet = new AnimatorSet();
            // Both animators drive properties of successView from 0 to 1 over 1500 ms and run
            // together, with one bounce interpolator set on the whole set. The property names come
            // from the decode helpers.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(successView, decodeHexXorString("", 83), 0.0f, 1.0f).setDuration(1500);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(successView, decodeBase64XorString(""), 0.0f, 1.0f).setDuration(1500);
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.play(objectAnimator1).with(objectAnimator2);
            animatorSet.start();
            // Only created here; it is started at the end of initView.
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.td_success);
        } else {
            //失败页面
            final View restartButton = rootView.findViewById(R.id.td_live_restart);

            int btnBackColor = Builder.getCwLiveConfig().getCwBaseUiConfig().getBtnBackColor();
            if (Color.WHITE != btnBackColor) {
                restartButton.setBackgroundColor(btnBackColor);
            }

            restartButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    // Reports 720, then relaunches the start screen in landscape or portrait
                    // depending on the config, before finishing this activity.
                    onResultPageFinish(720);
                    //跳转回重新开始页面
                    Class<? extends Activity> startActivity = Builder.getCwLiveConfig().isLandscape() ? LiveStartActivityLandscape.class : LiveStartActivity.class;
                    Builder.startActivity(activity, startActivity);
                    activity.finish();
                }
            });
            // Codes 703, 706 and 713 each get their own sound; any other failure code falls back
            // to the generic failure sound.
            switch (getArguments().getInt("result_code")) {
                case 703:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.td_failed_timeout);
                    break;
                case 706:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.td_verfy_fail);
                    break;
                case 713:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.td_net_fail);
                    break;
                default:
                    mediaPlayer = MediaPlayer.create(getContext(), R.raw.td_failed);
            }
            int backColor = getResources().getColor(R.color.td_black);
            ImageView liveBack = rootView.findViewById(R.id.td_live_back);
            // SRC_ATOP tints the back icon's visible pixels black while keeping its shape.
            liveBack.setColorFilter(backColor, PorterDuff.Mode.SRC_ATOP);
            liveBack.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    onBackPressed();
                }
            });
        }
        // MediaPlayer.create can return null, so the player is started only when it exists and the
        // config enables sound.
        if (mediaPlayer != null && Builder.getCwLiveConfig().isPlaySound()) mediaPlayer.start();
    }

    /**
     * The callback is optional. When present it receives the next action together with the result
     * code read in onCreateView.
     */
    final void onResultPageFinish(int nextAction) {
        ResultPageCallback resultPageCallback = Builder.getCwLiveConfig().getResultPageCallback();
        if (resultPageCallback == null) return;
        resultPageCallback.onResultPageFinish(nextAction, resultCode);
    }

    @Override
    public void onBackPressed() {
        // The base handling runs first, then success reports 722 (as the pass button does) and
        // failure reports 721.
        super.onBackPressed();
        if (this.isSuccess) {
            onResultPageFinish(722);
        } else {
            onResultPageFinish(721);
        }
    }

    /**
     * Turns each pair of characters into one byte through a lookup string, so an odd trailing
     * character is ignored. The first byte is XORed with 0x7C, and each later byte is XORed with
     * the previous encoded byte and with (0x40 ^ key). The bytes are then read as UTF-8. Any
     * exception is printed and null is returned.
     */
    private static String decodeHexXorString(String hex, int key) {
        try {
            int l = hex.length() / 2;
            char[] chArr = hex.toCharArray();
            byte[] bs = new byte[l];
            for (int i = 0; i < l; i++) {
                bs[i] = (byte) ((("".indexOf(chArr[i * 2]) << 4) | "".indexOf(chArr[i * 2 + 1])));
            }
            byte b2 = (byte) (0x40 ^ key);
            bs[0] = (byte) (bs[0] ^ 0x7C);
            byte b_pre = bs[0];
            for (int i = 1; i < l; i++) {
                byte temp = bs[i];
                bs[i] = (byte) (b_pre ^ bs[i] ^ b2);
                b_pre = temp;
            }

            return new String(bs, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Base64-decodes the input, then XORs each byte with a key byte chosen cyclically by i % ll
     * and reads the result as UTF-8. Any exception is swallowed and null is returned.
     */
    private static String decodeBase64XorString(String base64) {
        try {
            byte[] bs = Base64.decode(base64, Base64.DEFAULT);
            int l = bs.length;
            byte[] keys = "".getBytes();
            int ll = keys.length;
            for (int i = 0; i < l; i++) {
                bs[i] = (byte) (bs[i] ^ keys[i % ll]);
            }
            return new String(bs, "utf-8");
        } catch (Exception e) {
        }
        return null;
    }
}
