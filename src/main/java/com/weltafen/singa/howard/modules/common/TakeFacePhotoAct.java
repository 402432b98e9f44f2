/*
 * Captures a selfie with the front camera, shows it mirrored for confirmation, uploads it, and
 * then routes the user according to the face-detect type passed in the launching intent. Setup
 * starts in createView, which wires the camera, its permission request and the buttons and hides
 * the controls until the preview has been measured. createData then reads the intent extras. A
 * shot goes from the take button to takePictureCallback, which mirrors the bitmap, stores a
 * half-size copy in FaceDetectModule and switches the screen from preview to confirmation.
 * Confirming starts the upload; cancelling goes back to the preview.
 */
package com.weltafen.singa.howard.modules.common;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.weltafen.singa.R;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.callback.ICallBack;
import com.weltafen.singa.buildnew.main.EventUtil;
import com.weltafen.singa.buildnew.tools.location.LocationUtil;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraModel;
import com.weltafen.singa.buildnew.verify.user_info.VerifyCameraViewModel;
import com.weltafen.singa.buildnew.view.UILoading;
import com.weltafen.singa.databinding.ActTakePhotoFaceBinding;
import com.weltafen.singa.howard.camera.CameraModule;
import com.weltafen.singa.howard.camera.IDCardCamera;
import com.weltafen.singa.howard.common.extentions.TextViewExtentionKt;
import com.weltafen.singa.howard.common.extentions.ViewExtentionKt;
import com.weltafen.singa.howard.common.utils.AppUtil;
import com.weltafen.singa.howard.common.utils.ColorUtil;
import com.weltafen.singa.howard.common.utils.NotificationUtil;
import com.weltafen.singa.howard.dialogs.TakeFacePhotoInstructionDialog;
import com.weltafen.singa.howard.modules.loan.FaceDetectType;
import com.weltafen.singa.howard.modules.order.OrderModule;
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule;
import com.weltafen.singa.ocr_camera.CameraView;
import com.weltafen.singa.ocr_camera.FrameOverlayView;
import com.weltafen.singa.ocr_camera.OCRCameraLayout;
import com.weltafen.singa.ocr_camera.PermissionCallback;
import com.zennorix.base.utils.UIViewUtil;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class TakeFacePhotoAct extends BaseActivity<ActTakePhotoFaceBinding, VerifyCameraViewModel> {
    /**
     * Intent extra key holding the absolute path that createData turns into outputFile; without it
     * outputFile stays null.
     */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    private static long lastClickTime;
    private CameraView cameraView;
    private View confirmResultContainer;
    private Button confirmUploadButton;
    private File outputFile;
    private String contentType;
    private FrameOverlayView overlayView;
    private ImageView displayImageView;
    private OCRCameraLayout takePictureContainer;

    /**
     * Created with the activity, so the Runnables posted to it run on the thread that built the
     * activity and may touch views.
     */
    private Handler handler = new Handler();

    private View.OnClickListener takeButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes outputFile, which is null when the launching intent carried no output path.
            cameraView.takePicture(outputFile, takePictureCallback);
        }
    };

    private CameraView.OnTakePictureCallback takePictureCallback = new CameraView.OnTakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap) {
            // All bitmap work and view switching is posted to the handler, so it runs on the
            // handler's thread whatever thread delivers the picture.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    takePictureContainer.setVisibility(View.INVISIBLE);

                    // A scale of (-1, 1) flips the picture left to right, so the result matches
                    // the mirrored preview the user saw.
                    Matrix m = new Matrix();
                    m.setScale(-1, 1); ////镜像翻转
                    Bitmap mirror = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);

                    // Halves each side and truncates to an int, e.g. 1080x1441 becomes 540x720.
                    // Only this smaller copy is handed to FaceDetectModule for upload; the
                    // full-size mirror is only displayed.
                    Bitmap thumb = Bitmap.createScaledBitmap(mirror, (int) (mirror.getWidth() * 0.5f), (int) (mirror.getHeight() * 0.5f), false);
                    FaceDetectModule.INSTANCE.setFaceBitmap(thumb);

                    displayImageView.setImageBitmap(mirror);

                    showResultConfirm();
                }
            });
        }

        @Override
        public void onOpenSuccess() {
        }
    };

    //关闭取照
    private View.OnClickListener closeButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setResult(RESULT_CANCELED);
            finish();
        }
    };

    //确认结果，上传
    private View.OnClickListener confirmButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The upload, with its loading dialog, runs only when UIViewUtil.isRepeatClick returns
            // true; otherwise the tap does nothing.
            if (UIViewUtil.isRepeatClick()) {
                UILoading.showLoading(TakeFacePhotoAct.this, null);
                FaceDetectModule.INSTANCE.uploadFaceDetectDataForIzi(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean b) {
                        UILoading.dismiss();
                        if (b) {
                            // mFaceDetectType holds an ordinal, so it is compared with ordinal()
                            // and not with the enum constant. The default from createData is Loan.
                            if (mFaceDetectType == FaceDetectType.Loan.ordinal()) {
                                // On success a Loan flow reports back through the module's stored
                                // success callback and closes any open failure page. UpdateMobile
                                // opens the mobile-number screen, and any other type opens the
                                // change-bank screen.
                                FaceDetectModule.INSTANCE.getMSuccessCallback().invoke();
                                NotificationUtil.Companion.getInstance().call("close_face_detect_fail_page");
                            } else {
                                if (mFaceDetectType == FaceDetectType.UpdateMobile.ordinal()) {
                                    UserInfoModule.INSTANCE.toMobileNumberUpdatedAct();
                                } else {
                                    OrderModule.INSTANCE.toChangeBankAct();
                                }
                            }
                            finish();
                        } else {
                            // On failure the old failure page is closed first, then after a 300 ms
                            // delay a new one for the matching type is opened and this screen
                            // finishes. Any type other than Loan or UpdateMobile is treated as
                            // ChangeBank.
                            NotificationUtil.Companion.getInstance().call("close_face_detect_fail_page");
                            cameraView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mFaceDetectType == FaceDetectType.Loan.ordinal()) {
                                        FaceDetectModule.INSTANCE.toFaceDetectFail(FaceDetectType.Loan);
                                    } else if (mFaceDetectType == FaceDetectType.UpdateMobile.ordinal()) {
                                        FaceDetectModule.INSTANCE.toFaceDetectFail(FaceDetectType.UpdateMobile);
                                    } else {
                                        FaceDetectModule.INSTANCE.toFaceDetectFail(FaceDetectType.ChangeBank);
                                    }
                                    finish();
                                }
                            }, 300);
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    };

    //取消确认
    private View.OnClickListener confirmCancelButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //重新拍摄
            if (CameraModule.INSTANCE.getCanOpen()) {
                displayImageView.setImageBitmap(null);
                showTakePicture();
            } else {
                jumpNewCamera();
            }
        }
    };

    @Override
    public VerifyCameraViewModel createViewModel() {
        return new BaseVMFactory(new VerifyCameraModel()).
                create(VerifyCameraViewModel.class);
    }

    @Override
    public int createVMId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_take_photo_face;
    }

    @Override
    public void createView() {
        // Puts the shared CameraModule into non-OCR mode before the camera view is configured;
        // setFront picks the front lens.
        CameraModule.INSTANCE.setOcr(false);
        bind.myTabbar.setTitle("Ambil foto selfie");
        takePictureContainer = findViewById(R.id.take_picture_container);
        confirmResultContainer = findViewById(R.id.layoutResult);

        cameraView = findViewById(R.id.camera_view);
        cameraView.setFront();

        TextViewExtentionKt.setSpannableString(findViewById(R.id.tvTip), "Instruksi selfie",
                "Instruksi selfie",
                ColorUtil.INSTANCE.getColor(R.color.colorPrimary),
                0, true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
        findViewById(R.id.tvTip).setOnClickListener(v -> {
            new TakeFacePhotoInstructionDialog().show(getSupportFragmentManager());
        });
        // Asks for the CAMERA permission through LocationUtil and, once the request answers, posts
        // refreshPermission so the camera control checks again. Returning false is the value
        // handed back to the camera control.
        cameraView.getCameraControl().setPermissionCallback(new PermissionCallback() {
            @Override
            public boolean onRequestPermission() {

                LocationUtil.requestAppPermissions(TakeFacePhotoAct.this, new String[]
                                {Manifest.permission.CAMERA},
                        new ICallBack() {
                            @Override
                            public void callback(Object o) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        cameraView.getCameraControl().refreshPermission();
                                    }
                                });
                            }
                        });
                return false;
            }
        });


        findViewById(R.id.btnTake).setOnClickListener(takeButtonOnClickListener);

        // The layout's own shutter button is hidden; shots are taken with btnTake instead.
        findViewById(R.id.take_photo_button).setVisibility(View.INVISIBLE);
        findViewById(R.id.close_button).setOnClickListener(closeButtonOnClickListener);


        displayImageView = findViewById(R.id.ivResult);


        confirmUploadButton = findViewById(R.id.btnUpload);
        confirmUploadButton.setOnClickListener(confirmButtonOnClickListener);
        findViewById(R.id.btnCancel).setOnClickListener(confirmCancelButtonOnClickListener);
        overlayView = findViewById(R.id.overlay_view);


        // Controls stay hidden until the delayed layout pass below has placed them under the
        // camera view.
        findViewById(R.id.layoutControl).setVisibility(View.INVISIBLE);


        // lay out the mask and controls once the camera view has been measured
        cameraView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Waiting 300 ms gives the camera view time to get a real height. The result image
                // area gets that height, the controls start right below it, and the mask matches
                // the height of the inner display view.
                ViewExtentionKt.setHeight(findViewById(R.id.layoutDisplayImageView), cameraView.getHeight());
                findViewById(R.id.layoutMask).setVisibility(View.VISIBLE);
                ViewExtentionKt.setMarginTop(findViewById(R.id.layoutControl), cameraView.getHeight());
                ViewExtentionKt.setHeight(findViewById(R.id.layoutMask), cameraView.displayView.getHeight());
                findViewById(R.id.layoutControl).setVisibility(View.VISIBLE);
            }
        }, 300);

        setOrientation(getResources().getConfiguration());

        // If the camera fails to open, the shared flag is cleared so onStart and the retake button
        // stop using this camera, and the fallback camera is tried.
        CameraModule.INSTANCE.setOpenFail(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                CameraModule.INSTANCE.setCanOpen(false);
                jumpNewCamera();
                return Unit.INSTANCE;
            }
        });
    }

    private void jumpNewCamera() {
        // Opens the fallback IDCardCamera with request code 1000 and outputFile's path, but only
        // when canJump returns true. canJump as shown returns false. The path requires outputFile
        // to be non-null.
        if (canJump()) {
            EventUtil.INSTANCE.error("take face photo__jump new camera", "");
            IDCardCamera.create(this).openCamera(2, false, 1000, outputFile.getAbsolutePath());
        }
    }

    public static boolean canJump() {
        return false;
    }

    @Override
    public void createData() {
        // The type is read before any upload can happen; when the extra is absent it falls back to
        // the Loan ordinal.
        mFaceDetectType = getIntent().getIntExtra("key_face_detect_type", FaceDetectType.Loan.ordinal());
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (outputPath != null) {
            outputFile = new File(outputPath);
        }

        cameraView.takePicture(takePictureCallback);
        cameraView.setMaskType(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview is started only while CameraModule reports the camera can open. onStop stops
        // it in every case.
        if (CameraModule.INSTANCE.getCanOpen()) {
            cameraView.start();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraView.stop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setOrientation(newConfig);
    }

    /**
     * Maps the screen configuration to a layout orientation and a camera-view rotation. Portrait
     * and any other value give 0. In landscape, ROTATION_0 or ROTATION_90 gives 90; any other
     * rotation, for example ROTATION_270, gives 270.
     */
    private void setOrientation(Configuration newConfig) {
        int displayRotation = getWindowManager().getDefaultDisplay()
                .getRotation();
        int cameraViewOrientation = 0;
        int orientation;

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = OCRCameraLayout.ORIENTATION_HORIZONTAL;
                // ROTATION_0 or ROTATION_90 -> 90, otherwise 270
                if (displayRotation != Surface.ROTATION_0 && displayRotation != Surface.ROTATION_90) {
                    cameraViewOrientation = 270;
                } else {
                    cameraViewOrientation = 90;
                }
                break;
            default:
                orientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
                cameraView.setOrientation(0);
                break;
        }

        takePictureContainer.setOrientation(orientation);

        cameraView.setOrientation(cameraViewOrientation);
    }


    /**
     * The reverse of showResultConfirm: it restores the preview title, resumes the camera, and
     * shows the controls and preview while hiding the result.
     */
    private void showTakePicture() {
        bind.myTabbar.setTitle("Ambil foto selfie");
        cameraView.getCameraControl().resume();
        findViewById(R.id.layoutControl).setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
    }


    private void showResultConfirm() {
        // Without a working camera view, the result area height comes from the screen. For
        // example, a 2400 px screen, 200 dp at density 3 (600 px) and a 150 px title bar give 1650
        // px.
        if (!CameraModule.INSTANCE.getCanOpen()) {
            ViewExtentionKt.setHeight(findViewById(R.id.layoutDisplayImageView),
                    AppUtil.INSTANCE.getScreenHeight() - AppUtil.INSTANCE.dp2px(200) - bind.myTabbar.getHeight());
        }
        bind.myTabbar.setTitle(getString(R.string.C1));
        cameraView.getCameraControl().pause();
        findViewById(R.id.layoutControl).setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the fallback camera launch in jumpNewCamera. A cancel closes
        // this screen. A taken photo is loaded from outputFile's path and shown for confirmation;
        // it is not stored in FaceDetectModule.
        if (requestCode == 1000) {
            // 19: user cancelled, 17: photo taken
            if (resultCode == IDCardCamera.RESULT_CANCEL) {
                finish();
            } else if (resultCode == IDCardCamera.RESULT_TAKEN) {
                displayImageView.setImageBitmap(null);
                displayImageView.setImageURI(Uri.parse("file://" + outputFile.getAbsolutePath()));
                showResultConfirm();
            }
        }
    }

    /**
     * Ordinal of a FaceDetectType, set in createData and read by the upload result handling to
     * choose the next screen.
     */
    int mFaceDetectType;
}
