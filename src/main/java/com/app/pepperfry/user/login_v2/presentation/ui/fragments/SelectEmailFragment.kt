package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.app.pepperfry.R
import com.app.pepperfry.buy_on_phone.vm.SwitchedCallback
import com.app.pepperfry.databinding.FragmentSelectEmailIdV2Binding
import com.app.pepperfry.kbase.extensions.loadImage
import com.app.pepperfry.main.MainDependencies
import com.app.pepperfry.user.login_v2.data.model.domain.MultipleEmailData
import com.app.pepperfry.user.login_v2.presentation.ui.callbacks.LoginNavigationCallback
import com.app.pepperfry.user.login_v2.presentation.ui.fragments.enums.LoginStep
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Fragment for selecting between multiple emails associated with a phone number.
 * When user enter a number which is associated with multiple email id's then on the basis of that
 * number, this fragment will call.
 * This lets user select any one email from the list offered.
 */
internal class SelectEmailFragment : BaseLoginFragment<FragmentSelectEmailIdV2Binding>(), View.OnClickListener {
    /** email radio button ids to check the selected */
    private val radioIds = ArrayList<Int>()

    private var title: String = ""
    private var mobile: String = ""
    /**
     * Holds the current selection; this is the value Continue submits.
     */
    private var email: String = ""

    /** List of multiple email data for selection. Used to populate the email radio group. */
    private var emailList: ArrayList<MultipleEmailData>? = ArrayList<MultipleEmailData>()

    /** View cache, cleared when the view is destroyed. */
    private var selectedItems = mutableMapOf<Any, Any>()

    /** Callback interface for navigation events. */
    var callback: LoginNavigationCallback? = null
    override fun getLayoutResId(): Int = R.layout.fragment_select_email_id_v2

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments keep the defaults; the title falls back to the preferred-account
        // prompt.
        arguments?.let { args ->
            title = args.getString("title", getString(R.string.hey_which_account_do_you_prefer)
            )
            mobile = args.getString("mobile", "")
            email = args.getString("email", "")
            args.getString("name", "")
            // A missing key leaves emailList null, so no email options are built.
            emailList = args.getSerializable("email_list") as ArrayList<MultipleEmailData>?
        }

        binding.layoutEmailSelection.tvTitle.text = title
        val bannerURL = MainDependencies.viewModel.getStaticConfig()?.signupBanner
        binding.ivBanner.loadImage(bannerURL, false)

        emailList?.let { emailList ->
            val emailData = emailList.toMutableList()
            // Preselects the first previously used email; with none, email keeps the passed
            // argument until a button is tapped.
            email = emailData.firstOrNull { it.previouslyLogin == true }?.email ?: email
            binding.layoutEmailSelection.rbPreviousEmail.setText(email)
            binding.layoutEmailSelection.rbPreviousEmail.setOnClickListener(this@SelectEmailFragment)
            val layoutInflater = LayoutInflater.from(requireContext())
            // the previously used email is already shown separately
            emailData.removeIf { it.previouslyLogin == true }
            emailData.forEach { emailItem ->
                layoutInflater.inflate(
                    R.layout.item_select_multiple_email,
                    null
                ).let {
                    val childRb = it as MaterialRadioButton
                    // Each inflated button gets a fresh id so onClick can match it against
                    // radioIds.
                    childRb.id = View.generateViewId()
                    childRb.isChecked = false
                    childRb.text = emailItem.email
                    childRb.setOnClickListener(this@SelectEmailFragment)
                    // Buttons are added under rgEmails so that clearCheck unchecks them all at
                    // once.
                    binding.layoutEmailSelection.rgEmails.addView(childRb)
                    radioIds.add(childRb.id)
                }
            }
        }
        // for get help / skip button
        binding.btnGetHelp.setOnClickListener(this)
        binding.layoutEmailSelection.btnContinue.setOnClickListener(this)
        // The success and failure of the Continue request arrive through these two LiveData.
        observeLiveData(
            loginViewModel.emailResult,
            SelectEmailResultHandler(this@SelectEmailFragment)
        )
        observeLiveData(
            loginViewModel.toastMessage,
            SelectEmailDismissHandler(this@SelectEmailFragment)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun clearCachedViews() {
        selectedItems.clear()
    }

    /**
     * A tap only updates email; the request goes out only on Continue.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.btnGetHelp -> {
                callback?.onNavigate(LoginStep.GET_HELP, null)
            }

            binding.layoutEmailSelection.btnContinue -> {
                if (email.isEmpty()) return
                androidx.core.content.res.f.A(loginViewModel.loadingState)
                // Sends whichever email is currently selected; nothing is sent while it is empty.
                val disposable = loginViewModel.userRepo.linkMobileAndEmail(email, mobile)
                    .subscribeOn(loginViewModel.scheduler.io())
                    .observeOn(loginViewModel.scheduler.ui())
                    .doFinally { androidx.core.content.res.f.n(loginViewModel.loadingState) }
                    .subscribe(
                        SwitchedCallback(loginViewModel, 13),
                        { loginViewModel.toastMessage.value = it.message }
                    )
                // Tracked in the view model's composite disposable rather than in the fragment's.
                loginViewModel.disposables.add(disposable)
            }

            binding.layoutEmailSelection.rbPreviousEmail -> {
                email = binding.layoutEmailSelection.rbPreviousEmail.text.toString()
                // Checking the previous email unchecks every generated button in rgEmails.
                if (binding.layoutEmailSelection.rbPreviousEmail.isChecked)
                    binding.layoutEmailSelection.rgEmails.clearCheck()
                // Returns so that the generated-id check below is skipped.
                return
            }
        }


        if (view.id in radioIds) {
            // Picking a generated button unchecks the previous-email button explicitly.
            binding.layoutEmailSelection.rbPreviousEmail.isChecked = false
            // Takes the text of the tapped button as the selection.
            radioIds.forEach {
                if (view.id == it) {
                    email =
                        binding.root.findViewById<RadioButton>(it).text.toString()
                    return
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the cache is emptied once the view is gone.
        clearCachedViews()
    }
}
