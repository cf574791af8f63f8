package com.app.pepperfry.user.login_v2.presentation.ui.fragments

import com.app.pepperfry.kbase.extensions.hasText

class ValidEmailHandler(
    private val fragment: SignInFragment,
) : (String) -> Unit {

    override fun invoke(input: String) {
        // An error shows only when hasText holds, and the input itself is passed to
        // showInputError.
        if (input.hasText()) {
            fragment.showInputError(input)
        }
    }
}
