/*
 * Draws a social sign-up page model into SocialSignUpFragment. It clears earlier errors, reveals
 * the scroll container, copies texts and the background image into views, gives three
 * RecyclerViews fresh adapters, and sets up three dropdowns and the terms link. Every view is
 * fetched through fragment.findCachedViewById and cast to its widget type, so a lookup that yields
 * null or another type makes the cast throw. The fragment's writeToUsUrl field is the only
 * fragment state this code writes. Calling it again rebuilds the adapters and replaces the spinner
 * and link listeners.
 */
package com.app.pepperfry.pepperfry_social.fragment

import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.app.pepperfry.R
import com.app.pepperfry.ViewIds
import com.app.pepperfry.cart.fragment.cart_fragments.CartFragmentDualClickListener
import com.app.pepperfry.common.view.widgets.MaterialSpinnerGrayArrow
import com.app.pepperfry.common.view.widgets.PfButton
import com.app.pepperfry.common.view.widgets.PfTextView
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.kbase.extensions.show
import com.app.pepperfry.pepperfry_social.adapter.CommunityAdapter
import com.app.pepperfry.pepperfry_social.adapter.PerkAdapter
import com.app.pepperfry.pepperfry_social.adapter.PostAdapter
import com.app.pepperfry.pepperfry_social.model.PfSocialModel

class SocialRenderDataFunction(val fragment: SocialSignUpFragment) : (PfSocialModel) -> Unit {
    override fun invoke(it: PfSocialModel) {
        // Runs first so error marks from an earlier attempt are gone before new content is drawn;
        // the scroll container is made visible right after.
        fragment.clearErrors()
        (fragment.findCachedViewById(ViewIds.nestedSvSocial) as NestedScrollView).show()
        (fragment.findCachedViewById(ViewIds.tvSocialSignup) as PfTextView).text = it.signupButtonText
        (fragment.findCachedViewById(ViewIds.btnSubmit) as PfButton).text = it.submitButtonText
        (fragment.findCachedViewById(ViewIds.tvSignupHeading) as PfTextView).text = it.formHeading
        (fragment.findCachedViewById(ViewIds.tvSignupSubHeading) as PfTextView).text = it.formSubHeading
        (fragment.findCachedViewById(ViewIds.ivSocial) as ImageView).loadImage(it.backgroundImage, false)
        (fragment.findCachedViewById(ViewIds.tvHeadTitle) as PfTextView).text = it.heading
        (fragment.findCachedViewById(ViewIds.tvSubHeader) as PfTextView).text = it.subHeading
        (fragment.findCachedViewById(ViewIds.tvPerksHeading) as PfTextView).text = it.responsibilityTab.heading
        // A null perk list skips this block, leaving rvPerks with whatever adapter it had before;
        // inside let, it names the list and shadows the model parameter.
        val perkList = it.responsibilityTab.listItem
        perkList?.let {
            val adapter = PerkAdapter()
            (fragment.findCachedViewById(ViewIds.rvPerks) as RecyclerView).adapter = adapter
            // toList() hands the adapter a new list rather than the model's own collection.
            adapter.submitList(it.toList())
        }
        (fragment.findCachedViewById(ViewIds.tvCommunityHeading) as PfTextView).text = it.makeContent.heading
        // Same pattern as the perks: a null list keeps the old adapter, and a non-null one gets a
        // new CommunityAdapter on every render.
        val communityList = it.makeContent.list
        communityList?.let {
            val adapter = CommunityAdapter()
            (fragment.findCachedViewById(ViewIds.rvCommunity) as RecyclerView).adapter = adapter
            adapter.submitList(it.toList())
        }
        (fragment.findCachedViewById(ViewIds.tvGotQuestions) as PfTextView).text = it.gotQuestionText
        (fragment.findCachedViewById(ViewIds.tvWriteToUs) as PfTextView).text = it.writeUsText
        // The email is saved on the fragment and the link text is then read back from that field,
        // so the two match after this step.
        fragment.writeToUsUrl = it.communityEmail
        (fragment.findCachedViewById(ViewIds.tvWriteToUsLink) as PfTextView).text = fragment.writeToUsUrl
        (fragment.findCachedViewById(ViewIds.tvPostHeading) as PfTextView).text = it.topPost.heading
        // Top posts follow the same null check; an empty list still installs a new PostAdapter
        // that shows nothing.
        val postList = it.topPost.imageList
        postList?.let {
            val adapter = PostAdapter()
            (fragment.findCachedViewById(ViewIds.rvPost) as RecyclerView).adapter = adapter
            adapter.submitList(it.toList())
        }

        // gender spinner view
        if (fragment.activity != null) {
            (fragment.findCachedViewById(ViewIds.spinnerGender) as MaterialSpinnerGrayArrow).hint =
                fragment.context?.getString(R.string.gender)
            // The enclosing activity check matters because requireContext() below throws once the
            // fragment is detached; when it is skipped, the spinner keeps its old adapter and
            // listener.
            var mGenderOptions = it.genderOptions
            // A null option list becomes an empty ArrayList, so the !! below cannot fail; for
            // example, genderOptions = null gives a spinner with zero entries that still shows the
            // gender hint.
            if (it.genderOptions == null)
                mGenderOptions = arrayListOf()
            // ArrayAdapter shows each option's toString() as the row text, laid out with
            // item_spinner_dropdown_social.
            val arrayAdapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_spinner_dropdown_social,
                mGenderOptions!!
            )
            (fragment.findCachedViewById(ViewIds.spinnerGender) as MaterialSpinnerGrayArrow).setAdapter(arrayAdapter)
            (fragment.findCachedViewById(ViewIds.spinnerGender) as MaterialSpinnerGrayArrow)
                .setDropDownBackgroundResource(R.drawable.border_color_grey_no_top_2dp_radious)
            (fragment.findCachedViewById(ViewIds.spinnerGender) as MaterialSpinnerGrayArrow).onItemClickListener =
                SpinnerItemClickListener(fragment, 0)
        }
        (fragment.findCachedViewById(ViewIds.tvSocailMediaHeading) as PfTextView).text = it.socialMediaHeading


