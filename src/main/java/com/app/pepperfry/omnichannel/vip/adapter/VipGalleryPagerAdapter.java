package com.app.pepperfry.omnichannel.vip.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.pepperfry.omnichannel.vip.fragment.OcVipImageFragment;
import com.app.pepperfry.omnichannel.vip.models.VipGalleryModel;
import com.app.pepperfry.omnichannel.vip.models.VipModel;

import java.util.ArrayList;

/**
 * One page per gallery image. Every page receives the full image list plus its own position. The
 * pages live in the fragment's own manager and follow its view, so they go with the fragment.
 */
public final class VipGalleryPagerAdapter extends FragmentStateAdapter {

    public final VipModel galleryData;

    public VipGalleryPagerAdapter(Fragment fragment, VipModel galleryData) {
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
        this.galleryData = galleryData;
    }

    @Override
    public int getItemCount() {
        // A null model or a null image list yields zero pages instead of failing.
        ArrayList<VipGalleryModel> galleryImages = galleryData != null ? galleryData.getGalleryImages() : null;
        return galleryImages != null ? galleryImages.size() : 0;
    };

    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // With no model, the fragment gets an empty bundle and must work without these arguments.
        if(galleryData != null) {
            bundle.putParcelableArrayList("galleryImageList", galleryData.getGalleryImages());
            bundle.putInt("mPosition", position);
            bundle.putString("clientName",galleryData.getClientName());
        }
        OcVipImageFragment.Companion companion = OcVipImageFragment.Companion;
        Fragment fragment = new OcVipImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
