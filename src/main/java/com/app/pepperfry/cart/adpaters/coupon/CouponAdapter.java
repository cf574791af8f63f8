/*
 * Shows a list of coupons in one of two modes chosen by showActiveCoupons. In active mode each row
 * gets a countdown to the next local midnight, its description lines, bulleted terms and an apply
 * button bound to that row's coupon. In inactive mode rows get a tinted image, the same text and a
 * disabled apply button. onCreateViewHolder records a start time and the milliseconds left until
 * midnight in two adapter fields that every later bind reads, so countdowns measure time from the
 * latest holder creation. List updates go through CouponDiffCallback, which matches coupons by
 * code before comparing their contents.
 */
package com.app.pepperfry.cart.adpaters.coupon;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.qos.logback.core.net.ssl.b;
import com.app.pepperfry.R;
import com.app.pepperfry.ViewIds;
import com.app.pepperfry.cart.fragment.coupon.CouponFragment;
import com.app.pepperfry.cart.models.coupon.AvailableCouponDetailsItem;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.kbase.extensions.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;
import android.view.LayoutInflater;

/**
 * Holds AvailableCouponDetailsItem objects, and each bind casts the item it gets back to that
 * type.
 */
public final class CouponAdapter extends ListAdapter {
    public final CouponFragment couponFragment;
    /**
     * Milliseconds from the latest holder creation to the next local midnight, or 0 if midnight
     * could not be computed. Every countdown started in onBindViewHolder subtracts the time elapsed
     * since that creation from this value.
     */
    public long remainingMillis;
    /**
     * Starts true in the constructor and chooses the binding path in onBindViewHolder. A change
     * only shows on rows bound after it, so visible rows must be rebound to switch mode.
     */
    public boolean showActiveCoupons;
    /**
     * Wall-clock time of the latest onCreateViewHolder. It is reset together with remainingMillis,
     * so both always describe the same moment.
     */
    public long startTimeMillis;

    public final class CouponViewHolder extends RecyclerView.ViewHolder {
         /**
          * The timer now driving this row's countdown. It stays null until the first active-mode
          * bind and is kept so the next bind can cancel it.
          */
         CouponCountdownTimer countdownTimer;

         public CouponViewHolder(View itemView) {
             super(itemView);
             // The stopwatch image is loaded once per holder at creation. Binding only changes its
             // visibility.
             ImageLoadUtils.loadResourceImage(R.drawable.ic_stopwatch, (SimpleDraweeView) itemView.findViewById(ViewIds.imgStopWatch));
         }
     }

     public CouponAdapter(CouponFragment couponFragment) {
         super(new CouponDiffCallback());
         this.couponFragment = couponFragment;
         // Active mode is the default until a caller clears the flag.
         this.showActiveCoupons = true;
     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Long midnightMillis;
         b.j(parent, "parent");
         // Taken before the midnight calculation so remainingMillis and this start time refer to
         // the same moment.
         this.startTimeMillis = System.currentTimeMillis();
         // Start of the next day, used for the coupon countdown.
         Calendar calendar = new GregorianCalendar();
         // Calendar fields 11, 12, 13 and 14 are hour of day, minute, second and millisecond, so
         // these four calls move the calendar to today's local midnight.
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         calendar.set(14, 0);
         // Field 5 is day of month, so this moves to tomorrow's midnight. At 22:30 the calendar
         // becomes 00:00 of the next day.
         calendar.add(5, 1);
         Date date = null;
         // The pattern matches the text Date.toString produces, so the parse turns that text back
         // into a Date. The English locale keeps day and month names matching that text.
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
         try {
             date = simpleDateFormat.parse(calendar.getTime().toString());
         } catch (Exception e) {
             Logger.getLogger(e.toString());
         }
         // A failed parse leaves date null. The null then makes remainingMillis 0, and every
         // countdown starts at zero.
         if (date == null) {
             midnightMillis = null;
         } else {
             midnightMillis = Long.valueOf(date.getTime());
         }
         // Example: a holder created at 22:30:00.000 gives midnight minus start = 1.5 h =
         // 5,400,000 ms.
         this.remainingMillis = midnightMillis == null ? 0L : midnightMillis.longValue() - this.startTimeMillis;
         // attachToRoot is false because RecyclerView attaches the row view itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart_single_coupon_redesign, parent, false);
         b.i(view, "view");
         return new CouponViewHolder(view);
     }

