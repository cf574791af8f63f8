/*
 * Lets the user choose a wall colour for CameraActivity from three controls: a colour wheel image,
 * ten preset swatches and a saturation slider. The slider's track is redrawn as a strip of the
 * chosen colour at rising saturations. onCreate builds the wheel, slider, swatch row and cursor in
 * code. Touches on the wheel go through pickColorAt, swatch clicks go through placeCursor with
 * fixed offsets, and both rebuild the strip with buildHueStrip. The choice lives in selectedColor.
 * OK copies it into CameraActivity's static wallColor, while the bottom layout sets colorPickMode
 * instead; each path sets animatePending before finishing.
 */
package com.app.pepperfry.ar_view.ui.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseActivity;

/**
 * Handles touches on the wheel and clicks on the swatches, OK, back and bottom layout. paint,
 * canvas and colorMatrix are shared scratch objects reused by every adjustSaturation call, so
 * calls to it must not overlap.
 */
public class ColorPickerActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener { public Paint paint;
    /**
     * Colour used to build the saturation strip until a wheel pick or swatch replaces it; it is
     * the value OK hands back.
     */
    public int selectedColor = Color.parseColor("#ffffe5");
    public Canvas canvas;
    @BindView(R.id.colorPickerLayout)
    public RelativeLayout pickerLayout;
    @BindView(R.id.colorPickerTop)
    public LinearLayout colorPickerTop;
    /**
     * Id given to the wheel ImageView so the slider and strip image can be laid out BELOW it. The
     * swatches use ids 0 to 9.
     */
    public int previewId = 99;
    /**
     * Latest strip built by buildHueStrip, installed as the slider's progress drawable.
     */
    public BitmapDrawable cursorDrawable;
    /**
     * Margins of the cursor marker. pickColorAt and placeCursor rewrite leftMargin and topMargin
     * before re-adding the marker.
     */
    public RelativeLayout.LayoutParams cursorParams;
    public ImageView colorWheelView;
    public ImageView cursorView;
    /**
     * Wheel as currently shown, a saturation-adjusted copy of originalBitmap once the slider
     * moves. pickColorAt reads pixels from it, so the picked colour matches what is on screen.
     */
    public Bitmap currentBitmap;
    /**
     * Unmodified wheel image. Every saturation change starts from it, so adjustments never build
     * on one another.
     */
    public Bitmap originalBitmap;
    /**
     * Wheel bitmap size in pixels, set by measureScreen and used as the wheel's centre and radius.
     */
    public int wheelHeight;
    public int wheelWidth;
    public int screenWidth;
    public int screenHeight;
    public ColorMatrix colorMatrix;
    /**
     * Ten swatch colours. The array index is also the swatch's view id and its case in onClick.
     */
    public int[] gridColors = {R.color.grid_color_1, R.color.grid_color_2, R.color.grid_color_3,
            R.color.grid_color_4, R.color.grid_color_5, R.color.grid_color_6, R.color.grid_color_7,
            R.color.grid_color_8, R.color.grid_color_9, R.color.grid_color_10};
    // -99 marks a value that has not been set
    public int savedX = -99;
    public int savedY = -99;
    public int savedRawX = -99;
    public int savedRawY = -99;
    public int savedSaturation = -99;
    public int selectedIndex = -99;
    public int savedOffsetX = -99;
    public int savedOffsetY = -99;
    public int savedColor = -99;
    /**
     * Runs from 0 to 100; its progress is passed to adjustSaturation to redraw the wheel.
     */
    public SeekBar saturationBar;
    public View progressView;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup runs inside one try, so any exception finishes the activity instead of leaving
        // a half-built picker.
        try {
            // Raised on entry; OK raises it again and the bottom layout clears it.
            CameraActivity.animatePending = true;
            originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pickercolorwheel);
            BitmapFactory.decodeResource(this.getResources(), R.drawable.picker_wheel);

