/*
 * Shows loaded cities as rows in the city list. In select mode a row is a plain tap target. In
 * filter mode it shows a check mark tinted by the city's selectedFilter flag. The row's click
 * listener receives the holder, the model and an action code; the handlers are not in this
 * document. Rows are bound through BindingViewHolder.bind, so the item list is expected to hold
 * CityItemModel objects.
 */
package com.app.pepperfry.studio.city_search;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.pepperfry.R;
import com.app.pepperfry.cart.adpaters.cart_adapters.ClickDispatcher;
import com.app.pepperfry.cart.adpaters.cart_adapters.ViewClickListener;
import com.app.pepperfry.common.base.adapter.BaseItemAdapter;
import com.app.pepperfry.common.view.widgets.PfTextView;
import com.app.pepperfry.home.main.legacy.util.BindingViewHolder;
import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.models.CityItemModel;
import android.view.LayoutInflater;

public final class StudioCitySearchAdapter extends BaseItemAdapter {

    /**
     * Fixed per adapter instance; the fragment passes its searchMode, so rows bound later all use
     * the same mode.
     */
    public boolean selectMode;

    public StudioCitySearchAdapter(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * items comes from BaseItemAdapter; the cast assumes every holder came from
     * createItemViewHolder.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((BindingViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_city, parent, false));
    }

    public class ViewHolder extends BindingViewHolder<CityItemModel> {

        public static final int DEFAULT_VIEW_TYPE = 0;

        @BindView(R.id.ivCheck)
        public AppCompatImageView ivCheck;

        @BindView(R.id.tvCity)
        public PfTextView tvCity;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(CityItemModel model) {
            tvCity.setText(model.getName());

            // Select mode hides the check icon and uses ClickDispatcher with code 3. Filter mode
            // shows the icon and uses ViewClickListener with code 4.
            if (selectMode) {
                ivCheck.setVisibility(View.GONE);
                itemView.setOnClickListener(new ClickDispatcher(this, model, 3));
            } else {
                ivCheck.setVisibility(View.VISIBLE);
                // The tint is set on every bind, so a recycled row never keeps the previous city's
                // check colour.
                setCheckTint(ivCheck, model.selectedFilter);
                itemView.setOnClickListener(new ViewClickListener(this, model, 4));
            }

        }

        /**
         * Tints the icon colorPrimary_end when selected and window_color otherwise. The colour is
         * resolved from the icon's own context.
         */
        public void setCheckTint(AppCompatImageView appCompatImageView, boolean selectedFilter) {
            ImageViewCompat.setImageTintList(appCompatImageView, ColorStateList
                    .valueOf(ContextCompat.getColor(appCompatImageView.getContext(), selectedFilter ? R.color.colorPrimary_end : R.color.window_color)));
        }
    }

}
