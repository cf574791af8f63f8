/*
 * Binds the fourteen annotated views of ModularSolutionFragment's layout into its public fields.
 * It also attaches debouncing click listeners to the two explore views, each forwarding to the
 * matching fragment handler. The constructor looks up and type-checks each view in source,
 * throwing on a missing or mismatched one. unbind later nulls the same fields and removes both
 * listeners. Only the two clickable views are kept in this object, since they are all unbind still
 * needs once the fragment's fields are cleared.
 */
package com.app.pepperfry.modular_kitchen.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pepperfry.R;
import com.app.pepperfry.home.widgets.ProgressWheel;

public class ModularSolutionFragment_ViewBinding implements Unbinder {
    private ModularSolutionFragment target;
    /**
     * Kept so unbind can clear the click listeners, each of which holds a reference to the
     * fragment.
     */
    private View viewExploreKitchen;
    private View viewExploreWardrobe;

    public ModularSolutionFragment_ViewBinding(ModularSolutionFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imvModularKitchen = Utils.castView(Utils.findRequiredView(source, R.id.imvModularKitchen, "field 'imvModularKitchen'"), R.id.imvModularKitchen, "field 'imvModularKitchen'", ImageView.class);
        target.tvModularKitchenTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvModularKitchenTitle, "field 'tvModularKitchenTitle'"), R.id.tvModularKitchenTitle, "field 'tvModularKitchenTitle'", TextView.class);
        target.tvModularKitchenDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvModularKitchenDescription, "field 'tvModularKitchenDescription'"), R.id.tvModularKitchenDescription, "field 'tvModularKitchenDescription'", TextView.class);
        // For each clickable view, the same object becomes the typed field, the saved reference
        // and the click source; the wardrobe view below is handled the same way.
        View view = Utils.findRequiredView(source, R.id.tvExploreModularKitchen, "field 'tvExploreModularKitchen' and method 'exploreKitchenClicked'");
        this.viewExploreKitchen = view;
        target.tvExploreModularKitchen = Utils.castView(view, R.id.tvExploreModularKitchen, "field 'tvExploreModularKitchen'", TextView.class);
        view.setOnClickListener(new ExploreKitchenClickListener(target));
        target.imvModularWardrobe = Utils.castView(Utils.findRequiredView(source, R.id.imvModularWardrobe, "field 'imvModularWardrobe'"), R.id.imvModularWardrobe, "field 'imvModularWardrobe'", ImageView.class);
        target.tvModularWardrobeTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvModularWardrobeTitle, "field 'tvModularWardrobeTitle'"), R.id.tvModularWardrobeTitle, "field 'tvModularWardrobeTitle'", TextView.class);
        target.tvModularWardrobeDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvModularWardrobeDescription, "field 'tvModularWardrobeDescription'"), R.id.tvModularWardrobeDescription, "field 'tvModularWardrobeDescription'", TextView.class);
        // The field name tvExploreWardrobeKitchen differs from the id tvExploreModularWardrobe;
        // the id argument is what must match the layout.
        View view2 = Utils.findRequiredView(source, R.id.tvExploreModularWardrobe, "field 'tvExploreWardrobeKitchen' and method 'exploreWardrobeClicked'");
        this.viewExploreWardrobe = view2;
        target.tvExploreWardrobeKitchen = Utils.castView(view2, R.id.tvExploreModularWardrobe, "field 'tvExploreWardrobeKitchen'", TextView.class);
        view2.setOnClickListener(new ExploreWardrobeClickListener(target));
        target.tvThinkModularTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvThinkModularTitle, "field 'tvThinkModularTitle'"), R.id.tvThinkModularTitle, "field 'tvThinkModularTitle'", TextView.class);
        target.tvThinkModularDescription = Utils.castView(Utils.findRequiredView(source, R.id.tvThinkModularDescription, "field 'tvThinkModularDescription'"), R.id.tvThinkModularDescription, "field 'tvThinkModularDescription'", TextView.class);
        target.progressWheel = Utils.castView(Utils.findRequiredView(source, R.id.progressWheel, "field 'progressWheel'"), R.id.progressWheel, "field 'progressWheel'", ProgressWheel.class);
        target.root = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'", LinearLayout.class);
        // linUspConatiner reads R.id.linUspContainer; showData appends benefit items to this
        // container.
        target.linUspConatiner = Utils.castView(Utils.findRequiredView(source, R.id.linUspContainer, "field 'linUspConatiner'"), R.id.linUspContainer, "field 'linUspConatiner'", LinearLayout.class);
    }

    /** Releases the bound views and click listeners so the old layout can be collected. */
    @Override
    public void unbind() {
        // Nulling target first makes any later unbind call return at the null check, so the saved
        // views below are dereferenced only once.
        ModularSolutionFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        // These fourteen lines mirror the fields assigned in the constructor; keep the two lists
        // in step when adding a binding.
        target.toolbar = null;
        target.imvModularKitchen = null;
        target.tvModularKitchenTitle = null;
        target.tvModularKitchenDescription = null;
        target.tvExploreModularKitchen = null;
        target.imvModularWardrobe = null;
        target.tvModularWardrobeTitle = null;
        target.tvModularWardrobeDescription = null;
        target.tvExploreWardrobeKitchen = null;
        target.tvThinkModularTitle = null;
        target.tvThinkModularDescription = null;
        target.progressWheel = null;
        target.root = null;
        target.linUspConatiner = null;
        // Removing the listeners breaks the view-to-fragment references the constructor created
        // through the two click listener objects.
        this.viewExploreKitchen.setOnClickListener(null);
        this.viewExploreKitchen = null;
        this.viewExploreWardrobe.setOnClickListener(null);
        this.viewExploreWardrobe = null;
    }
}
