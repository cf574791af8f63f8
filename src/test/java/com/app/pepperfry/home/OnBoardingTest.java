package com.app.pepperfry.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.app.pepperfry.R;
import com.app.pepperfry.home.ui.OnBoardingActivity;
import com.app.pepperfry.user.login_v2.presentation.ui.bottomsheets.AuthenticationBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Onboarding: skip closes it with the SKIP result; log in opens the sign-in sheet and keeps onboarding open.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    @Test
    public void skipEndsOnboardingWithTheSkipResult() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.findViewById(R.id.tvSkip).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(OnBoardingActivity.OnBoardingResult.SKIP,
                shadowOf(activity).getResultIntent().getSerializableExtra("l_result"));
    }

    @Test
    public void logInOpensTheSignInSheetAndKeepsOnboardingOpen() {
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        activity.findViewById(R.id.tvLoginBtn).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof AuthenticationBottomSheet);
        assertTrue(!activity.isFinishing());
    }
}
