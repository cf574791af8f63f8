/*
 * Container fragment that keeps its own stack of screens in childFragmentContainer, using the
 * child fragment manager. newInstance sets a root fragment, which onCreate adds as the first
 * stacked entry. addFragment replaces the visible child and counts stacked entries in stackDepth,
 * and popFragment pops while more than one entry remains. Back presses go to the visible child
 * when it implements BackPressListener, and each back-stack change refreshes that child's
 * user-visible hint. The inherited tracking hooks do nothing here.
 */
package com.app.pepperfry.common.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.pepperfry.R;
import com.app.pepperfry.common.util.BackPressListener;
import com.app.pepperfry.main.MainActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class StackManagerFragment extends BaseFragment implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener, BackPressListener {
    public FragmentManager childManager;
    public int errorCount;
    /**
     * Guards against adding the root a second time.
     */
    public boolean initialized;
    public Fragment rootFragment;
    /**
     * Number of entries this fragment has pushed onto the child back stack; it also names each
     * entry.
     */
    public int stackDepth;

    public StackManagerFragment() {
        this.initialized = false;
    }

    public static StackManagerFragment newInstance(Fragment fragment) {
        StackManagerFragment stackManager = new StackManagerFragment();
        // The root is kept only in a field, not in arguments, so an instance rebuilt by the system
        // through the default constructor has no root.
        stackManager.rootFragment = fragment;
        return stackManager;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment fragment;
        FragmentManager manager = this.childManager;
        if (manager == null) {
            fragment = null;
        } else {
            fragment = manager.findFragmentById(R.id.childFragmentContainer);
        }
        if (fragment != null) {
            // After each push or pop, the visible child's hint is set to match whether it is
            // actually visible.
            fragment.setUserVisibleHint(fragment.isVisible());
        }
    }

    @Override
    public final boolean onBackPressed() {
        FragmentManager manager = this.getChildFragmentManager();
        boolean handled = false;
        Fragment fragment = manager.findFragmentById(R.id.childFragmentContainer);
        // Returns false when there is no child or the child does not handle back, which leaves the
        // caller to handle it.
        if (fragment instanceof BackPressListener) {
            handled = ((BackPressListener) fragment).onBackPressed();
        }

        return handled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.getActivity();
        super.onCreate(savedInstanceState);
        FragmentManager manager = this.getChildFragmentManager();
        this.childManager = manager;
        manager.addOnBackStackChangedListener( this);
        if (StackManagerFragment.this.initialized) return;
        Fragment root = this.rootFragment;
        if (root != null) {
            this.addFragment(root, true);
            StackManagerFragment.this.initialized = true;
            return;
        }

        // With no root, as after the system rebuilds this fragment, the host is finished and
        // MainActivity is started again with CLEAR_TOP and SINGLE_TOP; the cast requires the host
        // to be a MainActivity.
        if (this.getActivity() == null) return;
        MainActivity activity = ((MainActivity) this.getActivity());
        activity.finish();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.fade_out);
    }

    @Override
    public final void onStart() {
        try {
            // Exceptions from the superclass start are caught and discarded.
            super.onStart();
        } catch(Exception e) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A kept instance gets a new child manager each time its activity is recreated.
        if (this.childManager != this.getChildFragmentManager()) {
            this.childManager = this.getChildFragmentManager();
            this.childManager.addOnBackStackChangedListener(this);
        }
    }

    public final void addFragment(Fragment fragment, boolean addToStack) {
        try {
            if (this.getActivity() == null) return;
            if (this.childManager == null) {
                FragmentManager manager = this.getChildFragmentManager();
                this.childManager = manager;
                manager.addOnBackStackChangedListener( this);
            }

            FragmentManager manager = this.childManager;
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            if (addToStack) {
                // Each entry is named after the depth before the push, so the first entry is named
                // "0" and the next "1".
                transaction.addToBackStack(this.stackDepth + "" );
                StackManagerFragment.this.stackDepth++;
            }

            // Fade animations apply when entering and exiting; pops use none.
            transaction.setCustomAnimations(R.anim.screen_fade_in, R.anim.screen_fade_out, 0, 0);
            transaction.replace(R.id.childFragmentContainer, fragment);

            // A finishing activity gets no commit. commitAllowingStateLoss lets the commit run
            // after state has been saved, and the change can then be lost on restore.
            if (this.getActivity().isFinishing()) return;
            transaction.commitAllowingStateLoss();
        } catch(Exception e) {
            // Any failure is logged to Crashlytics, and the fragment is not added.
            FirebaseCrashlytics.getInstance().recordException(((Throwable) e));
        }
    }

    public final boolean popFragment() {
        boolean popped = true;
        // The root entry is never popped: a depth of 1 or less returns false.
        if (this.stackDepth <= 1) {
            popped = false;
            return popped;
        }

        try {
            // When the real back stack holds one entry or fewer, the counter is reset to 1 instead
            // of popping. Example: stackDepth 3 with 1 real entry gives depth 1 and returns false.
            if (this.getChildFragmentManager().getBackStackEntryCount() <= 1) {
                StackManagerFragment.this.stackDepth = 1;
                return false;
            }

            // popBackStack is asynchronous, so the visible child changes after this returns, while
            // the counter drops at once.
            this.getChildFragmentManager().popBackStack();
            --StackManagerFragment.this.stackDepth;
        } catch(IllegalStateException e) {
            // State-loss errors are counted in errorCount as well as logged.
            ++this.errorCount;
            FirebaseCrashlytics.getInstance().recordException(((Throwable) e));
            return false;
        } catch(Exception e) {
            FirebaseCrashlytics.getInstance().recordException(((Throwable) e));
            return false;
        }

        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_stack_manager;
    }

    @Override
    public final void setScreenVisitType() {
    }

    @Override
    public final void trackScreenTitle() {
    }
}
