/*
 * Runs a capture screen that photographs a document into the file named by the launching intent,
 * lets the user crop it, and shows the result for confirmation. Three containers (camera, crop,
 * confirm) are switched by the show methods, and only one of them is visible at a time. The
 * content type extra picks a mask type in createData, and that mask type later decides whether a
 * shot goes to cropping or straight to confirmation. If the built-in camera fails to open, the
 * screen falls back to launching IDCardCamera, whose result returns through onActivityResult with
 * request code 1000. Confirming hands the upload to UserInfoModule, which finishes the activity
 * through a registered callback.
 */
package com.weltafen.singa.buildnew.verify.user_info;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.weltafen.singa.BR;
import com.weltafen.singa.R;
import com.weltafen.singa.application.SingaApplication;
import com.weltafen.singa.buildnew.base.BaseActivity;
import com.weltafen.singa.buildnew.base.BaseVMFactory;
import com.weltafen.singa.buildnew.beans.BaseResponse;
import com.weltafen.singa.buildnew.beans.channel.BuriedPointRequest;
import com.weltafen.singa.buildnew.callback.ICallBack;
import com.weltafen.singa.buildnew.http.ApiSubscriObs;
import com.weltafen.singa.buildnew.http.ApiSubscriber;
import com.weltafen.singa.buildnew.login.LoginModel;
import com.weltafen.singa.buildnew.tools.location.LocationUtil;
import com.weltafen.singa.buildnew.tools.sharep.ShareConstant;
import com.weltafen.singa.buildnew.view.UIPopView;
import com.weltafen.singa.databinding.ActTakePhotoBinding;
import com.weltafen.singa.howard.camera.CameraModule;
import com.weltafen.singa.howard.camera.IDCardCamera;
import com.weltafen.singa.howard.common.extentions.ViewExtentionKt;
import com.weltafen.singa.howard.modules.userinfo.UserInfoModule;
import com.weltafen.singa.ocr_camera.CameraView;
import com.weltafen.singa.ocr_camera.CropView;
import com.weltafen.singa.ocr_camera.FrameOverlayView;
import com.weltafen.singa.ocr_camera.MaskView;
import com.weltafen.singa.ocr_camera.OCRCameraLayout;
import com.weltafen.singa.ocr_camera.PermissionCallback;
import com.zennorix.base.utils.UITimeUtil;
import com.zennorix.base.utils.UIViewUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TakePhotoAct extends BaseActivity<ActTakePhotoBinding, VerifyCameraViewModel> {
    /**
     * Intent extra keys: the output file path, and the content type whose value is one of the
     * CONTENT_TYPE_ constants below.
     */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    /**
     * A missing content type is treated as CONTENT_TYPE_GENERAL, and any value not listed here
     * maps to MASK_TYPE_NONE.
     */
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    /**
     * Only requests with this code are handled as gallery picks in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private OCRCameraLayout takePictureContainer;
    private View confirmResultContainer;
    private OCRCameraLayout cropContainer;
    private CameraView cameraView;
    private CropView cropView;
    private Button confirmUploadButton;
    /**
     * Target of the capture, the cropped JPEG and the IDCardCamera fallback. It is assigned only
     * when the intent carries KEY_OUTPUT_FILE_PATH.
     */
    private File outputFile;
    private ImageView displayImageView;
    /**
     * Created when the activity instance is built, so posted runnables run on that thread's
     * looper, which is the UI thread for an activity.
     */
    private Handler handler = new Handler();
    private MaskView cropMaskView;
    private FrameOverlayView overlayView;
    private String contentType;
    /**
     * Shared by every instance because it is static. It starts at 0, so the first canJump call
     * passes.
     */
    private static long lastClickTime;
    /**
     * Debounces with a 1000 ms window. For example, if a call at t passes, a call at t+500 returns
     * false and leaves the stamp unchanged, and a call at t+1200 passes and moves the stamp.
     */
    public static boolean canJump() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > 1000) {
            lastClickTime = time;
            return true;
        }
        return false;
    }
    private View.OnClickListener takeButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            cameraView.takePicture(outputFile, takePictureCallback);
        }
    };

    /**
     * Routes a finished shot according to the crop mask type, set in createData.
     */
    private CameraView.OnTakePictureCallback takePictureCallback = new CameraView.OnTakePictureCallback() {

        @Override
        public void onPictureTaken(Bitmap image) {
            // Posted to the handler so that visibility changes happen on the UI thread rather than
            // on the camera callback's thread.
            handler.post( new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    // With no mask, the free overlay frame is used to crop the file written to
                    // outputFile.
                    if (cropMaskView.getMaskType() == MaskView.MASK_TYPE_NONE) {
                        cropView.setFilePath(outputFile.getAbsolutePath());
                        showCrop();
                    } else if (cropMaskView.getMaskType() == MaskView.MASK_TYPE_BANK_CARD){
                        cropView.setFilePath(outputFile.getAbsolutePath());
                        cropMaskView.setVisibility(View.INVISIBLE);
                        overlayView.setVisibility(View.VISIBLE);
                        overlayView.setTypeWide();
                        showCrop();
                    } else {
                        displayImageView.setImageURI(Uri.parse("file://" + outputFile.getAbsolutePath()));
                        showResultConfirm();
                    }
                }
            });
        }

        @Override
        public void onOpenSuccess() {
            if (!TextUtils.isEmpty(contentType)) {
                if (contentType.equals(CONTENT_TYPE_ID_CARD_FRONT)) {
                }
            }
        }
    };

    private View.OnClickListener cropCancelButtonListener = new View.OnClickListener() {
        // Clears the crop image and goes back to the live camera, which showTakePicture resumes.
        @Override
        public void onClick(View v) {
            cropView.setFilePath(null);
            showTakePicture();
        }
    };

    private View.OnClickListener cropConfirmButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The crop frame comes from the same view that createData left visible: the overlay
            // for general shots, the mask for ID and bank cards.
            int maskType = cropMaskView.getMaskType();
            Rect rect;
            if (maskType != MaskView.MASK_TYPE_ID_CARD_FRONT && maskType != MaskView.MASK_TYPE_ID_CARD_BACK && maskType != MaskView.MASK_TYPE_BANK_CARD) {
                rect = overlayView.getFrameRect();
            } else {
                rect = cropMaskView.getFrameRect();
            }
            Bitmap bitmap = cropView.crop(rect);
            // A null crop leaves the user on the crop screen.
            if (bitmap == null) {
                return;
            }
            displayImageView.setImageBitmap(bitmap);
            // Overwrites outputFile with the cropped bitmap, so the file on disk is the cropped
            // image and not the raw capture.
            saveCroppedBitmap(bitmap);
            // Pauses the camera and shows the confirm container.
            cropAndConfirm();
        }
    };

    private View.OnClickListener closeButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setResult(RESULT_CANCELED);
            finish();
        }
    };

    private View.OnClickListener confirmButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The upload starts only when UIViewUtil.isRepeatClick() returns true.
            if (UIViewUtil.isRepeatClick()) {
                // The callback is registered before the upload starts, so it is already set when
                // UserInfoModule calls it to finish this screen.
                UserInfoModule.INSTANCE.setUploadKtpImgSuccess(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        finish();
                        return Unit.INSTANCE;
                    }
                });

                UserInfoModule.INSTANCE.uploadKtpFile(TakePhotoAct.this);
            }
        }
    };

    private View.OnClickListener confirmCancelButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // After the built-in camera has failed, the data callback sets canOpen to false, so
            // retakes go through IDCardCamera instead of the live camera view.
            if (CameraModule.INSTANCE.getCanOpen()) {
                displayImageView.setImageBitmap(null);
                showTakePicture();
            } else {
                jumpNewCamera();
            }
        }
    };

    private View.OnClickListener rotateButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.rotate(90);
        }
    };

    /**
     * Set when the activity instance is constructed. buriedPoint reports it as the start time.
     */
    private long atime = System.currentTimeMillis();


    @Override
    public VerifyCameraViewModel createViewModel() {
        return new BaseVMFactory(new VerifyCameraModel()).create(VerifyCameraViewModel.class);
    }

    @Override
    public int createVMId() {
        return BR.viewmodel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_take_photo;
    }

    @Override
    public void createView() {
        // Sets the OCR flag in CameraModule before any camera view is looked up.
        CameraModule.INSTANCE.setOcr(true);

        takePictureContainer = findViewById(R.id.take_picture_container);
        confirmResultContainer = findViewById(R.id.confirm_result_container);
        cameraView = findViewById(R.id.camera_view);
        // When the camera asks for permission, it requests CAMERA and returns false. After the
        // request's callback, refreshPermission is posted to the UI thread so the camera can
        // re-check.
        cameraView.getCameraControl().setPermissionCallback(new PermissionCallback() {
            @Override
            public boolean onRequestPermission() {

                LocationUtil.requestAppPermissions(TakePhotoAct.this, new String[]{Manifest.permission.CAMERA}, new ICallBack() {
                    @Override
                    public void callback(Object targetResult) {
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
        findViewById(R.id.take_photo_button).setOnClickListener(takeButtonOnClickListener);
        findViewById(R.id.close_button).setOnClickListener(closeButtonOnClickListener);
        displayImageView = findViewById(R.id.display_image_view);
        confirmUploadButton = confirmResultContainer.findViewById(R.id.confirm_button);
        confirmUploadButton.setOnClickListener(confirmButtonOnClickListener);
        confirmResultContainer.findViewById(R.id.cancel_button).setOnClickListener(confirmCancelButtonOnClickListener);
        findViewById(R.id.rotate_button).setOnClickListener(rotateButtonOnClickListener);
        cropView = findViewById(R.id.crop_view);
        cropContainer = findViewById(R.id.crop_container);
        overlayView = findViewById(R.id.overlay_view);
        cropContainer.findViewById(R.id.confirm_button).setOnClickListener(cropConfirmButtonListener);
        cropMaskView  = cropContainer.findViewById(R.id.crop_mask_view);
        // Runs after a one-second delay, once layout has happened, and copies the camera mask's
        // measured height onto resultLayout.
        cropMaskView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewExtentionKt.setHeight(findViewById(R.id.resultLayout), cameraView.maskView.getHeight());
            }
        },1000);
        cropContainer.findViewById(R.id.cancel_button).setOnClickListener(cropCancelButtonListener);
        // Applies the current orientation once at startup. onConfigurationChanged repeats it on
        // later changes.
        setOrientation(getResources().getConfiguration());
    }

    @Override
    public void createData() {
        String filePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (filePath != null) {
            outputFile = new File(filePath);
        }
        // If the built-in camera fails to open, canOpen is cleared and IDCardCamera is launched
        // instead. Clearing canOpen also makes later retakes use that camera.
        CameraModule.INSTANCE.setOpenFail(
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        //跳转新ocr
                        CameraModule.INSTANCE.setCanOpen(false);
                        jumpNewCamera();
                        return Unit.INSTANCE;
                    }
                }
        );
        contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        // The default matters because a switch on a null String throws NullPointerException.
        if (contentType == null) {
            contentType = CONTENT_TYPE_GENERAL;
        }
        cameraView.takePicture(takePictureCallback);
        // Content types that are not matched keep this initial MASK_TYPE_NONE.
        int maskType = MaskView.MASK_TYPE_NONE;
        switch (contentType) {
            case CONTENT_TYPE_GENERAL:
                maskType = MaskView.MASK_TYPE_NONE;
                break;
            case CONTENT_TYPE_ID_CARD_FRONT:
                maskType = MaskView.MASK_TYPE_ID_CARD_FRONT;
                break;
            case CONTENT_TYPE_ID_CARD_BACK:
                maskType = MaskView.MASK_TYPE_ID_CARD_BACK;
                break;
            case CONTENT_TYPE_BANK_CARD:
                maskType = MaskView.MASK_TYPE_BANK_CARD;
                break;
        }
        // ID and bank cards keep the crop mask and hide the overlay. All other types do the
        // opposite, which matches the frame choice in cropConfirmButtonListener.
        switch (contentType) {
            case CONTENT_TYPE_ID_CARD_BACK:
            case CONTENT_TYPE_ID_CARD_FRONT:
                overlayView.setVisibility(View.INVISIBLE);
                break;
            case CONTENT_TYPE_BANK_CARD:
                overlayView.setVisibility(View.INVISIBLE);
                break;
            default:
                cropMaskView.setVisibility(View.INVISIBLE);
        }
        // Both the live camera and the crop container get the same mask type, so the shot and its
        // crop use the same frame.
        cameraView.setMaskType(maskType);
        cropMaskView.setMaskType(maskType);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera runs only while the activity is visible: it starts here and stops in onStop.
        cameraView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        cameraView.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked gallery image is resolved to a file path and opened in the crop screen.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            cropView.setFilePath(getRealPathFromURI(uri));
            showCrop();
        } else if (requestCode == 1000) {
            if (resultCode == IDCardCamera.RESULT_CANCEL) {

                finish();

            } else if (resultCode == IDCardCamera.RESULT_TAKEN) {
                displayImageView.setImageURI(Uri.parse("file://" + outputFile.getAbsolutePath()));
                showResultConfirm();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setOrientation(newConfig);
    }

    /**
     * Maps the configuration to a layout orientation and a camera rotation. Portrait gives 0.
     * Landscape gives 90 when the display rotation is 0 or 90, and 270 otherwise; for example,
     * landscape at ROTATION_270 gives 270.
     */
    private void setOrientation(Configuration configuration) {
        Display display = getWindowManager().getDefaultDisplay();
        int rotation = display.getRotation();
        int orientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
        int degree = 0;
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
                degree = 0;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = OCRCameraLayout.ORIENTATION_HORIZONTAL;
                switch (rotation) {
                    case Surface.ROTATION_0:
                    case Surface.ROTATION_90:
                        degree = 90;
                        break;
                    default:
                        degree = 270;
                        break;
                }
                break;
            default:
                orientation = OCRCameraLayout.ORIENTATION_PORTRAIT;
                cameraView.setOrientation(0);
                degree = 0;
                break;
        }
        takePictureContainer.setOrientation(orientation);
        cameraView.setOrientation(degree);
        cropContainer.setOrientation(orientation);
    }

    /**
     * Each of these three methods shows exactly one container. Only this one resumes the camera;
     * the other two pause it.
     */
    private void showTakePicture() {
        cameraView.getCameraControl().resume();
        takePictureContainer.setVisibility(View.VISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void showCrop() {
        cameraView.getCameraControl().pause();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
    }

    private void showResultConfirm() {
        cameraView.getCameraControl().pause();
        takePictureContainer.setVisibility(View.INVISIBLE);
        confirmResultContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Pauses the camera again before showing the confirm container.
     */
    private void cropAndConfirm() {
        cameraView.getCameraControl().pause();
        UIViewUtil.isRepeatClick();
        showResultConfirm();
    }

    private void saveCroppedBitmap(Bitmap bitmap) {
        // Writes a JPEG at quality 100 and closes the stream through try-with-resources. An
        // IOException is only printed, so the flow still goes on to the confirm screen.
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void jumpNewCamera() {
        // canJump blocks a second launch within one second, for example when an open failure and a
        // retake tap happen close together.
        if (canJump()){
            // Passes outputFile's path and request code 1000, which onActivityResult matches.
            IDCardCamera.create(TakePhotoAct.this).openCamera(1, true, 1000, outputFile.getAbsolutePath());
        }
    }

    private String getRealPathFromURI(Uri uri) {
        // When there is no cursor, the URI's own path is used. Otherwise the DATA column of the
        // first row gives the file path, and the cursor is closed afterwards.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        String result;
        if (cursor == null) {
            result = uri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            result = cursor.getString(index);
            cursor.close();
        }
        return result;
    }

    private void uploadKtpFile() {
        // Sends outputFile as the multipart field file_ktp_ocr, using the file's name.
        RequestBody fileRequest = RequestBody.create(MediaType.parse("multipart/form-data"), outputFile);
        MultipartBody.Part field = MultipartBody.Part.createFormData("file_ktp_ocr", outputFile.getName(), fileRequest);
        viewModel.uploadKtpFiles(field, new ApiSubscriber<BaseResponse>() {
            @Override
            public void onInit() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(BaseResponse ret) {
                String url = null;
                try {
                    // A reply whose data is not a Map with a String url leaves url null, because
                    // the cast failure is caught here.
                    Map map = (Map) ret.getData();
                    url = (String) map.get("url");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // When url is null, an error dialog is shown and the confirm button is re-enabled
                // so the user can try again.
                if (url == null) {
                    new UIPopView.Builder(TakePhotoAct.this)
                            .setTitle(getResources().getString(R.string.an_error_occurred))
                            .setContent("url==null")
                            .setIcon(R.mipmap.icon_dialog_login)
                            .setTopBtnTxt(getResources().getString(R.string.ok))
                            .build();
                    confirmUploadButton.setEnabled(true);
                    return;
                }
                // Only front ID cards go through the OCR step. Other types return the URL at once,
                // together with the content type, as RESULT_OK.
                if (contentType.equals(CONTENT_TYPE_ID_CARD_FRONT)) {
                    uploadOCRFile(url);
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra(KEY_CONTENT_TYPE, contentType);
                    returnIntent.putExtra("image_url", url);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }

            @Override
            public void onFailure(String message, int type) {
                // A failed upload re-enables the button and shows the server's message in a
                // dialog.
                confirmUploadButton.setEnabled(true);
                new UIPopView.Builder(TakePhotoAct.this)
                        .setTitle(getResources().getString(R.string.an_error_occurred))
                        .setContent(message)
                        .setIcon(R.mipmap.icon_dialog_login)
                        .setTopBtnTxt(getResources().getString(R.string.ok))
                        .build();
            }
        });
    }


    /**
     * Asks the server to run OCR on the uploaded image URL, with isWrite set to "1". On success it
     * logs a tracking event and returns the same result extras as a non-OCR upload.
     */
    private void uploadOCRFile(final String url) {
        Map parameter = new HashMap();
        parameter.put("img_url", url);
        parameter.put("isWrite","1");
        viewModel.oCRKtpFiles(parameter, new ApiSubscriObs() {
            @Override
            public void onInit() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(Object ret) {
                buriedPoint();
                Intent returnIntent = new Intent();
                returnIntent.putExtra(KEY_CONTENT_TYPE, contentType);
                returnIntent.putExtra("image_url", url);
                setResult(RESULT_OK, returnIntent);
                finish();
            }

            @Override
            public void onFailure(String message, int type) {

                // OCR failures show a fixed message instead of the server's message, and re-enable
                // the confirm button.
                confirmUploadButton.setEnabled(true);
                new UIPopView.Builder(TakePhotoAct.this)
                        .setTitle(getResources().getString(R.string.an_error_occurred))
                        .setContent("Gambar tidak bisa dipecahkan")
                        .setIcon(R.mipmap.icon_dialog_login)
                        .setTopBtnTxt(getResources().getString(R.string.ok))
                        .build();
            }
        });
    }

    /**
     * Sends a type-3 tracking event. Its start time is atime (set when the activity was built),
     * its end time is now, and it includes the app's GAID and the location stored in
     * ShareConstant.
     */
    private void buriedPoint() {
        BuriedPointRequest parameter = new BuriedPointRequest();
        parameter.setType(3);
        parameter.setOcr_atime(UITimeUtil.millisecondDateFormat(atime));
        parameter.setOcr_ltime(UITimeUtil.millisecondDateFormat(System.currentTimeMillis()));
        parameter.setOcr_miei(SingaApplication.getInstance().getGaid());
        parameter.setOcr_longitude_registration(ShareConstant.getLocationLong());
        parameter.setOcr_latitude_registration(ShareConstant.getLocationLat());
        new LoginModel().buriedPoint(parameter);
    }
}
