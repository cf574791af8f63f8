/*
 * Shows a footer block for a HomeAppSection with type id 101: a header, social link icons, a
 * banner and payment method icons. onCreateViewHolder finds the required views, including the
 * included banner layout, and builds ItemHomeSocialBinding. All content comes from the app's
 * StaticConfig and is set once in SocialViewHolder's constructor. onBindViewHolder sets nothing,
 * so every holder shows the config as it was when that holder was built, whatever item it is bound
 * to.
 */
package com.app.pepperfry.homeRd.adapter.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.fragment.gst.GstClickListener;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.databinding.BopBannerBinding;
import com.app.pepperfry.databinding.ItemHomeSocialBinding;
import com.app.pepperfry.home.main.model.FooterLink;
import com.app.pepperfry.home.main.model.SocialModel;
import com.app.pepperfry.homeRd.HomeInteraction;
import com.app.pepperfry.homeRd.adapter.PaymentIconAdapter;
import com.app.pepperfry.homeRd.adapter.SocialIconAdapter;
import com.app.pepperfry.homeRd.models.HomeSection;
import com.app.pepperfry.homeRd.models.HomeAppSection;
import com.app.pepperfry.main.MainDependencies;
import com.app.pepperfry.main.model.StaticConfig;

import java.util.List;

import kotlin.collections.EmptyList;
import android.view.LayoutInflater;

public final class SocialLinksDelegate extends com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate {
    /**
     * Passed to the SocialIconAdapter that each holder creates.
     */
    public final HomeInteraction interaction;

    public SocialLinksDelegate(HomeInteraction interaction) {
        ch.qos.logback.core.net.ssl.b.j(interaction, "interaction");
        this.interaction = interaction;
    }

    /**
     * The lookups run in this order: banner, payment list, social list, header. id is set before
     * each one, so the exception at the end names the first view that was not found. The banner is
     * bound into its own BopBannerBinding before the other lookups run.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ch.qos.logback.core.net.ssl.b.j(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_social_delegate, parent, false);
        int id = R.id.layoutBopBanner;
        View layoutBopBanner = com.google.android.play.core.appupdate.q.u(itemView, id);
        if (layoutBopBanner != null) {
            BopBannerBinding bannerBinding =
                    BopBannerBinding.bind(layoutBopBanner);
            id = R.id.rvPaymentMethods;
            RecyclerView rvPaymentMethods = (RecyclerView) com.google.android.play.core.appupdate.q.u(itemView, id);
            if (rvPaymentMethods != null) {
                id = R.id.rvSocial;
                RecyclerView rvSocial = (RecyclerView) com.google.android.play.core.appupdate.q.u(itemView, id);
                if (rvSocial != null) {
                    id = R.id.tvHeader;
                    PfTextView tvHeader = (PfTextView) com.google.android.play.core.appupdate.q.u(itemView, id);
                    if (tvHeader != null) {
                        LinearLayout root = (LinearLayout) itemView;
                        ItemHomeSocialBinding binding = new ItemHomeSocialBinding(root, bannerBinding, rvPaymentMethods, rvSocial, tvHeader);
                        return new SocialViewHolder(binding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final boolean isForViewType(Object o, List items, int position) {
        HomeSection item = (HomeSection) o;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(items, "items");
        if (item instanceof HomeAppSection) {
            Integer typeId = ((HomeAppSection) item).getSectionTypeId2();
            // Only HomeAppSection with type id 101 is claimed. A null id never matches.
            return typeId != null && typeId == 101;
        }
        return false;
    }

    /**
     * Only the three argument checks run here; the row's content is fixed when the holder is
     * created.
     */
    @Override
    public final void onBindViewHolder(Object o, RecyclerView.ViewHolder viewHolder, List payloads) {
        HomeAppSection item = (HomeAppSection) o;
        SocialViewHolder holder = (SocialViewHolder) viewHolder;
        ch.qos.logback.core.net.ssl.b.j(item, "item");
        ch.qos.logback.core.net.ssl.b.j(holder, "holder");
        ch.qos.logback.core.net.ssl.b.j(payloads, "payloads");
    }

    public final class SocialViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_INDEX = 0;

        public SocialViewHolder(ItemHomeSocialBinding binding) {
            super(binding.rootView);
            ch.qos.logback.core.net.ssl.b.j(SocialLinksDelegate.this, "this$0");
            // Content is read from the static config once, when the holder is created.
            // Config changes after that do not reach holders that already exist.
            StaticConfig config = MainDependencies.getViewModel().getStaticConfig();
            List<String> iconList = null;
            SocialModel socialModel = config == null ? null : config.getSocialModel();
            // With no config or no social model, the header, both lists and the banner click are
            // all left unset, so the row shows its layout defaults.
            if (socialModel != null) {
                binding.tvHeader.setText(socialModel.getHeader());

                List<FooterLink> icons = socialModel.getIcons();
                // Null icons become an empty list, so the adapter is still installed and just
                // shows nothing.
                binding.rvSocial.setAdapter(
                        new SocialIconAdapter(interaction, icons == null ? EmptyList.INSTANCE : icons));

                // The listener is attached to the banner's root view and receives the delegate
                // plus a numeric code.
                binding.layoutBopBanner.rootView.setOnClickListener(new GstClickListener(SocialLinksDelegate.this, 4));

                // Payment icons come from a second getStaticConfig call, not from the config read
                // above. A null config or a null list gives an empty PaymentIconAdapter.
                StaticConfig config2 = MainDependencies.getViewModel().getStaticConfig();
                if (config2 != null) {
                    iconList = config2.getPaymentIcons();
                }
                List paymentIcons = iconList == null ? EmptyList.INSTANCE : iconList;
                binding.rvPaymentMethods.setAdapter(new PaymentIconAdapter(paymentIcons));
            }
        }
    }
}
