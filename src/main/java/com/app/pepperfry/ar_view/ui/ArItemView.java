/*
 * A card carousel of AR models. A ViewPager shows one ArCardItemView per model, and a row of
 * indicator views marks the selected page. Data arrives through showData, which stores the list
 * and calls addPageIndicators to build the adapter and the indicators. Arrow clicks move the
 * pager, and onPageSelected keeps currentPage and the selected indicator in step. onStart2 hides
 * the progress wheel and onStop2 shows it.
 */
package com.app.pepperfry.ar_view.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.ar_view.model.ArModel;
import com.app.pepperfry.ar_view.presenter.ArModelsPresenter;
import com.app.pepperfry.ar_view.view.ArCardsView;
import com.app.pepperfry.ar_view.widget.ArCardItemView;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.app.pepperfry.selection_pages.views.SelectionPageListener;

import java.util.ArrayList;

public class ArItemView extends LinearLayout implements ArCardsView, ViewPager.OnPageChangeListener {
    /**
     * Created at field initialization with this view as its ArCardsView, so the presenter can call
     * back into showData and onStart2.
     */
    public ArModelsPresenter presenter = new ArModelsPresenter(this);

    @BindView(R.id.arViewPager)
    public ViewPager arViewPager;

    @BindView(R.id.ar_card_page_indicator)
    public LinearLayout pageIndicatorLayout;

    @BindView(R.id.ar_right_arrow)
    public ImageView rightArrow;

    @BindView(R.id.ar_left_arrow)
    public ImageView leftArrow;

    @BindView(R.id.progressWheel)
    public ProgressWheel progressWheel;

    public ArCardPagerAdapter pagerAdapter;
    public int currentPage;

    public ArrayList<ArModel> models;
    public boolean indicatorsReady;
    public boolean hasModels;
    public String title;
    public String subtitle;

    public ArItemView(Context context, ArrayList<ArModel> models) {
        super(context, null, 0);

        // The layout is inflated without a parent and then added as the single child. Binding
        // happens on the inflated view, so the bound fields are set before the constructor
        // returns.
        View view = LayoutInflater.from(context).inflate(R.layout.ar_card, null);
        ButterKnife.bind(this, view);
        addView(view);

        this.models = models;

        title = null;
        subtitle = null;
        indicatorsReady = false;
        // hasModels reflects only the list passed here; showData replaces models without updating
        // it.
        hasModels = (models != null) && !models.isEmpty();
    }

    @OnClick(R.id.arViewPager)
    public void onClickProduct() {
    }

    @OnClick(R.id.ar_button)
    public void onClickArButton(ImageView imageView) {
    }

    @OnClick(R.id.ar_left_arrow)
    public void onClickLeftArrow(ImageView imageView) {
        // currentPage is left as is here. onPageSelected sets it to the position the pager
        // reports.
        arViewPager.setCurrentItem(currentPage - 1);
    }

    /**
     * ViewPager clamps out-of-range indices, so on the last page this click leaves the pager where
     * it is.
     */
    @OnClick(R.id.ar_right_arrow)
    public void onClickRightArrow(ImageView imageView) {
        arViewPager.setCurrentItem(currentPage + 1);

    }

    @Override
    public final void showData(Object data) {
        // Unchecked cast: the presenter passes its ArrayList<ArModel> modelList, which may be null
        // if nothing was parsed.
        models = (ArrayList<ArModel>) data;
        addPageIndicators();
    }

    @Override
    public final void showMessage(String msg) {

    }

    public ArrayList<ArModel> getArModularModelsList() {
        return models;
    }

    public void setSelectionViewListener(SelectionPageListener viewListener) {
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    public void setArViewPager(ViewPager arViewPager) {
        this.arViewPager = arViewPager;
    }

    public ViewPager getArViewPager() {
        return arViewPager;
    }

    /**
     * Pages are built on demand, one ArCardItemView per model. The page object returned by
     * instantiateItem is the view itself, which is what destroyItem and isViewFromObject rely on.
     */
    public final class ArCardPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public final ArrayList<ArModel> models;
        public final Context context;

        public ArCardPagerAdapter(Context context, ArrayList<ArModel> models) {
            this.models = models;
            this.context = context;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            final ArModel model = models.get(position);
            // The page view is added to the container here, as PagerAdapter requires, before it is
            // returned as the page key.
            ArCardItemView view = ArCardItemView.create(context, model);
            container.addView(view);
            return view;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object  mContext_object) {
            ArCardItemView view = (ArCardItemView) mContext_object;
            container.removeView(view);
        }

        @Override
        public final int getCount() {
            return models.size();
        }

        @Override
        public final boolean isViewFromObject(View view, Object mContext_object) {
            // A page matches its view only by identity, because instantiateItem returns the view
            // as the key.
            return view == mContext_object;
        }
    }

    /**
     * Needs both a bound pager and an AppCompatActivity context; otherwise nothing is built. With
     * a non-empty list, one indicator view is added per model, all sharing one LayoutParams. The
     * first indicator is selected and indicatorsReady becomes true. With a null or empty list, the
     * adapter is still set but no indicators are added and indicatorsReady stays unchanged.
     */
    public final void addPageIndicators() {
        if (arViewPager == null) {
            return;
        }
        if (getContext() != null) {
            if (getContext() instanceof AppCompatActivity) {
                pagerAdapter = new ArCardPagerAdapter(getContext(), models);
                arViewPager.setAdapter(pagerAdapter);
                arViewPager.addOnPageChangeListener(this);

                // The dimension is read in pixels and truncated by the int cast, so for example
                // 8.75 becomes 8. The same value is used for width and height, with only an end
                // margin.
                LayoutParams layoutParams = new LayoutParams((int) getContext().getResources().getDimension(R.dimen.ar_page_indicator_layout_param), (int) getContext().getResources().getDimension(R.dimen.ar_page_indicator_layout_param));
                int marginEndPixels = (int) (getContext().getResources().getDimension(R.dimen.ar_page_indicator_layout_margin));
                layoutParams.setMargins(0, 0, marginEndPixels, 0);

                if (models != null && models.size() > 0) {
                    for (ArModel model : models) {
                        View view = new View(getContext());
                        view.setLayoutParams(layoutParams);
                        view.setBackgroundResource(R.drawable.ar_card_pager_selector);
                        pageIndicatorLayout.addView(view);
                    }
                    // the first page starts out selected
                    pageIndicatorLayout.getChildAt(0).setSelected(true);
                    indicatorsReady = true;
                }
            }
        }
    }

    @Override
    public final void onStart2() {
        progressWheel.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onStop2() {
        progressWheel.setVisibility(VISIBLE);
    }

    @Override
    public final void showRetry() {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // currentPage is set from the pager's reported position, and both arrow handlers step from
        // it.
        currentPage = position;

        // Only the indicator at position is selected and all others are cleared, so exactly one
        // indicator shows the selected state. This assumes one indicator exists per page.
        for (int index = 0; index < pageIndicatorLayout.getChildCount(); index++) {
            if (index == position) {
                pageIndicatorLayout.getChildAt(index).setSelected(true);
            } else {
                pageIndicatorLayout.getChildAt(index).setSelected(false);
            }
        }

        pageIndicatorLayout.getChildAt(position).setSelected(true);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
