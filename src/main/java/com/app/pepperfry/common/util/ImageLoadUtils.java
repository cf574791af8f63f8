/*
 * Loads images into views through two libraries: Picasso for plain ImageViews and Fresco drawee
 * controllers for SimpleDraweeViews, and empties Fresco's caches on request. The Picasso paths
 * keep a PlaceholderDrawable in the view's tag, so repeated calls on the same view recolour one
 * drawable rather than creating another, and that drawable serves as both placeholder and error
 * image. Placeholder colours come from PlaceholderColors, which folds any index onto four colour
 * resources. The Fresco paths pass the view's old controller to the builder so it can be reused.
 */
package com.app.pepperfry.common.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.app.pepperfry.R;
import com.app.pepperfry.common.view.PlaceholderDrawable;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.WrappingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Random;

public final class ImageLoadUtils {

    /**
     * Any Exception, including the checkNotNull failure when Fresco was never initialized, is
     * caught and only its message is logged, so callers never see a failure.
     */
    public static void clearImageCaches() {
        try {
            ImagePipelineFactory imagePipelineFactory = ImagePipelineFactory.getInstance();
            Preconditions.checkNotNull(imagePipelineFactory, "ImagePipelineFactory was not initialized!");
            ImagePipeline imagePipeline = imagePipelineFactory.getImagePipeline();
            // Both memory caches and both disk caches are emptied.
            imagePipeline.clearCaches();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
    }

    @Deprecated
    public static void loadImageWithPlaceholder(String url, ImageView imageView) {
        // The index is fixed at 0, so this method always uses the first placeholder colour.
        int colorIndex = 0;
        // Display something in the meantime
        int colorResId = PlaceholderColors.colorAt(colorIndex);
        if (StringUtils.isNotEmpty(url) && imageView != null) {

            // clipWidth keeps two thirds of the first screen dimension; integer division rounds
            // the removed third down, e.g. 1080 - 360 = 720, and 1000 - 333 = 667.
            int width = com.facebook.appevents.suggestedevents.ScreenUtils.screenSize(imageView.getContext())[0];
            final int clipWidth = width - (width / 3);

            final PlaceholderDrawable colorDrawable;
            // A PlaceholderDrawable left in the tag by an earlier call is reused: bounds are
            // recomputed only when its variant differs, then it is recoloured for this load.
            if (imageView.getTag() != null && imageView.getTag() instanceof PlaceholderDrawable) {
                colorDrawable = (PlaceholderDrawable) imageView.getTag();
                if (colorDrawable.variant != 1) {
                    colorDrawable.variant = 1;
                    colorDrawable.applyBounds();
                }
                colorDrawable.setColor(ContextCompat.getColor(imageView.getContext(), colorResId));
            } else {
                colorDrawable = new PlaceholderDrawable(ContextCompat.getColor(imageView.getContext(), colorResId), 1);
            }
            // Storing the drawable in the tag is what lets the next call on this view find and
            // reuse it.
            imageView.setTag(colorDrawable);

            if (StringUtils.isNotEmpty(url)) {
                RequestCreator creator = Picasso.get().load(url);
                creator.placeholder(colorDrawable);
                creator.error(colorDrawable);
                // A target height of 0 tells Picasso to scale the height to keep the aspect ratio.
                creator.resize(clipWidth, 0);
                creator.into(imageView, null);
            }
        } else {
            // With an empty url the placeholder is set directly: no request starts, the tag is
            // left as it was, and a new drawable is built each time.
            if (imageView != null) {
                PlaceholderDrawable colorDrawable = new PlaceholderDrawable(ContextCompat.getColor(imageView.getContext(), colorResId), 1);
                imageView.setImageDrawable(colorDrawable);
            }
        }
    }

    /**
     * Turns the resource id into a resource URI and loads it through Fresco; animated resources
     * start playing by themselves. A null view is ignored.
     */
    public static void loadResourceImage(final int resId, SimpleDraweeView simpleDraweeView) {
        if (simpleDraweeView != null) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UriUtil.getUriForResourceId(resId)).build();
            PipelineDraweeControllerBuilder controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            controller.setOldController(simpleDraweeView.getController());
            controller.setImageRequest(request);
            controller.setAutoPlayAnimations(true);
            simpleDraweeView.setController(controller.build());
        }
    }

    /**
     * Displays an image with placeholder where dimension is not needed
     *
     * @param imageUrl  url of the image to load
     * @param imageView
     * @param color     index of the placeholder color
     */
    public static void loadImageWithColor(final String imageUrl, final ImageView imageView,
                                          int color, final int variant) {
        // Display something in the meantime
        int colorResId = PlaceholderColors.colorAt(color);

        // Works like loadImageWithPlaceholder, but the caller picks the colour index and variant
        // and the image is not resized; e.g. color 5 gives 5 % 4 = 1, the second colour.
        if (StringUtils.isNotEmpty(imageUrl) && imageView != null) {
            final PlaceholderDrawable colorDrawable;
            if (imageView.getTag() != null && imageView.getTag() instanceof PlaceholderDrawable) {
                colorDrawable = (PlaceholderDrawable) imageView.getTag();
                if (colorDrawable.variant != variant) {
                    colorDrawable.variant = variant;
                    colorDrawable.applyBounds();
                }
                colorDrawable.setColor(ContextCompat.getColor(imageView.getContext(), colorResId));
            } else {
                colorDrawable = new PlaceholderDrawable(ContextCompat.getColor(imageView.getContext(), colorResId), variant);
            }
            imageView.setTag(colorDrawable);

            if (StringUtils.isNotEmpty(imageUrl)) {
                RequestCreator creator = Picasso.get().load(imageUrl);
                creator.placeholder(colorDrawable);
                creator.error(colorDrawable);
                creator.into(imageView, null);
            }
        } else {
            if (imageView != null) {
                PlaceholderDrawable colorDrawable = new PlaceholderDrawable(ContextCompat.getColor(imageView.getContext(), colorResId), variant);
                imageView.setImageDrawable(colorDrawable);
            }
        }
    }


    /**
     * Loads an image from the network into the specified view.
     * <br>
     * <br>Sets a random placeholder color on the view in the meantime.
     *
     * @param imageUrl  URI of the image to load.
     * @param imageView View to display the image
     */
    public static void loadImageWithFallback(final String imageUrl, final SimpleDraweeView imageView) {
        // A null view or null url does nothing; any other string, even an empty one, is parsed
        // into a URI and requested.
        if (imageView != null && imageUrl != null) {
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl)).build();
            GenericDraweeHierarchy hierarchy = imageView.getHierarchy();
            // nextInt(4) yields 0 to 3, so each of the four colours can be chosen, independently
            // on every call.
            int color = PlaceholderColors.colorAt(new Random().nextInt(4));
            // The placeholder (the hierarchy's layer 1) is the colour, rounded as the view's
            // rounding says.
            hierarchy.setPlaceholderImage(color);

            PipelineDraweeControllerBuilder controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
            controller.setOldController(imageView.getController());
            controller.setImageRequest(request);
            controller.setAutoPlayAnimations(true);
            imageView.setController(controller.build());
        }
    }

    /**
     * Has no effect: the url is always empty, so nothing is loaded.
     *
     * @param imageView View to display the placeholder.
     */
    @Deprecated
    public static void loadPlaceholder(final ImageView imageView) {
        String url = null;
        if (StringUtils.isNotEmpty(url) && imageView != null && StringUtils.isNotEmpty(url)) {
            RequestCreator creator = Picasso.get().load(url);
            creator.fit();
            creator.into(imageView, null);
        }
    }

    public static final class PlaceholderColors {

        public static final int[] placeholderColors = {
                R.color.placeholder_color1,
                R.color.placeholder_color2,
                R.color.placeholder_color3,
                R.color.placeholder_color4
        };

        /**
         * Indices wrap modulo 4, e.g. 6 gives placeholder_color3; a negative index gives a
         * negative remainder and throws ArrayIndexOutOfBoundsException, so callers must pass 0 or
         * more.
         */
        public static int colorAt(int i) {
            return placeholderColors[i % placeholderColors.length];
        }
    }
}