        // no of followers spinner view
        if (fragment.activity != null) {
            (fragment.findCachedViewById(ViewIds.spinnerNumOfFollowers) as MaterialSpinnerGrayArrow).hint =
                fragment.context?.getString(R.string.num_of_followers)
            // The followers dropdown repeats the gender steps; its click listener takes only the
            // fragment, while gender and category also pass 0.
            var mFollowersOptions = it.followersOptions
            if (it.followersOptions == null)
                mFollowersOptions = arrayListOf()
            val arrayAdapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_spinner_dropdown_social,
                mFollowersOptions!!
            )
            (fragment.findCachedViewById(ViewIds.spinnerNumOfFollowers) as MaterialSpinnerGrayArrow).setAdapter(arrayAdapter)
            (fragment.findCachedViewById(ViewIds.spinnerNumOfFollowers) as MaterialSpinnerGrayArrow)
                .setDropDownBackgroundResource(R.drawable.border_color_grey_no_top_2dp_radious)
            (fragment.findCachedViewById(ViewIds.spinnerNumOfFollowers) as MaterialSpinnerGrayArrow).onItemClickListener =
                NumOfFollowersItemClickListener(fragment);
        }

        // category spinner view
        if (fragment.activity != null) {
            (fragment.findCachedViewById(ViewIds.spinnerCategory) as MaterialSpinnerGrayArrow).hint =
                fragment.context?.getString(R.string.select_category)
            // Category options get the same null-to-empty fallback, dropdown layout and background
            // as the other two spinners.
            var mCategoryOptions = it.categoryOptions
            if (it.categoryOptions == null)
                mCategoryOptions = arrayListOf()
            val arrayAdapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_spinner_dropdown_social,
                mCategoryOptions!!
            )
            (fragment.findCachedViewById(ViewIds.spinnerCategory) as MaterialSpinnerGrayArrow).setAdapter(arrayAdapter)
            (fragment.findCachedViewById(ViewIds.spinnerCategory) as MaterialSpinnerGrayArrow)
                .setDropDownBackgroundResource(R.drawable.border_color_grey_no_top_2dp_radious)
            (fragment.findCachedViewById(ViewIds.spinnerCategory) as MaterialSpinnerGrayArrow).onItemClickListener =
                CategoryItemClickListener(fragment, 0)
        }
        (fragment.findCachedViewById(ViewIds.cbTermsConditions) as CheckBox).text = it.termsConditionText
        (fragment.findCachedViewById(ViewIds.tvTermsConditionsLink) as PfTextView).text = it.termsConditionLinkText
        (fragment.findCachedViewById(ViewIds.tvTermsConditionsLink) as PfTextView).setOnClickListener(
            CartFragmentDualClickListener(
                it.termsConditionLinkUrl,
                fragment,
                3,
            )
        )
    }
}
