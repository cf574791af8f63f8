/*
 * Shows a live camera preview with a product image from the intent's "ar_image_url" extra laid
 * over it, and can paint a wall colour behind that image. onCreate stacks every layer on
 * frameLayout in code, ImageLoadTarget fills sourceBitmap and scaledBitmap once the download
 * arrives and starts accelerometer updates, and onClick switches between room and wall modes,
 * captures, applies swatch tints and saves composites as JPEG files on external storage.
 * onSensorChanged turns the overlay a quarter turn when the phone tips sideways and restores it
 * when upright. The static flags and colours carry state across other screens, and onPause and
 * onResume release and reopen the camera.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.common.analytics.ShopEventTracker;
import com.app.pepperfry.common.base.ui.BaseActivity;
import com.app.pepperfry.common.util.StringUtils;
import com.app.pepperfry.ar_view.widget.ZoomableImageView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Acts as its own click, sensor and media-completion listener, so all views share one onClick that
 * dispatches on view id.
 */
public class CameraActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, View.OnClickListener, SensorEventListener {
    /**
     * Thumbnail size in pixels; onPostExecute shrinks the saved composite to 150 wide by 190 tall
     * for the thumbnail view.
     */
    private static final int THUMBNAIL_IMAGE_HEIGHT = 190;
    private static final int THUMBNAIL_IMAGE_WIDTH = 150;
    /**
     * Given to both chooseColorLabel and the back button. Only the back button has a click
     * listener, so onClick's case for this id handles back-button taps.
     */
    private final int CHOOSE_COLOR_TEXT_ID = 9999;
    private final int WALL_IMAGE_ID = 20;
    /**
     * Divisor of the screen height in the hint margins; heightPixels / 6 is integer division, so
     * 1920 gives 320.
     */
    private final int EQUALS_SIX = 6;
    @BindView(R.id.main_layout)
    public FrameLayout frameLayout;
    /**
     * Opened in openCamera and released in onPause and onDestroy. cameraReleased records whether
     * this object may still be used, because the reference is kept after release.
     */
    public Camera camera;
    /**
     * Saved and restored under "cutoutNum" across instance state; no other code here changes it.
     */
    public int cutoutIndex = 0;
    public CameraPreview cameraPreview;
    public MediaPlayer shutterSound;
    public ImageView captureButton, thumbnail;
    public TextView wallTab, roomTab, chooseColorLabel;
    /**
     * Set only when back navigation leaves the screen, so onPause then leaves the preview view
     * attached while the activity ends.
     */
    public boolean finishing = false;
    public boolean cameraReleased = false;
    public ImageView fullPreview;
    /**
     * True while fullPreview covers the screen; both back paths hide it before doing anything
     * else.
     */
    public boolean previewShown = false;
    /**
     * Static, so it outlives this instance; onCreate and onDestroy reset it to false so each new
     * screen starts in room mode.
     */
    public static boolean wallMode = false;
    /**
     * The tilt flags let each sideways tilt rotate the overlay once. They are cleared when the
     * phone is upright again or when a tab rescales the image.
     */
    public boolean tiltedRight = false;
    public boolean tiltedLeft = false;
    /**
     * onCreate already opens the camera, so the first onResume must not open it again.
     */
    public boolean firstResume = true;
    /**
     * Static flag read by onResume, the back handling and WallCaptureTask. The back paths, the
     * room tab and onDestroy clear it.
     */
    public static boolean colorPickMode = false;
    public ImageView colorPicker;
    public ImageView swatch1, swatch2, swatch3, swatch4, swatch5;
    public ZoomableImageView wallImage;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public static ImageView hintTop, hintBottom, tapHint;
    public RelativeLayout colorLayer, wallColorLayer, wallClickLayer;
    /**
     * Static base wall colour. WallCaptureTask can replace it with a sampled camera pixel, and
     * every swatch colour is derived from it through tintColor.
     */
    public static int wallColor = Color.parseColor("#ffffe5");
    public Animation slideDownAnim;
    /**
     * Static, so it survives a trip to another activity; onResume repaints wallColorLayer from it.
     */
    public static int currentWallColor;
    /**
     * When true, onResume plays the slide-down animation on the colour layers once and then clears
     * it.
     */
    public static boolean animatePending = false;
    public DisplayMetrics displayMetrics;
    /**
     * Camera frame scaled to the screen in WallCaptureTask. It stays set only in colour-pick mode
     * so onPostExecute can read its centre pixel; otherwise it is dropped.
     */
    public Bitmap frameBitmap;
    public int tintedColor;
    /**
     * sourceBitmap is the downloaded image and scaledBitmap is that image fitted to screen width.
     * savedBitmap holds the last composite until onPostExecute replaces it with the thumbnail.
     */
    public Bitmap sourceBitmap, savedBitmap, scaledBitmap;
    /**
     * File written by the last WallCaptureTask save; null before any capture or when the write
     * failed. The thumbnail preview loads from it.
     */
    public File savedFile;
    public ProgressWheel progressWheel;
    /**
     * Held in a field so the load target stays referenced while the download is in flight.
     */
    private ImageLoadTarget csImageLoadTarget;

