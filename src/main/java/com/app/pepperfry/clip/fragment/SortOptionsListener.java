/*
 * Applies a choice from the sort bottom sheet to the clip screen. It stores the option on the view
 * model, shows its label and sends a "Sort by" event through TagManagerHelper and an af_sort_by
 * event through AppsFlyer. It then marks the fragment for a forced refresh and schedules a reload
 * of the clips. A null binding stops the flow after the view model is updated, before any label,
 * event or reload.
 */
package com.app.pepperfry.clip.fragment;

import android.os.Handler;
import android.os.Looper;


import com.app.pepperfry.application.PfApplication;
import com.app.pepperfry.clip.vm.ClipViewModel;
import com.app.pepperfry.common.analytics.AppsFlyerTracker;
import com.app.pepperfry.common.analytics.TagManagerHelper;
import com.app.pepperfry.databinding.ClipFragmentBinding;
import com.app.pepperfry.filter.SortOption;
import com.app.pepperfry.filter.fragment.SortBottomSheetFragment;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Objects;

public final class SortOptionsListener implements SortBottomSheetFragment.SortListener {

    public final ClipFragment fragment;

    public SortOptionsListener(ClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSortSelected(SortOption sortOptions) {
        ch.qos.logback.core.net.ssl.b.j(sortOptions, "sortOptions");
        ClipFragment clipFragment = this.fragment;
        ClipFragment.Companion factory = ClipFragment.Companion;
        ClipViewModel viewModel = clipFragment.getViewModel();
        // Throws if getViewModel() returned null, before any state has changed.
        Objects.requireNonNull(viewModel);
        // sortOrder is set before the binding check, so it stays set even when the method then
        // throws for a null binding.
        viewModel.sortOrder = sortOptions;
        ClipFragmentBinding binding = this.fragment.binding;
        if (binding != null) {
            binding.tvSortType.setText(sortOptions.getSort());
            ClipFragment.ClipTracker tracker = this.fragment.getTracker();
            String sort = sortOptions.getSort();
            Objects.requireNonNull(tracker);
            TagManagerHelper.sendEvent(PfApplication.instance.getApplicationContext(), "Sort by", "CLIP", sort, "CLIP");
            HashMap<String, Object> hashMap = new HashMap<>();
            // af_option carries the same sort label text that tvSortType shows.
            hashMap.put("af_option", sort);
            AppsFlyerLib.getInstance().logEvent(AppsFlyerTracker.appContext, "af_sort_by", hashMap);
            // The follow-up on the fragment runs 200 ms later on the main looper, after the label
            // and both events above. As a tag does, it asks for the listing's top once rendered.
            clipFragment.forceRefresh = true;
            new Handler(Looper.getMainLooper()).postDelayed(() -> clipFragment.reloadClips(true, false), 200L);
            return;
        }
        // Reached only when binding is null.
        ch.qos.logback.core.net.ssl.b.w("binding");
        throw null;
    }
}
