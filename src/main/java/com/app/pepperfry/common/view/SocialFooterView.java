/*
 * Footer layout showing a header and three social icons taken from the static config's social
 * model. The constructor inflates layout_footer_new, binds its views, adds it to this layout and
 * loads the header and images. Each icon's click opens a PFWebViewFragment with that icon's title
 * and URL through the hosting FragmentNavigator. The click handlers do nothing when no model was
 * found.
 */
package com.app.pepperfry.common.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.cms.ui.PFWebViewFragment;
import com.app.pepperfry.common.util.FragmentNavigator;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.home.main.model.SocialModel;
import com.app.pepperfry.main.MainDependencies;

public class SocialFooterView extends LinearLayout {
    @BindView(R.id.image_one)
    public ImageView imgOne;
    @BindView(R.id.image_two)
    public ImageView imgTwo;
    @BindView(R.id.image_three)
    public ImageView imgThree;
    @BindView(R.id.footer_header)
    public TextView footerHeader;
    /**
     * Set only when the inflating context implements FragmentNavigator. The click handlers use it
     * whenever a model exists, so the view must be inflated in such a context.
     */
    public FragmentNavigator listener;

    public SocialModel socialFooterModel;

    public SocialFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with attachToRoot false, so the view is added explicitly below. Binding targets
        // this inflated view because the bound ids live inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_footer_new, this, false);

        // The model is read once here, from the static config; a config loaded later is not picked up,
        // and no config leaves socialFooterModel null.
        if (MainDependencies.getViewModel().getStaticConfig() != null)
            socialFooterModel = MainDependencies.getViewModel().getStaticConfig().getSocialModel();
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }
        if (context instanceof FragmentNavigator) {
            listener = (FragmentNavigator) context;
        }
        addView(view);
        if (socialFooterModel != null) {
            footerHeader.setText(socialFooterModel.getHeader());
            // Icons 0, 1 and 2 feed images one, two and three, so the icon list needs at least
            // three entries.
            IntentHelper.loadImage(imgOne, socialFooterModel.getIcons().get(0).getImageUrl());
            IntentHelper.loadImage(imgTwo, socialFooterModel.getIcons().get(1).getImageUrl());
            IntentHelper.loadImage(imgThree, socialFooterModel.getIcons().get(2).getImageUrl());
        }
    }

    /**
     * Opens the first icon's page. Its title and URL go into the webview_title and LOAD_URL
     * arguments, PLAIN_URL is set to true, and the fragment is handed to listener.addFragment.
     */
    @OnClick(R.id.image_one)
    public void onClickImageOne() {
        if (socialFooterModel == null) return;
        Fragment fragment = new PFWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", socialFooterModel.getIcons().get(0).getTitle());
        bundle.putString("LOAD_URL", socialFooterModel.getIcons().get(0).getUrl());
        bundle.putBoolean("PLAIN_URL", true);
        fragment.setArguments(bundle);
        listener.addFragment(fragment);
    }

    /**
     * Same as onClickImageOne, but for icon index 2.
     */
    @OnClick(R.id.image_three)
    public void onClickImageThree() {
        if (socialFooterModel == null) return;
        Fragment fragment = new PFWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", socialFooterModel.getIcons().get(2).getTitle());
        bundle.putString("LOAD_URL", socialFooterModel.getIcons().get(2).getUrl());
        bundle.putBoolean("PLAIN_URL", true);
        fragment.setArguments(bundle);
        listener.addFragment(fragment);
    }

    /**
     * Same as onClickImageOne, but for icon index 1.
     */
    @OnClick(R.id.image_two)
    public void onClickImageTwo() {
        if (socialFooterModel == null) return;
        Fragment fragment = new PFWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_title", socialFooterModel.getIcons().get(1).getTitle());
        bundle.putString("LOAD_URL", socialFooterModel.getIcons().get(1).getUrl());
        bundle.putBoolean("PLAIN_URL", true);
        fragment.setArguments(bundle);
        listener.addFragment(fragment);
    }
}
