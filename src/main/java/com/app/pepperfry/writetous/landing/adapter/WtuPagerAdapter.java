/*
 * Supplies the two pages of a ViewPager2: the query form at position 0, which gets initialTab
 * under the "grvp" argument key, and the escalation form at position 1.
 */
package com.app.pepperfry.writetous.landing.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.pepperfry.writetous.escalate.EscalateFragment;
import com.app.pepperfry.writetous.query.WriteToUsQueryFragment;

public final class WtuPagerAdapter extends FragmentStateAdapter {
    public final String initialTab;

    @Override
    public int getItemCount() {
        return 2;
    }

    public WtuPagerAdapter(FragmentActivity activity, String initialTab2) {
        super(activity);
        this.initialTab = initialTab2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            Fragment fragment = new WriteToUsQueryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("grvp", this.initialTab);
            fragment.setArguments(bundle);
            return fragment;
        }
        // Any other position also yields an escalation fragment, though getItemCount only exposes
        // positions 0 and 1.
        if (position != 1) {
            return new EscalateFragment();
        }
        return new EscalateFragment();
    }
}