            colorMatrix = new ColorMatrix();
            paint = new Paint();
            canvas = new Canvas();
            colorWheelView = new ImageView(this);
            // The progress overlay starts hidden and is shown only by OK or the bottom layout just
            // before finishing.
            progressView = findViewById(R.id.progress);
            progressView.setVisibility(View.INVISIBLE);
            // The wheel view is a square of color_picker_layout size, centred horizontally under
            // the swatch row with a 50dp top gap.
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) getResources()
                    .getDimension(R.dimen.color_picker_layout), (int) getResources()
                    .getDimension(R.dimen.color_picker_layout));
            params.addRule(RelativeLayout.BELOW, R.id.colorPickerTop);
            // -1 is RelativeLayout.TRUE, the value that switches on a rule that takes no anchor.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);

            params.setMargins(0, dpToPx(50), 0, 0);


            colorWheelView.setLayoutParams(params);
            colorWheelView.setOnTouchListener(this);
            colorWheelView.setId(previewId);
            colorWheelView.setAdjustViewBounds(true);

            // The wheel first shows the original bitmap; currentBitmap becomes a copy only once
            // the saturation changes.
            currentBitmap = originalBitmap;
            colorWheelView.setImageBitmap(currentBitmap);
            pickerLayout.addView(colorWheelView);
            // measureScreen must run after originalBitmap is decoded, because it reads the wheel's
            // size from it.
            measureScreen();


            saturationBar = new SeekBar(this);
            saturationBar.setProgressDrawable(getResources().getDrawable(R.drawable.ar_saturation_slider));

            // The slider is color_seek_bar_width plus 16dp wide; the 13dp padding on each side
            // comes out of that width.
            final RelativeLayout.LayoutParams seekParams =
                    new RelativeLayout.LayoutParams((int) (getResources().getDimension(R.dimen
                            .color_seek_bar_width)+dpToPx(16)), RelativeLayout.LayoutParams.WRAP_CONTENT);
            seekParams.setMargins(0, dpToPx(50), 0, 0);
            saturationBar.setPadding(dpToPx(13),0,dpToPx(13),0);
            seekParams.addRule(RelativeLayout.BELOW, previewId);
            seekParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            saturationBar.setLayoutParams(seekParams);

            // Progress is set to 100 before the listener is attached, so this does not run
            // adjustSaturation and the wheel starts unadjusted.
            saturationBar.setMax(100);
            saturationBar.setProgress(100);
            saturationBar.setThumb(getResources().getDrawable(R.drawable.picker_wheel));
            saturationBar.setThumbOffset(dpToPx(0));
            saturationBar.setSplitTrack(false);

            // Each change rebuilds the wheel from originalBitmap: progress 50 gives factor 1.0
            // (unchanged), 100 gives 2.0 and 0 gives greyscale.
            saturationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    currentBitmap = adjustSaturation(originalBitmap, progress);
                    colorWheelView.setImageBitmap(currentBitmap);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            pickerLayout.addView(saturationBar);

            // This image uses the same BELOW rule and 50dp margin as the slider, so it sits in the
            // same band; it is added after the slider and so is drawn after it.
            final ImageView hueView = new ImageView(this);
            RelativeLayout.LayoutParams hueParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_256), RelativeLayout.LayoutParams.WRAP_CONTENT);
            hueParams.setMargins(dpToPx(0), dpToPx(50), 0, 0);
            hueParams.addRule(RelativeLayout.BELOW, previewId);
            hueParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            hueView.setLayoutParams(hueParams);

            hueView.setImageResource(R.drawable.ar_saturation_slider);
            pickerLayout.addView(hueView);

            TextView tvOk = (TextView) findViewById(R.id.txt_color_ok);
            tvOk.setOnClickListener(this);
            // Builds ten 30dp swatches whose view id equals their index, which is how onClick and
            // refreshGridColors find them.
            for (int i = 0; i < 10; i++) {
                RelativeLayout swatchLayout = new RelativeLayout(this);
                int spec = dpToPx(30);
                swatchLayout.setLayoutParams(new RelativeLayout.LayoutParams(spec, spec));
                swatchLayout.setId(i);
                swatchLayout.setBackgroundColor(getResources().getColor(gridColors[i]));
                swatchLayout.setOnClickListener(this);
                colorPickerTop.addView(swatchLayout);
            }

            findViewById(R.id.colorPickerBottomLayout).setOnClickListener(this);
            // The cursor marker is created here but only added to pickerLayout by pickColorAt or
            // placeCursor.
            cursorView = new ImageView(this);
            cursorParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            cursorView.setLayoutParams(cursorParams);
            cursorView.setImageDrawable(getResources().getDrawable(R.drawable.picker_wheel));

            // The restore branches here and below run only when their fields hold something other
            // than the -99 marker.
            if (savedColor != -99) {
                selectedColor = savedColor;
            }

            // The slider track is replaced by the strip for selectedColor, overriding the drawable
            // set earlier.
            BitmapDrawable newDrawable = new BitmapDrawable(getResources(), buildHueStrip());
            cursorDrawable = newDrawable;
            saturationBar.setProgressDrawable(cursorDrawable);

            // A saved swatch takes priority over a saved wheel touch. Its cursor offset and
            // saturation are re-applied, and the swatch gets its highlighted background.
            if (selectedIndex != -99) {
                placeCursor(savedOffsetX, savedOffsetY, savedSaturation);
                switch (selectedIndex) {
                    case 0:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color1);
                        break;
                    case 1:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color2);
                        break;
                    case 2:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color3);
                        break;
                    case 3:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color4);
                        break;
                    case 4:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color5);
                        break;
                    case 5:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color6);
                        break;
                    case 6:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color7);
                        break;
                    case 7:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color8);
                        break;
                    case 8:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color9);
                        break;
                    case 9:
                        findViewById(selectedIndex).setBackgroundResource(R.drawable.colorpicker_color10);
                        break;
                    default:
                        break;
                }
            } else {
                // Otherwise a saved wheel touch is replayed through pickColorAt.
                if (savedRawX != -99) {
                    pickColorAt(savedX, savedY, savedRawX, savedRawY);
                }
            }

        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Scales by the horizontal physical dpi over the 160 dpi baseline, not by the display density,
     * and rounds to the nearest pixel. For example, xdpi 320 turns 50dp into 100px, and xdpi 441
     * turns it into round(137.8) = 138px.
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().xdpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        int intPixel = Math.round(((float) dp) * density);
        return intPixel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.color_picker;
    }

    /**
     * Returns true for every event so the wheel keeps receiving the move events of a drag. Down
     * and move both pick the colour under the finger and rebuild the strip, while up and any other
     * action change nothing.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN /*0*/:
                pickColorAt((int) motionEvent.getX(), (int) motionEvent.getY(), (int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                BitmapDrawable newDrawable = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable;
                saturationBar.setProgressDrawable(cursorDrawable);
                break;
            case MotionEvent.ACTION_UP /*1*/:
                motionEvent.getX();
                motionEvent.getY();
                motionEvent.getRawX();
                motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE /*2*/:
                pickColorAt((int) motionEvent.getX(), (int) motionEvent.getY(), (int) motionEvent.getRawX(), (int) motionEvent.getRawY());
                BitmapDrawable newDrawable2 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable2;
                saturationBar.setProgressDrawable(cursorDrawable);
                break;
        }
        return true;
    }

    /**
     * Returns a new mutable copy of bitmap, drawn onto itself through a saturation matrix with
     * factor saturation*2/100; the input bitmap is left untouched. The integer product is taken
     * first, so 50 gives 1.0 (no change), 100 gives 2.0 and 0 gives greyscale. The shared paint,
     * canvas and colorMatrix are reset on each call.
     */
    public final Bitmap adjustSaturation(Bitmap bitmap, int saturation) {
        Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
        colorMatrix.reset();
        colorMatrix.setSaturation(saturation * 2 / 100.0f);
        paint.reset();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.setBitmap(copy);
        canvas.drawBitmap(copy, 0.0f, 0.0f, paint);
        return copy;
    }

    /**
     * Paints a strip dp_256 wide and dp_31 tall in 10px bands. Band i, for i from 1 to width/10,
     * is coloured by sampleColor(i*3.3, truncated). With a 256px width there are 25 bands: band 25
     * covers 240 to 250px at saturation 82 (factor 1.64), band 1 covers 0 to 10px at saturation 3
     * (factor 0.06), and the last 6px stay transparent.
     */
    public final Bitmap buildHueStrip() {
        Bitmap huebitmap = Bitmap.createBitmap((int) getResources().getDimension(R.dimen.dp_256), (int) getResources().getDimension(R.dimen.dp_31), Bitmap.Config.ARGB_8888);
        Canvas huecanvas = new Canvas(huebitmap);
        int totalCount = (int) getResources().getDimension(R.dimen.dp_256) / 10;
        for (int i = totalCount; i > 0; i--) {
            Paint huepaint = new Paint(2);
            huepaint.setColor(sampleColor((int) (((double) i) * 3.3d)));
            sampleColor((int) (((double) i) * 3.3d));
            huecanvas.drawRect((float) ((i * 10) - 10), 0.0f, (float) (i * 10), (float) ((int) getResources().getDimension(R.dimen.dp_31)), huepaint);
        }
        return huebitmap;
    }

    /**
     * Returns selectedColor as it would look after adjustSaturation at the given level. It fills a
     * 3x3 bitmap with that colour, runs it through adjustSaturation and reads the centre pixel.
     */
    public final int sampleColor(int saturation) {
        Bitmap bmp = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        Canvas cvs = new Canvas(bmp);
        Paint pt = new Paint(2);
        pt.setColor(selectedColor);
        cvs.drawRect(0.0f, 0.0f, (float) bmp.getHeight(), (float) bmp.getHeight(), pt);
        return adjustSaturation(bmp, saturation).getPixel(1, 1);
    }

    /**
     * Records the screen and wheel bitmap sizes; wheelWidth and wheelHeight feed the hit test in
     * pickColorAt and the cursor placement in placeCursor.
     */
    public final void measureScreen() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.screenHeight = metrics.heightPixels;
        this.screenWidth = metrics.widthPixels;
        this.wheelHeight = originalBitmap.getHeight();
        this.wheelWidth = originalBitmap.getWidth();
        int centerX = this.screenWidth / 2;
        int offsetX = this.wheelWidth / 2;
        int centerY = (this.screenHeight - 38) / 2;
        int offsetY = this.wheelHeight / 2;
    }

    /**
     * The circle's radius is half the bitmap height, and its centre is the bitmap centre. Example:
     * a 400x400 wheel touched at (300, 350) is about 180px from (200, 200), which is under 200, so
     * the touch is accepted. x and y index currentBitmap directly, while rawX and rawY place the
     * cursor 10dp left of and 40dp above the finger in screen coordinates.
     */
    public final void pickColorAt(int x, int y, int rawX, int rawY) {
        int radius = this.wheelHeight / 2;
        // only react to touches inside the wheel's circle
        if (((double) radius) > Math.sqrt(Math.pow((double) ((this.wheelWidth / 2) - x), 2.0d) + Math.pow((double) ((this.wheelHeight / 2) - y), 2.0d))) {
            int pixel = currentBitmap.getPixel(x, y);
            this.cursorParams.leftMargin = rawX - dpToPx(10);
            this.cursorParams.topMargin = rawY - dpToPx(40);
            this.cursorView.setVisibility(View.VISIBLE);
            // Removing and re-adding makes the cursor the last child of pickerLayout, so it draws
            // above the wheel; adding it again without removing it would throw because it already
            // has a parent.
            this.pickerLayout.removeView(this.cursorView);
            this.pickerLayout.addView(this.cursorView);
            this.selectedColor = pixel;
            this.savedColor = pixel;
            // Resetting the slider to 100 redraws the wheel at factor 2.0 through the listener,
            // unless the slider already shows 100.
            saturationBar.setProgress(100);
            // Returns every swatch to its plain colour, which removes any highlight from an
            // earlier swatch click.
            refreshGridColors();
        }
    }

    /**
     * Dispatches on the view id: 0 to 9 are the swatches, followed by back, OK and the bottom
     * layout. The cursor is hidden first and shown again only when a swatch case calls
     * placeCursor.
     */
    @OnClick(R.id.color_header_back_button)
    @Override
    public void onClick(View view) {
        cursorView.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            // Each swatch case sets selectedColor from its colour resource and clears all
            // highlights, then highlights the clicked swatch. It then moves the cursor to a fixed
            // dp offset at a fixed saturation, records the offset and rebuilds the strip. The
            // highlight must come after refreshGridColors, which would otherwise overwrite it with
            // a plain colour.
            case 0:
                this.savedColor = ContextCompat.getColor(this, R.color.grid_color_1);
                this.selectedColor = this.savedColor;
                refreshGridColors();
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color1);
                placeCursor(60, 35, 80);
                this.savedOffsetX = 60;
                this.savedOffsetY = 35;
                BitmapDrawable newDrawable = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 1:
                this.selectedColor = gridColors[1];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_2);
                refreshGridColors();
                this.savedColor = this.selectedColor;
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color2);
                placeCursor(74, 43, 100);
                this.savedOffsetX = 74;
                this.savedOffsetY = 43;
                BitmapDrawable newDrawable2 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable2;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 2:
                this.selectedColor = gridColors[2];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_3);
                refreshGridColors();
                this.savedColor = this.selectedColor;
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color3);
                placeCursor(89, 69, 100);
                this.savedOffsetX = 89;
                this.savedOffsetY = 69;
                BitmapDrawable newDrawable3 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable3;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 3:
                this.selectedColor = gridColors[3];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_4);
                refreshGridColors();
                this.savedColor = this.selectedColor;
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color4);
                placeCursor(97, 89, 90);
                this.savedOffsetX = 97;
                this.savedOffsetY = 89;
                BitmapDrawable newDrawable4 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable4;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 4:
                this.selectedColor = gridColors[4];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_5);
                refreshGridColors();
                this.savedColor = this.selectedColor;
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color5);
                placeCursor(80, 125, 80);
                this.savedOffsetX = 80;
                this.savedOffsetY = 125;
                BitmapDrawable newDrawable5 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable5;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 5:
                this.selectedColor = gridColors[5];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_6);
                refreshGridColors();
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color6);
                placeCursor(45, 135, 70);
                this.savedOffsetX = 45;
                this.savedOffsetY = 135;
                BitmapDrawable newDrawable6 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable6;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 6:
                this.selectedColor = gridColors[6];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_7);
                refreshGridColors();
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color7);
                // A negative x offset puts the cursor's left margin below half the wheel width.
                placeCursor(-45, 125, 75);
                this.savedOffsetX = -45;
                this.savedOffsetY = 125;
                BitmapDrawable newDrawable7 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable7;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 7:
                this.selectedColor = gridColors[7];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_8);
                refreshGridColors();
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color8);
                placeCursor(10, 105, 65);
                this.savedOffsetX = 10;
                this.savedOffsetY = 105;
                BitmapDrawable newDrawable8 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable8;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 8:
                this.selectedColor = gridColors[8];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_9);
                refreshGridColors();
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color9);
                placeCursor(80, 95, 65);
                this.savedOffsetX = 80;
                this.savedOffsetY = 95;
                BitmapDrawable newDrawable9 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable9;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            case 9:
                this.selectedColor = gridColors[9];
                this.selectedColor = ContextCompat.getColor(this, R.color.grid_color_10);
                refreshGridColors();
                findViewById(view.getId()).setBackgroundResource(R.drawable.colorpicker_color10);
                placeCursor(25, 95, 60);
                this.savedOffsetX = 25;
                this.savedOffsetY = 95;
                BitmapDrawable newDrawable10 = new BitmapDrawable(getResources(), buildHueStrip());
                cursorDrawable = newDrawable10;
                saturationBar.setProgressDrawable(cursorDrawable);
                return;
            // Back finishes without touching wallColor or colorPickMode.
            case R.id.color_header_back_button:
                finish();
                return;
            // OK is the only path here that passes selectedColor back, through CameraActivity's
            // static wallColor.
            case R.id.txt_color_ok:
                progressView.setVisibility(View.VISIBLE);
                progressView.bringToFront();
                CameraActivity.wallColor = selectedColor;
                CameraActivity.animatePending = true;
                finish();
                return;
            // The bottom layout returns no colour; instead it sets colorPickMode and clears
            // animatePending.
            case R.id.colorPickerBottomLayout:
                progressView.setVisibility(View.VISIBLE);
                progressView.bringToFront();
                CameraActivity.colorPickMode = true;
                CameraActivity.animatePending = false;
                finish();
                return;
            default:
                return;
        }
    }

    /**
     * The left margin is half the wheel bitmap width in pixels plus offsetX converted to pixels,
     * and the top margin is offsetY+170 dp. Example: with a 400px-wide wheel and xdpi 320, offsets
     * (60, 35) give margins of 200+120 = 320px and 205dp = 410px. The wheel is redrawn here
     * directly, which covers the case where the progress already equals newSaturation and the
     * listener does not fire.
     */
    public final void placeCursor(int offsetX, int offsetY, int newSaturation) {
        this.cursorParams.leftMargin = ((this.wheelWidth / 2) + dpToPx(offsetX)) + 0;
        this.cursorParams.topMargin = dpToPx(offsetY + 170) + 0;
        this.cursorView.setVisibility(View.VISIBLE);
        this.pickerLayout.removeView(this.cursorView);
        this.pickerLayout.addView(this.cursorView);
        saturationBar.setProgress(newSaturation);
        currentBitmap = adjustSaturation(originalBitmap, newSaturation);
        colorWheelView.setImageBitmap(currentBitmap);
    }

    /**
     * Resets swatches 0 to 9, found by their index ids, to plain colour backgrounds.
     */
    public final void refreshGridColors() {
        for (int i = 0; i < 10; i++) {
            findViewById(i).setBackgroundColor(getResources().getColor(gridColors[i]));
        }
    }


}