     @Override
     public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
         CouponViewHolder holder = (CouponViewHolder) viewHolder;
         b.j(holder, "holder");
         Object item = getItem(position);
         b.i(item, "getItem(position)");
         AvailableCouponDetailsItem coupon = (AvailableCouponDetailsItem) item;
         // Active path. It returns at its end, so the inactive code below runs only when the flag
         // is false.
         if (this.showActiveCoupons) {
             View view = holder.itemView;
             b.i(view, "itemView");
             // Only the first row shows the header, countdown and stopwatch. Every row sets both
             // states, because recycled views keep their old visibility.
             int layoutPosition = holder.getLayoutPosition();
             ((PfTextView) view.findViewById(ViewIds.tvAvailableCoupon)).setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
             ((PfTextView) view.findViewById(ViewIds.tvCountDown)).setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
             ((PfTextView) view.findViewById(ViewIds.tvAvailableCoupon)).setText(view.getResources().getString(R.string.available_coupon));
             ((SimpleDraweeView) view.findViewById(ViewIds.imgStopWatch)).setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
             // Starts from remainingMillis less the time elapsed since the last holder creation,
             // replacing any countdown this holder was already running.
             if (holder.countdownTimer != null) {
                 holder.countdownTimer.cancel();
             }
             // Example: with remainingMillis 5,400,000 and a bind 60,000 ms after holder creation,
             // the timer starts at 5,340,000 ms. Math.max keeps the start at 0 once midnight has
             // passed or when remainingMillis is 0.
             holder.countdownTimer = new CouponCountdownTimer(view, Math.max(0L, this.remainingMillis - (System.currentTimeMillis() - this.startTimeMillis)));
             holder.countdownTimer.start();
             ViewExtensionsKt.loadImage((AppCompatImageView) view.findViewById(ViewIds.imgCouponImage), coupon.getCouponImageUrl(), false);
             ((PfTextView) view.findViewById(ViewIds.tvBonanza)).setText(coupon.getCouponCode());
             List<String> couponDescription = coupon.getCouponDescription();
             boolean showThreeCodes = true;
             Integer descriptionCount = couponDescription == null ? null : Integer.valueOf(couponDescription.size());
             // A null list or zero entries hide all three lines; one or two entries show that many.
             if (descriptionCount != null && descriptionCount.intValue() != 0) {
                 if (descriptionCount == null || descriptionCount.intValue() != 1) {
                     if (descriptionCount == null || descriptionCount.intValue() != 2) {
                         // Three or more entries show only the first three.
                         if (descriptionCount == null || descriptionCount.intValue() < 3) {
                             showThreeCodes = false;
                         }
                         if (showThreeCodes) {
                             ViewExtensionsKt.visible((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0));
                             ViewExtensionsKt.visible((PfTextView) view.findViewById(ViewIds.tvCouponCodeText1));
                             ViewExtensionsKt.visible((PfTextView) view.findViewById(ViewIds.tvCouponCodeText2));
                             // Each line is shown through formatHtmlWithDefaultSize. A null entry
                             // sets the text to null, which clears what a recycled view showed.
                             // Entries after the third are never shown.
                             String description0 = coupon.getCouponDescription().get(0);
                             ((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0)).setText(description0 == null ? null : ViewExtensionsKt.formatHtmlWithDefaultSize(description0));
                             String description1 = coupon.getCouponDescription().get(1);
                             ((PfTextView) view.findViewById(ViewIds.tvCouponCodeText1)).setText(description1 == null ? null : ViewExtensionsKt.formatHtmlWithDefaultSize(description1));
                             String description2 = coupon.getCouponDescription().get(2);
                             ((PfTextView) view.findViewById(ViewIds.tvCouponCodeText2)).setText(description2 == null ? null : ViewExtensionsKt.formatHtmlWithDefaultSize(description2));
                         }
                     } else {
                         // Exactly two entries: the third line is hidden so a recycled view can't
                         // keep an old one.
                         ViewExtensionsKt.visible((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0));
                         ViewExtensionsKt.visible((PfTextView) view.findViewById(ViewIds.tvCouponCodeText1));
                         ViewExtensionsKt.gone((PfTextView) view.findViewById(ViewIds.tvCouponCodeText2));
                         String description0 = coupon.getCouponDescription().get(0);
                         ((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0)).setText(description0 == null ? null : ViewExtensionsKt.formatHtmlWithDefaultSize(description0));
                         String description1 = coupon.getCouponDescription().get(1);
                         ((PfTextView) view.findViewById(ViewIds.tvCouponCodeText1)).setText(description1 == null ? null : ViewExtensionsKt.formatHtmlWithDefaultSize(description1));
                     }
                 } else {
                     // Exactly one entry: lines two and three are hidden.
                     ViewExtensionsKt.visible((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0));
                     ViewExtensionsKt.gone((PfTextView) view.findViewById(ViewIds.tvCouponCodeText1));
                     ViewExtensionsKt.gone((PfTextView) view.findViewById(ViewIds.tvCouponCodeText2));
                     String description0 = coupon.getCouponDescription().get(0);
                     ((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0)).setText(description0 == null ? null : ViewExtensionsKt.formatHtmlWithDefaultSize(description0));
                 }
             } else {
                 ViewExtensionsKt.gone((PfTextView) view.findViewById(ViewIds.tvCouponCodeText0));
                 ViewExtensionsKt.gone((PfTextView) view.findViewById(ViewIds.tvCouponCodeText1));
                 ViewExtensionsKt.gone((PfTextView) view.findViewById(ViewIds.tvCouponCodeText2));
             }
             ((PfTextView) view.findViewById(ViewIds.tvDetails)).setText(view.getResources().getString(R.string.details));
             ((PfTextView) view.findViewById(ViewIds.tvDetails)).setOnClickListener(new SwitchClickListener(view, 0));
             // Builds the terms as one bullet line per non-null entry. For example, ["Min order",
             // null, "One use"] gives "• Min order\n• One use\n". A null list gives an empty
             // string, which still replaces a recycled row's old text.
             StringBuilder sb = new StringBuilder();
             if (coupon.getTcDetailsList() != null) {
                 for (String it : coupon.getTcDetailsList()) {
                     if (it != null) {
                         sb.append("\u2022 " + it + "\n");
                     }
                 }
             }
             PfTextView tvApplicableDescription = (PfTextView) view.findViewById(ViewIds.tvApplicableDescription);
             b.i(tvApplicableDescription, "tvApplicableDescription");
             String sb2 = sb.toString();
             ViewExtensionsKt.setHtmlText(tvApplicableDescription, sb2);
             ((PfTextView) view.findViewById(ViewIds.tvApply)).setOnClickListener(new DispatchClickListener(this, coupon, 0));
             return;
         }
         // Inactive path. The header appears only on the first row, the stopwatch is hidden on
         // every row, and no countdown is started.
         View view2 = holder.itemView;
         b.i(view2, "itemView");
         int layoutPosition2 = holder.getLayoutPosition();
         ((PfTextView) view2.findViewById(ViewIds.tvAvailableCoupon)).setVisibility(layoutPosition2 == 0 ? View.VISIBLE : View.GONE);
         ((PfTextView) view2.findViewById(ViewIds.tvAvailableCoupon)).setText(view2.getResources().getString(R.string.activate_more_coupons));
         ((PfTextView) view2.findViewById(ViewIds.tvAvailableCoupon)).setText(view2.getResources().getString(R.string.activate_more_coupons));
         ((SimpleDraweeView) view2.findViewById(ViewIds.imgStopWatch)).setVisibility(View.GONE);
         ViewExtensionsKt.loadImage((AppCompatImageView) view2.findViewById(ViewIds.imgCouponImage), coupon.getCouponImageUrl(), false);
         AppCompatImageView appCompatImageView = (AppCompatImageView) view2.findViewById(ViewIds.imgCouponImage);
         // MULTIPLY blends the coupon image with the tint color, so inactive coupons look dimmed
         // next to active ones.
         appCompatImageView.setColorFilter(ContextCompat.getColor(appCompatImageView.getContext(), R.color.oos_item_bg_tint_color), PorterDuff.Mode.MULTIPLY);
         ((PfTextView) view2.findViewById(ViewIds.tvBonanza)).setText(coupon.getCouponCode());
         List<String> couponDescription2 = coupon.getCouponDescription();
         Integer descriptionCount2 = couponDescription2 == null ? null : Integer.valueOf(couponDescription2.size());
         // A null list or zero entries hide the three lines, and three or more entries show the
         // first three. Text goes through setCodeText rather than formatText
         // as in active mode.
         if (descriptionCount2 == null || descriptionCount2.intValue() == 0) {
             ViewExtensionsKt.gone((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0));
             ViewExtensionsKt.gone((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText1));
             ViewExtensionsKt.gone((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText2));
         } else if (descriptionCount2 != null && descriptionCount2.intValue() == 1) {
             ViewExtensionsKt.visible((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0));
             ViewExtensionsKt.gone((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText1));
             ViewExtensionsKt.gone((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText2));
             PfTextView tvCouponCodeText0 = (PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0);
             b.i(tvCouponCodeText0, "tvCouponCodeText0");
             // Entries go to setHtmlText unformatted, and a null entry is passed on as is.
             ViewExtensionsKt.setHtmlText(tvCouponCodeText0, coupon.getCouponDescription().get(0));
         } else if (descriptionCount2 != null && descriptionCount2.intValue() == 2) {
             ViewExtensionsKt.visible((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0));
             ViewExtensionsKt.visible((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText1));
             ViewExtensionsKt.gone((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText2));
             PfTextView tvCouponCodeText02 = (PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0);
             b.i(tvCouponCodeText02, "tvCouponCodeText0");
             ViewExtensionsKt.setHtmlText(tvCouponCodeText02, coupon.getCouponDescription().get(0));
             PfTextView tvCouponCodeText1 = (PfTextView) view2.findViewById(ViewIds.tvCouponCodeText1);
             b.i(tvCouponCodeText1, "tvCouponCodeText1");
             ViewExtensionsKt.setHtmlText(tvCouponCodeText1, coupon.getCouponDescription().get(1));
         } else if (descriptionCount2 != null && descriptionCount2.intValue() >= 3) {
             ViewExtensionsKt.visible((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0));
             ViewExtensionsKt.visible((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText1));
             ViewExtensionsKt.visible((PfTextView) view2.findViewById(ViewIds.tvCouponCodeText2));
             PfTextView tvCouponCodeText03 = (PfTextView) view2.findViewById(ViewIds.tvCouponCodeText0);
             b.i(tvCouponCodeText03, "tvCouponCodeText0");
             ViewExtensionsKt.setHtmlText(tvCouponCodeText03, coupon.getCouponDescription().get(0));
             PfTextView tvCouponCodeText12 = (PfTextView) view2.findViewById(ViewIds.tvCouponCodeText1);
             b.i(tvCouponCodeText12, "tvCouponCodeText1");
             ViewExtensionsKt.setHtmlText(tvCouponCodeText12, coupon.getCouponDescription().get(1));
             PfTextView tvCouponCodeText2 = (PfTextView) view2.findViewById(ViewIds.tvCouponCodeText2);
             b.i(tvCouponCodeText2, "tvCouponCodeText2");
             ViewExtensionsKt.setHtmlText(tvCouponCodeText2, coupon.getCouponDescription().get(2));
         }
         ((PfTextView) view2.findViewById(ViewIds.tvDetails)).setText("Details");
         ((PfTextView) view2.findViewById(ViewIds.tvDetails)).setOnClickListener(new ActionClickListener(view2, 0));
         StringBuilder sb3 = new StringBuilder();
         List<String> tcDetailsList = coupon.getTcDetailsList();
         // A null list adds nothing, and null entries are skipped, with the same bullet format as
         // active mode.
         if (tcDetailsList != null) {
             for (String str : tcDetailsList) {
                 if (str != null) {
                     sb3.append("\u2022 " + str + "\n");
                 }
             }
         }
         PfTextView tvApplicableDescription2 = (PfTextView) view2.findViewById(ViewIds.tvApplicableDescription);
         b.i(tvApplicableDescription2, "tvApplicableDescription");
         String sb4 = sb3.toString();
         ViewExtensionsKt.setHtmlText(tvApplicableDescription2, sb4);
         ((PfTextView) view2.findViewById(ViewIds.tvApply)).setEnabled(false);
         ((PfTextView) view2.findViewById(ViewIds.tvApply)).setTextColor(ContextCompat.getColor(view2.getContext(), R.color.color_e0e0e0));
     }

     /**
      * ListAdapter uses these callbacks when a new list is submitted: first to pair old and new
      * rows, then to decide whether a paired row must be rebound.
      */
     public static final class CouponDiffCallback extends DiffUtil.ItemCallback {
         @Override
         public final boolean areContentsTheSame(Object oldObject, Object newObject) {
             // Called only for pairs that areItemsTheSame matched. A false result makes the row
             // rebind in place.
             AvailableCouponDetailsItem oldItem = (AvailableCouponDetailsItem) oldObject;
             AvailableCouponDetailsItem newItem = (AvailableCouponDetailsItem) newObject;
             return b.f(oldItem, newItem);
         }

         // Coupons are identified by their code.
         @Override
         public final boolean areItemsTheSame(Object oldObject, Object newObject) {
             // A true result keeps the row and moves on to the contents check. A false result
             // makes DiffUtil treat the pair as one removal and one insertion.
             AvailableCouponDetailsItem oldItem = (AvailableCouponDetailsItem) oldObject;
             AvailableCouponDetailsItem newItem = (AvailableCouponDetailsItem) newObject;
             return b.f(oldItem.getCouponCode(), newItem.getCouponCode());
         }
     }
}
