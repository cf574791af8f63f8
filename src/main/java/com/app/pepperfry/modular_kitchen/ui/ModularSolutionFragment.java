/*
 * Shows a screen with a modular-kitchen banner, a modular-wardrobe banner and a list of benefit
 * items. onCreate builds the presenter around this fragment. onViewCreated hides the home bottom
 * bar, sets up the toolbar and sends a GET request to the modular_solution endpoint, handing the
 * presenter to ApiClient. showData stores the two banners and fills the views; the explore click
 * handlers later read those stored banners to open their URLs. The error callbacks make root
 * visible again and attach a full-screen error fragment through NavigationManager.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pepperfry.R;
import com.app.pepperfry.common.base.ui.BaseFragment;
import com.app.pepperfry.common.exceptions.AppException;
import com.app.pepperfry.common.mvp.BasePresenter;
import com.app.pepperfry.common.navigation.NavigationManager;
import com.app.pepperfry.common.navigation.ScreenFragmentFactory;
import com.app.pepperfry.common.network.ApiClient;
import com.app.pepperfry.common.network.ApiEndpoint;
import com.app.pepperfry.common.network.ApiRequest;
import com.app.pepperfry.common.network.UrlHelper;
import com.app.pepperfry.common.util.ImageLoadUtils;
import com.app.pepperfry.common.util.IntentHelper;
import com.app.pepperfry.home.bus.HomeBottomBarController;
import com.app.pepperfry.home.widgets.ProgressWheel;
import com.app.pepperfry.modular_kitchen.models.ModularPage;
import com.app.pepperfry.modular_kitchen.presenters.ModularSolutionPresenter;
import com.app.pepperfry.modular_kitchen.view.ModularKitchenMvpView;
import com.app.pepperfry.modular_kitchen.view.ModularKitchenView;

import java.util.List;

import navigation.UrlNavigator;

public class ModularSolutionFragment extends BaseFragment implements ModularKitchenView {
    /**
     * Bound fields are public because ModularSolutionFragment_ViewBinding writes them directly;
     * they hold views only between bind and unbind.
     */
    @BindView(R.id.imvModularKitchen)
    public ImageView imvModularKitchen;
    @BindView(R.id.imvModularWardrobe)
    public ImageView imvModularWardrobe;
    /**
     * Set by showData and read by the two explore handlers. Both stay null until data arrives, and
     * either may stay null if the page lacks that section.
     */
    public ModularPage.KitchenBanner kitchenSolution, wardrobeSolution;
    @BindView(R.id.linUspContainer)
    public LinearLayout linUspConatiner;
    @BindView(R.id.progressWheel)
    public ProgressWheel progressWheel;
    /**
     * Created in onCreate, so it exists by the time onViewCreated uses it to start the request.
     */
    public ModularSolutionPresenter presenter;
    @BindView(R.id.root)
    public LinearLayout root;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvExploreModularKitchen)
    public TextView tvExploreModularKitchen;
    @BindView(R.id.tvExploreModularWardrobe)
    public TextView tvExploreWardrobeKitchen;
    @BindView(R.id.tvModularKitchenDescription)
    public TextView tvModularKitchenDescription;
    @BindView(R.id.tvModularKitchenTitle)
    public TextView tvModularKitchenTitle;
    @BindView(R.id.tvModularWardrobeDescription)
    public TextView tvModularWardrobeDescription;
    @BindView(R.id.tvModularWardrobeTitle)
    public TextView tvModularWardrobeTitle;
    @BindView(R.id.tvThinkModularDescription)
    public TextView tvThinkModularDescription;
    @BindView(R.id.tvThinkModularTitle)
    public TextView tvThinkModularTitle;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_modular_solution_home;
    }

    @Override
    public final void onStart2() {
        super.onStart2();
        // onStart2 and onStop2 run the base hooks and then only toggle root's visibility; the
        // error paths below call onStart2 directly to show the content again.
        this.root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStop2() {
        super.onStop2();
        this.root.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new ModularSolutionPresenter(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeBottomBarController.instance.hideBottomNav();
        setupToolbarWithMenu(this.toolbar, getString(R.string.modular_solutions_title), new int[]{R.id.search, R.id.wishlist, R.id.cart});
        enableHomeAsUp();
        // onStop2 is called on the presenter's view before the request goes out. onStart2 is
        // called on it only if the request throws at once. The presenter was built with this
        // fragment in onCreate.
        BasePresenter presenter = this.presenter;
        ((ModularKitchenMvpView) presenter.view).onStop2();
        ApiClient apiClient = ApiClient.getInstance();
        ApiEndpoint endpoint = ApiEndpoint.modular_solution;
        ApiRequest request = new ApiRequest(UrlHelper.buildUrl(endpoint.getApi(), null), "GET");
        request.retries = endpoint.getTag();
        request.skipCache = false;
        try {
            // Only AppException is caught; it is passed to the presenter's showError instead of
            // propagating out of onViewCreated.
            apiClient.request(request, presenter);
        } catch (AppException e) {
            presenter.showError(e);
            ((ModularKitchenMvpView) presenter.view).onStart2();
        }
    }

    @Override
    public final void showMessage(String message) {
        // onStart2 runs first so root is visible again before the bad_request_error screen is
        // attached on top; each call attaches a new error fragment.
        onStart2();
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("bad_request_error", new Bundle()), true);
    }

    @Override
    public final void showMessage2(String message) {
    }

    @Override
    public final void showRetry() {
        onStart2();
        // Same pattern as showMessage, but it attaches the network_error screen.
        NavigationManager.instance.attachFragment(ScreenFragmentFactory.createFragment("network_error", new Bundle()), true);
    }

    @Override
    public final void showData(Object modularPage) {
        // The cast assumes a ModularPage is delivered; any other object throws ClassCastException.
        // Each of the three sections is filled only when present, so a missing section keeps what
        // the layout shows by default.
        ModularPage page = (ModularPage) modularPage;
        this.kitchenSolution = page.getModularKitchen();
        this.wardrobeSolution = page.getModularWardrobe();
        ModularPage.KitchenHighlight highlight = page.getThinkModular();
        if (this.kitchenSolution != null) {
            this.tvModularKitchenTitle.setText(this.kitchenSolution.getHeading());
            this.tvModularKitchenDescription.setText(this.kitchenSolution.getDescription());
            ImageLoadUtils.loadImageWithColor(this.kitchenSolution.getImage(), this.imvModularKitchen, 0, 1);
        }
        if (this.wardrobeSolution != null) {
            this.tvModularWardrobeTitle.setText(this.wardrobeSolution.getHeading());
            this.tvModularWardrobeDescription.setText(this.wardrobeSolution.getDescription());
            ImageLoadUtils.loadImageWithColor(this.wardrobeSolution.getImage(), this.imvModularWardrobe, 1, 1);
        }
        if (highlight != null) {
            this.tvThinkModularTitle.setText(highlight.getHeading());
            this.tvThinkModularDescription.setText(highlight.getDescription());
            List<ModularPage.KitchenProperty> benefits = highlight.getUsp();
            // getActivity supplies the inflation context. If it is null when data arrives, the
            // benefit items are skipped, but the headings above are still set.
            if (benefits != null && !benefits.isEmpty() && getActivity() != null) {
                for (ModularPage.KitchenProperty benefit : benefits) {
                    // Inflating with a null parent drops the item root's layout_ attributes, so
                    // addView gives the item the container's default layout params.
                    LinearLayout holderUspItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_modular_benefits_item, null, false);
                    TextView uspTitle = (TextView) holderUspItem.findViewById(R.id.tvUspItem);
                    ImageView uspImage = (ImageView) holderUspItem.findViewById(R.id.imvUspItem);
                    uspTitle.setText(benefit.getDescription());
                    IntentHelper.loadImage(uspImage, benefit.getImage());
                    // Items are appended without clearing the container first, so a second
                    // showData call adds a second full set.
                    this.linUspConatiner.addView(holderUspItem);
                }
            }
        }
    }

    @OnClick
    public void exploreKitchenClicked(View view) {
        // Until showData has stored a kitchen banner, this click does nothing.
        if (this.kitchenSolution != null) {
            UrlNavigator.openUrl(NavigationManager.instance, this.kitchenSolution.getUrl(), null);
        }
    }

    @OnClick
    public void exploreWardrobeClicked(View view) {
        // Same guard as exploreKitchenClicked, using the wardrobe banner's URL.
        if (this.wardrobeSolution != null) {
            UrlNavigator.openUrl(NavigationManager.instance, this.wardrobeSolution.getUrl(), null);
        }
    }

    /**
     * Overrides a supertype method with an empty body, so a title list passed to this screen has
     * no effect.
     */
    @Override
    public final void showTitles(List list) {
    }
}
