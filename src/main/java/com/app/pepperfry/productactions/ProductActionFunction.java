/*
 * Post-processes one emitted network response in one of two ways, chosen by kind. Kind 0 drops the
 * given product ids from the shared cart store and passes the CartResponse through. Any other kind
 * bolds each match of a search term in the auto-suggest names. Both branches return the same
 * response object they received, so the function only adds side effects and spans and never
 * replaces the value flowing down the stream. What context and extra hold depends on kind.
 */
package com.app.pepperfry.productactions;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import ch.qos.logback.core.net.ssl.b;

import com.app.pepperfry.common.util.CustomTypefaceSpan;
import com.app.pepperfry.kbase.extensions.KBaseExtensions;
import com.app.pepperfry.productactions.models.CartResponse;
import com.app.pepperfry.search.models.AutoSuggestModel;
import com.app.pepperfry.search.models.AutoSuggestResponse;
import com.app.pepperfry.search.vm.SearchViewModel;
import com.app.pepperfry.util.ProductFilterState;

import java.util.ArrayList;

import kotlin.Unit;

public final class ProductActionFunction implements io.reactivex.functions.Function
{
    /**
     * For kind 0 this is the ProductActionsViewModel; for any other kind it is the search term
     * String.
     */
    public final Object context;

    /**
     * For kind 0 this is the String array of product ids; for any other kind it is the
     * SearchViewModel.
     */
    public final Object extra;

    /**
     * Selects the branch in apply: 0 takes the cart path, and every other value takes the
     * suggestion path.
     */
    public final int kind;

    @Override
    public final Object apply(Object value)
    {
        int kind = this.kind;
        int index = 0;

        switch (kind) {
            // Removes the given products from the store and passes the response on
            case 0: {
                ProductActionsViewModel viewModel = (ProductActionsViewModel)this.context;
                String[] products = (String[])this.extra;
                CartResponse response = (CartResponse)value;
                b.j(viewModel, "this$0");
                b.j(products, "$products");
                b.j(response, "it");
                // The store is reached through the view model and shared, so removals here are
                // seen by every holder of it.
                ProductFilterState store = viewModel.cartStore;
                int length = products.length;
                while (index < length) {
                    String product = products[index];
                    store.observables.remove(product);
                    ++index;
                }
                // The count is recomputed once after all removals, so it matches the collection
                // even when some ids were absent or repeated.
                store.observableCount = store.observables.size();
                return response;
            }
            // Marks every occurrence of the search term in the suggestions in bold
            default: {
                String term = (String)this.context;
                SearchViewModel searchViewModel = (SearchViewModel)this.extra;
                AutoSuggestResponse response = (AutoSuggestResponse)value;
                b.j(term, "$term");
                b.j(searchViewModel, "this$0");
                b.j(response, "response");

                ArrayList<AutoSuggestModel> suggestions = response.getAutoSuggest();
                // A response with no suggestion list passes on unchanged.
                if (suggestions != null) {
                    // An empty list gets one entry built from the term itself, so the typed text
                    // still appears as a suggestion.
                    if (!KBaseExtensions.isNotEmptyList(suggestions))
                        suggestions.add(new AutoSuggestModel(term, true, 6));

                    ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(suggestions, 10));
                    for (AutoSuggestModel suggestion : suggestions) {
                        String name = suggestion.getName();
                        if (name == null)
                            name = "";

                        SpannableStringBuilder builder = new SpannableStringBuilder(name);
                        // Matching ignores case. For name "Wooden Sofa Set" and term "sofa", the
                        // first hit is at 7 and the span covers 7 to 11; the next search, from 11,
                        // finds nothing and ends the loop.
                        if (kotlin.text.StringsKt.contains(name, term, true)) {
                            int start = kotlin.text.StringsKt.indexOf(name, term, 0, true);

                            do {
                                builder.setSpan(new CustomTypefaceSpan(Typeface.DEFAULT_BOLD), start, term.length() + start, 34);
                                // The next search starts after the current match, so matches never
                                // overlap.
                                start = kotlin.text.StringsKt.indexOf(name, term, term.length() + start, true);
                            } while (start != -1);
                        }

                        SpannableString spanString = SpannableString.valueOf(builder);
                        b.i(spanString, "valueOf(spannableString)");
                        // The spanned text is stored on the model itself, so callers see the bold
                        // text through the returned response.
                        suggestion.spanString = spanString;
                        results.add(Unit.INSTANCE);
                    }
                }
                return response;
            }
        }
    }

    public ProductActionFunction(Object context,
                                 Object extra,
                                 int kind)
    {
        this.kind = kind;
        this.context = context;
        this.extra = extra;
    }
}
