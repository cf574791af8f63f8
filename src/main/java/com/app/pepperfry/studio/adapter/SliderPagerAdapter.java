/*
 * Supplies a ViewPager with one page per image URL. getCount follows the list size.
 * instantiateItem inflates layout_slider, loads the URL at that position into the page's image
 * view and adds the page to the container, and destroyItem removes it again. The page view itself
 * is the key object returned, which is why isViewFromObject compares by identity.
 */
package com.app.pepperfry.studio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.StringUtils;

import java.util.ArrayList;

/**
 * Pager adapter that shows one slider image per page.
 */
public final class SliderPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<String> imageUrls;
    /**
     * Holds only the page most recently built by instantiateItem, although the pager can keep
     * several pages alive at once.
     */
    public View currentView;

    public SliderPagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public final int getCount() {
        return this.imageUrls.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // The inflater is fetched again from the stored context on every call. If the service is
        // missing, throw null raises a NullPointerException and no page is built.
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        if (this.inflater == null) {
            throw null;
        }
        this.currentView = this.inflater.inflate(R.layout.layout_slider, viewGroup, false);
        ImageView imageView = (ImageView) this.currentView.findViewById(R.id.im_slider);
        if (imageView == null) {
            throw null;
        }
        ImageLoadUtils.loadImageWithColor(this.imageUrls.get(i), imageView, i, 1);
        viewGroup.addView(this.currentView);
        return this.currentView;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }
}