    /**
     * Files are named to the minute in 12-hour form with AM/PM. Two saves in the same minute
     * therefore write to the same path. If FileNotFoundException is thrown, nothing is written and
     * null is returned, as before any capture.
     */
    public static File saveBitmap(Bitmap bmp) {
        // mkdirs' result is not checked. A directory that cannot be made shows up as
        // FileNotFoundException below, which gives a null return.
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Pepperfry");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The pattern gives the date, a 12-hour hour and minute and an AM/PM marker, so the file
        // name contains a space and a colon.
        String date = DateFormat.format("yyyy-MM-dd hh:mm a", new Date()).toString();
        File mypath = new File(directory, date + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // JPEG quality 95. The boolean result of compress is ignored, so a failed encode still
            // returns the path.
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, fos);
        } catch (FileNotFoundException e) {
            mypath = null;
        } finally {
            // Closing in finally frees the stream whether or not compress succeeded; an
            // IOException on close is dropped.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return mypath;
    }

    /**
     * Uses the horizontal physical density xdpi rather than the logical density. Float division by
     * 160 keeps fractions: with xdpi 320, 50 dp gives 320 / 160 * 50 = 100 px.
     */
    public int dpToPx(int dp) {
        return Math.round(getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * dp);
    }

    /**
     * Adds change * 10 to red, green and blue alike, clamps each to 0..255 and keeps alpha. With
     * the default #ffffe5 (255, 255, 229), change 4 gives white because 229 + 40 clamps to 255,
     * and change -4 gives (215, 215, 189). Change 0 returns the colour unchanged.
     */
    public int tintColor(int originalColor, float change) {
        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);
        int alpha = Color.alpha(originalColor);
        // The cast truncates toward zero, so a change of 0.15 becomes 1 and -0.05 becomes 0. The
        // three channels then share this one step.
        int rChange = (int) (change * 10);
        if ((red + rChange) > 255)
            red = 255;
        else if ((red + rChange) < 0)
            red = 0;
        else
            red = red + rChange;
        if ((green + rChange) > 255)
            green = 255;
        else if ((green + rChange) < 0)
            green = 0;
        else
            green = green + rChange;
        if ((blue + rChange) > 255)
            blue = 255;
        else if ((blue + rChange) < 0)
            blue = 0;
        else
            blue = blue + rChange;
        int newColor = Color.argb(alpha, red, green, blue);
        return newColor;
    }


    @Override
    public int getLayoutId() {
        return R.layout.camera_layout;
    }

    /**
     * Used by the catch blocks below. finish() only schedules the end of the activity, so code
     * after a call still runs.
     */
    public void showErrorAndFinish() {
        showToast(R.string.something_went_wrong);
        finish();
    }

    /**
     * Returns a new bitmap rotated about the origin and filtered. For ±90° its width and height
     * swap, so a 1080x810 image becomes 810x1080.
     */
    public Bitmap rotateBitmap(Bitmap image, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    /**
     * Runs from onCreate and from each later onResume. Inserting the preview at index 0 keeps it
     * beneath every overlay already in frameLayout, including after a reopen.
     */
    public void openCamera() {
        try {
            camera = Camera.open();
            cameraReleased = false;
            // Turns the preview a quarter turn so the sensor's landscape frames show upright on a
            // portrait screen.
            camera.setDisplayOrientation(90);
        } catch (RuntimeException e) {
            showErrorAndFinish();
        }
        cameraPreview = new CameraPreview(this, camera);
        frameLayout.addView(cameraPreview, 0);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            shutterSound = MediaPlayer.create(this, R.raw.camera_shutter);
            shutterSound.setVolume(1.0f, 1.0f);
            shutterSound.setOnCompletionListener(this);
            ShopEventTracker.trackScreen("AR");
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            RelativeLayout.LayoutParams params;
            FrameLayout.LayoutParams layoutParams;
            slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_anim);
            csImageLoadTarget = new ImageLoadTarget();
            // With no URL, no load starts and scaledBitmap stays null, so the null-safe margin
            // formulas below fall back to height-only values.
            String imageUrl = getIntent().getStringExtra("ar_image_url");
            if (StringUtils.isNotEmpty(imageUrl)) {
                // On a memory-cache hit Picasso may call onBitmapLoaded right away, before
                // wallImage exists; the null check in onBitmapLoaded covers that order.
                com.squareup.picasso.Picasso.get().load(imageUrl).into(csImageLoadTarget);
            }
            // The static flag may still hold a value from an earlier instance, so it is reset
            // before any mode-dependent setup.
            wallMode = false;
            //Setup the Title
            chooseColorLabel = new TextView(this);
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            layoutParams.setMargins(dpToPx(50), dpToPx(8), 0, 0);
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            chooseColorLabel.setLayoutParams(layoutParams);
            chooseColorLabel.setText("Choose Colour");
            chooseColorLabel.setTextColor(Color.WHITE);
            chooseColorLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The back button is given this same id below, so the onClick case for it serves the
            // back button.
            chooseColorLabel.setId(CHOOSE_COLOR_TEXT_ID);
            frameLayout.addView(chooseColorLabel);
            chooseColorLabel.setVisibility(View.INVISIBLE);
            // Called after the label is added; openCamera inserts the preview at index 0, under
            // the label.
            openCamera();
            // Two full-screen colour layers, hidden until wall mode. wallColorLayer holds the base
            // colour and colorLayer, above it, the tinted colour.
            wallColorLayer = new RelativeLayout(this);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            wallColorLayer.setLayoutParams(params);
            frameLayout.addView(wallColorLayer);
            wallColorLayer.setVisibility(View.INVISIBLE);
            colorLayer = new RelativeLayout(this);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            colorLayer.setLayoutParams(params);
            frameLayout.addView(colorLayer);
            colorLayer.setVisibility(View.INVISIBLE);
            // Both this call and the hint margins below use scaledBitmap, which is set in
            // ImageLoadTarget.onBitmapLoaded. While it is still loading, the image and the margins
            // are set there once it comes.
            wallImage = new ZoomableImageView(this, scaledBitmap, displayMetrics);
            wallImage.setImage(scaledBitmap, true);
            wallImage.setId(WALL_IMAGE_ID);
            wallImage.setOnClickListener(this);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.END;
            wallImage.setLayoutParams(layoutParams);
            frameLayout.addView(wallImage);
            // Inflated without a parent, so its layout params are set by hand. The findViewById
            // calls below only find its children once it is attached to frameLayout.
            View cameraButtonsLayout = getLayoutInflater().inflate(R.layout.camera_bottom_layout, null, false);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            cameraButtonsLayout.setLayoutParams(layoutParams);
            frameLayout.addView(cameraButtonsLayout);
            progressWheel = (ProgressWheel) findViewById(R.id.progressWheel);
            captureButton = (ImageView) findViewById(R.id.click);
            thumbnail = (ImageView) findViewById(R.id.thumbnail_preview);
            wallTab = (TextView) findViewById(R.id.wallView);
            roomTab = (TextView) findViewById(R.id.roomView);
            wallClickLayer = (RelativeLayout) findViewById(R.id.wallview_click_layout);
            swatch1 = (ImageView) findViewById(R.id.wallcolor1);
            swatch2 = (ImageView) findViewById(R.id.wallcolor2);
            swatch3 = (ImageView) findViewById(R.id.wallcolor3);
            swatch4 = (ImageView) findViewById(R.id.wallcolor4);
            swatch5 = (ImageView) findViewById(R.id.wallcolor5);
            wallClickLayer.setOnClickListener(this);
            captureButton.setOnClickListener(this);
            thumbnail.setOnClickListener(this);
            wallTab.setOnClickListener(this);
            roomTab.setOnClickListener(this);
            swatch1.setOnClickListener(this);
            swatch2.setOnClickListener(this);
            swatch3.setOnClickListener(this);
            swatch4.setOnClickListener(this);
            swatch5.setOnClickListener(this);
            // A centred crosshair image, made visible only when onResume returns in colour-pick
            // mode.
            colorPicker = new ImageView(this);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            layoutParams.gravity = Gravity.CENTER;
            colorPicker.setImageResource(R.drawable.color_picker);
            colorPicker.setVisibility(View.INVISIBLE);
            colorPicker.setLayoutParams(layoutParams);
            frameLayout.addView(colorPicker);
            hintTop = new ImageView(this);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            layoutParams.gravity = Gravity.CENTER;
            double imageHeightRatio = 0.54;
            // With CENTER gravity, a bottom margin lifts the hint above centre. On a 1920-pixel
            // screen with a 1080-pixel-high image this gives 320 + 583.2 = 903 px; with no image
            // yet, only 320.
            layoutParams.setMargins(0, 0, 0, (int) (displayMetrics.heightPixels / EQUALS_SIX + ((scaledBitmap == null ? 0 : scaledBitmap.getHeight()) * imageHeightRatio)));
            hintTop.setLayoutParams(layoutParams);
            hintTop.setImageResource(R.drawable.ar_text_1);
            frameLayout.addView(hintTop);
            hintBottom = new ImageView(this);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            layoutParams.gravity = Gravity.CENTER;
            imageHeightRatio = 0.6;
            // A top margin pushes the hint below centre: 1080 * 0.6 - 320 = 328 px. Before the
            // image exists this is -320, and onBitmapLoaded recomputes it.
            layoutParams.setMargins(0, (int) ((scaledBitmap == null ? 0 : scaledBitmap.getHeight()) * imageHeightRatio - displayMetrics.heightPixels / EQUALS_SIX), 0, 0);
            hintBottom.setLayoutParams(layoutParams);
            hintBottom.setImageResource(R.drawable.ar_text_2);
            frameLayout.addView(hintBottom);
            fullPreview = new ImageView(this);
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // FIT_XY stretches the saved composite to the full screen, whatever its aspect ratio.
            fullPreview.setScaleType(ImageView.ScaleType.FIT_XY);
            fullPreview.setLayoutParams(params);
            fullPreview.setVisibility(View.INVISIBLE);
            frameLayout.addView(fullPreview);
            tapHint = new ImageView(this);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            layoutParams.gravity = Gravity.CENTER;
            // Raises the tap hint 210 dp above the centre of the screen.
            layoutParams.setMargins(0, 0, 0, dpToPx(210));
            tapHint.setLayoutParams(layoutParams);
            tapHint.setImageResource(R.drawable.tap_anywhere_text);
            frameLayout.addView(tapHint);
            tapHint.setVisibility(View.INVISIBLE);
            ImageView backbutton = new ImageView(this);
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.setMargins(dpToPx(20), dpToPx(12), 0, 0);
            backbutton.setImageResource(R.drawable.back_btn);
            // Shares the label's id, so its clicks reach the CHOOSE_COLOR_TEXT_ID case.
            backbutton.setId(CHOOSE_COLOR_TEXT_ID);
            backbutton.setLayoutParams(layoutParams);
            backbutton.setOnClickListener(this);
            frameLayout.addView(backbutton);
            // Logs the screen as starting in room view, the mode set above.
            ShopEventTracker.trackArEvent(false, "AR Wall color", "AR Wall View");
            if (!wallMode) {
                wallImage.setVisibility(View.VISIBLE);
                colorPicker.setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            showErrorAndFinish();
        }
    }

    @Override
    public void onClick(final View v) {
        // Case labels need constant ids; the two own ids are the final fields above.
        switch (v.getId()) {
            case R.id.thumbnail_preview:     //Show thumbnail preview
                ShopEventTracker.trackGaEvent("Click", "AR", "Thumbnail Preview", "AR");
                fullPreview.setVisibility(View.VISIBLE);
                previewShown = true;
                ImageView imageView = fullPreview;
                File imageFile = savedFile;
                Picasso objPicasso = com.squareup.picasso.Picasso.get();
                RequestCreator requestCreator;
                // savedFile is null until a capture has been written. A null Uri makes Picasso
                // start no request, so the full preview then shows no image.
                if (imageFile == null) {
                    requestCreator = objPicasso.load((Uri) null);
                } else {
                    requestCreator = objPicasso.load(Uri.fromFile(imageFile));
                }
                // fit() sizes the decode to fullPreview's measured bounds, so the request waits
                // until the view has been laid out.
                requestCreator.fit();
                requestCreator.into(imageView, null);
                break;
            // Unwinds one level per tap: first the full preview, then colour-pick mode, otherwise
            // finish. Unlike onBackPressed this path leaves finishing false, so onPause also
            // removes the preview view.
            case CHOOSE_COLOR_TEXT_ID:  //Back button and choose colour label
                if (previewShown) {
                    fullPreview.setVisibility(View.INVISIBLE);
                    previewShown = false;
                } else if (colorPickMode) {
                    // Leaves colour-pick mode back into wall view: both colour layers are shown
                    // with the slide animation, the tabs and wall click layer return, and the
                    // crosshair and label are hidden.
                    colorPickMode = false;
                    animatePending = false;
                    chooseColorLabel.setVisibility(View.INVISIBLE);
                    colorPicker.setVisibility(View.INVISIBLE);
                    wallColorLayer.setVisibility(View.VISIBLE);
                    colorLayer.setVisibility(View.VISIBLE);
                    wallImage.setVisibility(View.VISIBLE);
                    colorLayer.setAlpha(1.0f);
                    colorLayer.startAnimation(slideDownAnim);
                    roomTab.setVisibility(View.VISIBLE);
                    wallTab.setVisibility(View.VISIBLE);
                    colorLayer.setVisibility(View.VISIBLE);
                    wallColorLayer.setVisibility(View.VISIBLE);
                    tapHint.setVisibility(View.INVISIBLE);
                    wallClickLayer.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
            case R.id.click:    //Capture button clicked
                ShopEventTracker.trackGaEvent("Click", "AR", "Select color", "AR");
                // The shutter plays on every tap, even when the camera is released and no picture
                // is taken.
                shutterSound.start();
                if (camera != null && !cameraReleased) {
                    try {
                        // takePicture is asynchronous; its result comes later through the callback
                        // object given here.
                        camera.takePicture(null, null, new CameraPictureCallback(this));
                    } catch (Exception e) {
                        showErrorAndFinish();
                    }
                } else {
                    // The camera is gone, so only the button's icon and enabled state are reset.
                    captureButton.setImageResource(R.drawable.white_camera_icon);
                    captureButton.setEnabled(true);
                }
                // Stays unclickable until WallCaptureTask.onPostExecute sets it clickable again.
                captureButton.setClickable(false);
                hintTop.setVisibility(View.INVISIBLE);
                hintBottom.setVisibility(View.INVISIBLE);
                roomTab.setVisibility(View.VISIBLE);
                wallTab.setVisibility(View.VISIBLE);
                break;

            case R.id.wallview_click_layout: // the wall: its colour is picked on the colour picker
                // Opens the colour picker screen; on return, onResume repaints the layers from the
                // static wallColor, currentWallColor and animatePending.
                startActivity(new Intent(this, ColorPickerActivity.class));
                break;

            case R.id.wallView:
                // Rescales only when coming from room mode and after the image has arrived.
                // Fitting sourceBitmap to screen width removes any tilt rotation: an 800x600
                // source on a 1080-wide screen gives factor 1.35 and a 1080x810 image.
                if (!wallMode && sourceBitmap != null) {
                    wallColorLayer.setVisibility(View.INVISIBLE);
                    // Cleared because the image is being reset to upright, so the next sideways
                    // tilt rotates it again.
                    tiltedRight = false;
                    tiltedLeft = false;
                    scaledBitmap = sourceBitmap;
                    int displayWidth = displayMetrics.widthPixels;
                    float scaleFactor = (float) displayWidth / (float) scaledBitmap.getWidth();
                    int newImgHeight = (int) (scaledBitmap.getHeight() * scaleFactor);
                    scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, displayWidth, newImgHeight, true);
                    wallImage.setImage(scaledBitmap, true);
                }
                ShopEventTracker.trackArEvent(true, "AR Wall color", "AR Wall View");
                chooseColorLabel.setVisibility(View.INVISIBLE);
                wallMode = true;
                wallImage.setVisibility(View.VISIBLE);
                hintTop.setVisibility(View.INVISIBLE);
                hintBottom.setVisibility(View.INVISIBLE);
                colorLayer.setVisibility(View.VISIBLE);
                tapHint.setVisibility(View.VISIBLE);
                // The wall is shown in the untinted base colour until a swatch is chosen.
                colorLayer.setBackgroundColor(wallColor);
                colorLayer.startAnimation(slideDownAnim);
                wallTab.setBackgroundResource(R.drawable.ar_tab_bar_selected);
                roomTab.setBackgroundResource(R.drawable.ar_tab_bar_normal);
                colorPicker.setVisibility(View.INVISIBLE);
                wallClickLayer.setVisibility(View.VISIBLE);
                break;

            case R.id.roomView:
                // Mirrors the wall tab: rescaling happens only when leaving wall mode with an
                // image loaded.
                if (wallMode && sourceBitmap != null) {
                    tiltedRight = false;
                    tiltedLeft = false;
                    scaledBitmap = sourceBitmap;
                    int displayWidth = displayMetrics.widthPixels;
                    float scaleFactor = (float) displayWidth / (float) scaledBitmap.getWidth();
                    int newImgHeight = (int) (scaledBitmap.getHeight() * scaleFactor);
                    scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, displayWidth, newImgHeight, true);
                    wallImage.setImage(scaledBitmap, true);
                }
                ShopEventTracker.trackArEvent(false, "Click", "Room View");
                chooseColorLabel.setVisibility(View.INVISIBLE);
                wallTab.setBackgroundResource(R.drawable.ar_tab_bar_normal);
                roomTab.setBackgroundResource(R.drawable.ar_tab_bar_selected);
                colorPicker.setVisibility(View.INVISIBLE);
                wallImage.setVisibility(View.VISIBLE);
                wallMode = false;
                // Leaving for room view also ends colour-pick mode, so a later onResume does not
                // restore the crosshair.
                colorPickMode = false;
                wallClickLayer.setVisibility(View.INVISIBLE);
                colorLayer.setVisibility(View.INVISIBLE);
                wallColorLayer.setVisibility(View.INVISIBLE);
                tapHint.setVisibility(View.INVISIBLE);
                break;

            // Swatches 1, 2, 4 and 5 tint the base by +40, +20, -20 and -40. wallColorLayer gets
            // the untinted base and colorLayer the tint, with alpha 1.0, 0.99, 0.98 or 0.97, so
            // the base barely shows through. swatch3 takes the chosen tint.
            case R.id.wallcolor1:
                wallColorLayer.setVisibility(View.VISIBLE);
                // The assignment inside the call first stores the base, which wallColorLayer takes
                // on the next line; currentWallColor is then overwritten with the tint, so
                // onResume repaints wallColorLayer in the tint.
                tintedColor = tintColor(currentWallColor = wallColor, 4);
                wallColorLayer.setBackgroundColor(currentWallColor);
                colorLayer.setBackgroundColor(tintedColor);
                currentWallColor = tintedColor;
                ShopEventTracker.trackGaEvent("Click", "AR", "Wall Colors", "AR");
                colorLayer.setAlpha(1.0f);
                colorLayer.startAnimation(slideDownAnim);
                swatch1.setVisibility(View.VISIBLE);
                swatch2.setVisibility(View.VISIBLE);
                swatch3.setVisibility(View.VISIBLE);
                swatch4.setVisibility(View.VISIBLE);
                swatch5.setVisibility(View.VISIBLE);
                swatch3.setBackgroundColor(tintColor(wallColor, 4));
                break;
            case R.id.wallcolor2:
                // A +20 step: the default #ffffe5 becomes (255, 255, 249).
                tintedColor = tintColor(currentWallColor = wallColor, 2);
                wallColorLayer.setBackgroundColor(currentWallColor);
                wallColorLayer.setVisibility(View.VISIBLE);
                colorLayer.setBackgroundColor(tintedColor);
                currentWallColor = tintedColor;
                ShopEventTracker.trackGaEvent("Click", "AR", "Wall Colors", "AR");
                colorLayer.setAlpha(0.99f);
                colorLayer.startAnimation(slideDownAnim);
                swatch1.setVisibility(View.VISIBLE);
                swatch2.setVisibility(View.VISIBLE);
                swatch4.setVisibility(View.VISIBLE);
                swatch5.setVisibility(View.VISIBLE);
                swatch3.setBackgroundColor(tintColor(wallColor, 2));
                break;
            // Does no tinting. It saves a screen-sized composite of the product image over the
            // base wall colour, with a progress wheel shown while the thread runs.
            case R.id.wallcolor3:
                ShopEventTracker.trackGaEvent("Click", "AR", "Wall Colors", "AR");
                shutterSound.start();
                progressWheel.setVisibility(View.VISIBLE);
                // Renders the wall image over the wall colour and saves it off the UI thread
                Thread wallSaveThread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        CameraActivity c = CameraActivity.this;
                        // The image and its matrix are read from this background thread, as the
                        // view holds them at the moment the thread runs.
                        Bitmap source = c.wallImage.getImage();
                        Matrix imageMatrix = CameraActivity.this.wallImage.getImageMatrix();
                        Bitmap bmOverlay = Bitmap.createBitmap(c.displayMetrics.widthPixels, c.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmOverlay);
                        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                        paint.setColor(wallColor);
                        // Fills the whole canvas with wallColor first, so areas the image does not
                        // cover become wall.
                        canvas.drawRect(0.0f, 0.0f, c.displayMetrics.widthPixels, (float) c.displayMetrics.heightPixels, paint);
                        // Drawing with the view's image matrix keeps the product at the position,
                        // scale and rotation shown on screen.
                        canvas.drawBitmap(source, imageMatrix, paint);
                        // The returned File is not kept, so savedFile and the thumbnail are not
                        // updated by this path.
                        saveBitmap(bmOverlay);
                        // Views may only be changed on the UI thread, so hiding the wheel is
                        // posted there.
                        runOnUiThread(() -> progressWheel.setVisibility(View.GONE));
                        final int imageWidth = bmOverlay.getWidth();
                    }
                };
                wallSaveThread.start();
                // The toast appears at once, before the background save has finished.
                Toast.makeText(getApplicationContext(), getString(R.string.photo_clicked_in_ar), Toast.LENGTH_SHORT).show();
                colorLayer.setBackgroundColor(wallColor);
                swatch1.setVisibility(View.VISIBLE);
                swatch2.setVisibility(View.VISIBLE);
                swatch4.setVisibility(View.VISIBLE);
                swatch5.setVisibility(View.VISIBLE);
                break;
            case R.id.wallcolor4:
                ShopEventTracker.trackGaEvent("Click", "AR", "Wall Colors", "AR");
                currentWallColor = wallColor;
                wallColorLayer.setBackgroundColor(currentWallColor);
                // A -20 step: the default #ffffe5 becomes (235, 235, 209).
                currentWallColor = tintedColor = tintColor(wallColor, -2);
                colorLayer.setBackgroundColor(currentWallColor);
                wallColorLayer.setVisibility(View.VISIBLE);
                currentWallColor = tintedColor;
                colorLayer.setAlpha(0.98f);
                colorLayer.startAnimation(slideDownAnim);
                swatch1.setVisibility(View.VISIBLE);
                swatch2.setVisibility(View.VISIBLE);
                swatch4.setVisibility(View.VISIBLE);
                swatch5.setVisibility(View.VISIBLE);
                swatch3.setBackgroundColor(tintColor(wallColor, -2));
                break;
            case R.id.wallcolor5:
                ShopEventTracker.trackGaEvent("Click", "AR", "Wall Colors", "AR");
                currentWallColor = wallColor;
                wallColorLayer.setBackgroundColor(currentWallColor);
                // A -40 step: the default #ffffe5 becomes (215, 215, 189).
                currentWallColor = tintedColor = tintColor(wallColor, -4);
                currentWallColor = tintedColor;
                colorLayer.setBackgroundColor(currentWallColor);
                wallColorLayer.setVisibility(View.VISIBLE);
                colorLayer.setAlpha(0.97f);
                colorLayer.startAnimation(slideDownAnim);
                swatch1.setVisibility(View.VISIBLE);
                swatch2.setVisibility(View.VISIBLE);
                swatch4.setVisibility(View.VISIBLE);
                swatch5.setVisibility(View.VISIBLE);
                swatch3.setBackgroundColor(tintColor(wallColor, -4));
                break;

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onBackPressed() {
        // Handles the system back key with the same three levels as the on-screen back button.
        if (previewShown) {
            fullPreview.setVisibility(View.INVISIBLE);
            previewShown = false;
        } else if (colorPickMode) {
            colorPickMode = false;
            animatePending = false;
            chooseColorLabel.setVisibility(View.INVISIBLE);
            colorPicker.setVisibility(View.INVISIBLE);
            wallColorLayer.setVisibility(View.VISIBLE);
            colorLayer.setVisibility(View.VISIBLE);
            wallImage.setVisibility(View.VISIBLE);
            colorLayer.setAlpha(1.0f);
            colorLayer.startAnimation(slideDownAnim);
            roomTab.setVisibility(View.VISIBLE);
            wallTab.setVisibility(View.VISIBLE);
            colorLayer.setVisibility(View.VISIBLE);
            wallColorLayer.setVisibility(View.VISIBLE);
            tapHint.setVisibility(View.INVISIBLE);
            wallClickLayer.setVisibility(View.VISIBLE);
        } else {
            // Set before the superclass finishes the activity, so the following onPause leaves the
            // camera preview view attached.
            finishing = true;
            super.onBackPressed();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }

    /**
     * Builds a capture from JPEG bytes in params[0]. onPreExecute reads view sizes, the product
     * image and its matrix on the UI thread. doInBackground rotates and crops the frame, then
     * either stops for colour sampling or draws the product over it and saves. onPostExecute
     * updates the views from the result.
     */
    public class WallCaptureTask extends AsyncTask<byte[], Bitmap, Bitmap> {
        public Bitmap image;
        public int imageWidth = 0;
        public int imageHeight = 0;
        public Matrix imageMatrix;
        public int viewHeight = 0;
        public int viewWidth = 0;

        @Override
        public Bitmap doInBackground(byte[]... params) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(params[0], 0, params[0].length);
                // Stretches the decoded frame to the full screen size without keeping its aspect
                // ratio.
                frameBitmap = Bitmap.createScaledBitmap(bitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true);
                Matrix matrix = new Matrix();
                // A quarter turn about the centre makes the landscape frame portrait. The
                // viewWidth x viewHeight crop must fit inside frameBitmap, or createBitmap throws
                // and the catch ends the screen.
                matrix.postRotate(90, frameBitmap.getWidth() / 2.0f, frameBitmap.getHeight() / 2.0f);
                Bitmap rotated = Bitmap.createBitmap(frameBitmap, 0, 0, viewWidth, viewHeight, matrix, true);
                // In colour-pick mode frameBitmap is kept for sampling and no file is written.
                if (colorPickMode) return null;
                frameBitmap = null;
                // Scaled to wallImage's size so the view's matrix places the product in the same
                // coordinates as on screen.
                Bitmap cs = Bitmap.createScaledBitmap(rotated, imageWidth, imageHeight, true);
                Bitmap image = this.image;
                Matrix matrix2 = this.imageMatrix;

                int width = cs.getWidth();
                int height = cs.getHeight();
                int imgWidth = image.getWidth();
                int imgHeight = image.getWidth();
                Bitmap outCs = Bitmap.createScaledBitmap(cs, cs.getHeight(), cs.getWidth(), true);
                Canvas canvas = new Canvas(cs);
                Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                // The product is drawn over the camera frame with the view's matrix, so the saved
                // picture matches what was on screen.
                canvas.drawBitmap(image, matrix2, paint);
                savedBitmap = cs;
                // savedFile becomes null if the file could not be opened, which leaves the
                // thumbnail preview with no image.
                savedFile = saveBitmap(savedBitmap);

            } catch (Exception e) {
                showErrorAndFinish();
            }
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressWheel.setVisibility(View.VISIBLE);
            viewWidth = cameraPreview.getWidth();
            viewHeight = cameraPreview.getHeight();
            imageWidth = wallImage.getWidth();
            imageHeight = wallImage.getHeight();
            image = wallImage.getImage();
            imageMatrix = wallImage.getImageMatrix();
        }

        @Override
        public void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Nothing is touched if the activity is already ending.
            if (!isFinishing()) {
                try {
                    if (colorPickMode && frameBitmap != null) {
                        // The centre pixel of the unrotated frame is also the centre after a
                        // rotation about the centre, so it matches the spot under the centred
                        // crosshair.
                        int pixel = frameBitmap.getPixel(frameBitmap.getWidth() / 2, frameBitmap.getHeight() / 2);
                        int redValue = Color.red(pixel);
                        // Stored in the static base colour, so onResume and later swatch taps all
                        // derive from the sampled colour.
                        wallColor = pixel;
                        colorLayer.setVisibility(View.VISIBLE);
                        wallColorLayer.setVisibility(View.VISIBLE);
                        // Painted with alpha forced to 255, so the layer is opaque whatever the
                        // pixel's alpha was.
                        colorLayer.setBackgroundColor(Color.argb(255, Color.red(wallColor), Color.green(wallColor), Color.blue(wallColor)));
                        colorLayer.setAlpha(1.0f);
                        colorLayer.startAnimation(slideDownAnim);
                        tapHint.setVisibility(View.VISIBLE);
                        wallImage.setVisibility(View.VISIBLE);
                        colorPicker.setVisibility(View.INVISIBLE);
                        wallClickLayer.setVisibility(View.VISIBLE);
                        swatch1.setVisibility(View.VISIBLE);
                        swatch2.setVisibility(View.VISIBLE);
                        swatch4.setVisibility(View.VISIBLE);
                        swatch5.setVisibility(View.VISIBLE);
                        // Rebuilds the swatch ladder +40, +20, 0, -20 and -40 around the sampled
                        // colour.
                        swatch1.setBackgroundColor(tintColor(wallColor, 4));
                        swatch2.setBackgroundColor(tintColor(wallColor, 2));
                        swatch3.setBackgroundColor(tintColor(wallColor, 0));
                        swatch4.setBackgroundColor(tintColor(wallColor, -2));
                        swatch5.setBackgroundColor(tintColor(wallColor, -4));
                        // The camera stops its preview after takePicture, so the preview is
                        // restarted here.
                        camera.startPreview();
                        captureButton.setClickable(true);
                    } else {
                        // The full-size composite stays on disk in savedFile; only a 150x190 copy
                        // is kept in memory for the thumbnail.
                        savedBitmap = Bitmap.createScaledBitmap(savedBitmap, THUMBNAIL_IMAGE_WIDTH, THUMBNAIL_IMAGE_HEIGHT, false);
                        thumbnail.setImageBitmap(savedBitmap);
                        camera.startPreview();
                        captureButton.setClickable(true);
                        Toast.makeText(CameraActivity.this, getString(R.string.photo_clicked_in_ar), Toast.LENGTH_SHORT).show();
                    }
                    progressWheel.setVisibility(View.GONE);
                } catch (Exception e) {
                    showErrorAndFinish();
                }
            }
        }
    }

    /**
     * Picasso callback target for the product image. It fits the image to screen width and starts
     * tilt tracking once there is an image to rotate.
     */
    public class ImageLoadTarget implements Target {

        @Override
        public void onBitmapLoaded(Bitmap b, com.squareup.picasso.Picasso.LoadedFrom from) {
            // Kept unscaled so the tab switches can rescale from the original instead of from a
            // rotated copy.
            sourceBitmap = b;
            try {
                int newWidth = displayMetrics.widthPixels;
                float scaleFactor = (float) newWidth / (float) sourceBitmap.getWidth();
                int newHeight = (int) (sourceBitmap.getHeight() * scaleFactor);
                // Keeps the aspect ratio: on a 1080-wide screen a 540x720 image gives factor 2.0
                // and becomes 1080x1440.
                scaledBitmap = Bitmap.createScaledBitmap(b, newWidth, newHeight, true);
                sensorManager = (SensorManager) CameraActivity.this
                        .getSystemService(Context.SENSOR_SERVICE);
                accelerometer = sensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                // The listener is registered only after an image exists, and onResume re-registers
                // only when sensorManager is set, so sensor events start after the load.
                sensorManager.registerListener(CameraActivity.this, accelerometer,
                        SensorManager.SENSOR_DELAY_NORMAL);
                if (wallImage != null) { // the screen was built while the image was loading
                    // Recomputes the hint margins with the same formulas as onCreate, now using
                    // the real image height, by changing the existing layout params in place.
                    wallImage.setImage(scaledBitmap, true);
                    ((FrameLayout.LayoutParams) hintTop.getLayoutParams()).bottomMargin = (int) (displayMetrics.heightPixels / EQUALS_SIX + (scaledBitmap.getHeight() * 0.54));
                    ((FrameLayout.LayoutParams) hintBottom.getLayoutParams()).topMargin = (int) (scaledBitmap.getHeight() * 0.6 - displayMetrics.heightPixels / EQUALS_SIX);
                }
            } catch (Exception e) {
                showErrorAndFinish();
            }
        }

        @Override
        public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
        }

        @Override
        public void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
            // Same result as showErrorAndFinish: a toast, then finish.
            showToast(R.string.something_went_wrong);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Only cutoutIndex is saved. Bitmaps are not, and the static flags persist only while the
        // process lives.
        outState.putInt("cutoutNum", cutoutIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        cutoutIndex = savedInstanceState.getInt("cutoutNum");
        // Runs after onCreate; if the download is still pending, scaledBitmap is null here.
        wallImage.setImage(scaledBitmap, false);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sensor updates stop while paused; onResume re-registers them.
        if (sensorManager != null) sensorManager.unregisterListener(this);
        if (camera != null && !cameraReleased) {
            camera.stopPreview();
            // Releasing lets other apps use the camera. cameraReleased guards later calls on the
            // stale reference.
            camera.release();
            cameraReleased = true;
            // The old preview view is dropped because onResume adds a fresh one through
            // openCamera.
            if (!finishing) frameLayout.removeView(cameraPreview);
        }
    }

    @Override
    public void onResume() {
        wallColorLayer.setBackgroundColor(currentWallColor);
        if (!firstResume) openCamera();
        firstResume = false;
        if (sensorManager != null) sensorManager.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL);
        if (captureButton != null) {
            captureButton.setEnabled(true);
            captureButton.setImageResource(R.drawable.white_camera_icon);
        }
        colorLayer.setBackgroundColor(wallColor);
        swatch1.setBackgroundColor(tintColor(wallColor, 4));
        swatch2.setBackgroundColor(tintColor(wallColor, 2));
        swatch3.setBackgroundColor(tintColor(wallColor, 0));
        swatch4.setBackgroundColor(tintColor(wallColor, -2));
        swatch5.setBackgroundColor(tintColor(wallColor, -4));
        // Plays the slide-down once after returning from another screen that set this flag.
        if (animatePending) {
            wallColorLayer.setVisibility(View.VISIBLE);
            colorLayer.setVisibility(View.VISIBLE);
            colorLayer.setAlpha(1.0f);
            colorLayer.startAnimation(slideDownAnim);
        }
        if (colorPickMode && !animatePending) {  //Returning in color pick mode
            chooseColorLabel.setVisibility(View.VISIBLE);
            roomTab.setVisibility(View.INVISIBLE);
            wallTab.setVisibility(View.INVISIBLE);
            colorPicker.setVisibility(View.VISIBLE);
            colorLayer.setVisibility(View.INVISIBLE);
            wallColorLayer.setVisibility(View.INVISIBLE);
            tapHint.setVisibility(View.INVISIBLE);
            wallClickLayer.setVisibility(View.INVISIBLE);
            wallImage.setVisibility(View.INVISIBLE);
        }
        if (!wallMode) {
            wallImage.setVisibility(View.VISIBLE);
            colorPicker.setVisibility(View.INVISIBLE);
        }
        super.onResume();
        animatePending = false;
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onDestroy() {
        // Releases only if onPause has not already done so, then clears the reference so no later
        // call uses it.
        if (camera != null && !cameraReleased) {
            camera.release();
        }
        cameraReleased = true;
        camera = null;
        // Resets the static flags so the next instance starts in room mode with no pending
        // animation.
        colorPickMode = false;
        animatePending = false;
        wallMode = false;
        super.onDestroy();
        shutterSound.release();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (wallImage == null) return;
        int xVal = (int) sensorEvent.values[0];
        int yVal = (int) sensorEvent.values[1];
        Sensor mySensor = sensorEvent.sensor;
        if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            int aValue = 4;
            if (xVal > aValue && !tiltedRight) {
                tiltedRight = true;
                tiltedLeft = false;
                // Rotates the image currently shown, not scaledBitmap, so it depends on the flags
                // keeping one rotation per tilt.
                Bitmap rWall = rotateBitmap(wallImage.getImage(), 90.0f);
                wallImage.setImage(rWall, false);
                hintTop.setVisibility(View.INVISIBLE);
                hintBottom.setVisibility(View.INVISIBLE);
                tapHint.setVisibility(View.INVISIBLE);
            } else if (xVal < -aValue && !tiltedLeft) {
                tiltedLeft = true;
                tiltedRight = false;
                Bitmap rWall = rotateBitmap(wallImage.getImage(), -90.0f);
                wallImage.setImage(rWall, false);
                hintTop.setVisibility(View.INVISIBLE);
                hintBottom.setVisibility(View.INVISIBLE);
                tapHint.setVisibility(View.INVISIBLE);
            } else if (tiltedRight || tiltedLeft) {
                int aValue2 = 6;
                if (yVal < -aValue2 || yVal > aValue2) {
                    // Restoring from scaledBitmap drops the rotation without rotating back.
                    wallImage.setImage(scaledBitmap, false);
                    tiltedRight = false;
                    tiltedLeft = false;
                    if (wallMode) tapHint.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            wallImage.touchEnabled = true;
            captureButton.setEnabled(true);
            return true;
        }
        return false;
    }

}
