package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details

import com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models.BfcQuestionModel

/**
 * Stores the chosen value for its question and marks only the chosen option as checked.
 */
class SingleChoiceSelectedCoroutine (
private val viewModel: FreeConsultationDetailsViewModel,
private val choice: BfcQuestionModel.BfcSelectionModel
) {
    operator fun invoke() {
        // Overwrites any earlier answer, so a single-choice question always holds exactly one
        // value.
        viewModel.fieldMap[choice.questionId] = listOf(choice.selection)
        // With no selected form, the answer is still stored but no option is marked.
        viewModel.selectedForm()?.questions?.get(choice.questionPosition)?.options?.forEachIndexed { i, option ->
        option.checked = i == choice.optionPosition
    }
    }
}
