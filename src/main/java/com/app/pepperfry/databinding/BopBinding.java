/*
 * Gathers the buy-on-phone sheet's views into one object, which the sheet builds after looking the
 * views up itself; there is no bind here. The nested BopFormBinding carries the form's own fields,
 * so form inputs are reached as bopForm.etEnteredName and the like. Three fields are aliases
 * assigned from the same argument as another field: formContainer with clSubmitQuery,
 * successContainer with clSubmittedQuery, and submitButton with tvSubmit. Code that switches
 * between the form and the success state can use either name and touches the same view.
 */
package com.app.pepperfry.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.pepperfry.common.view.widgets.PfTextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The buy-on-phone sheet's views (layout fragment_bop_bottom_sheet), looked up by the sheet: the form, the
 * submitted view, the chat and store links. The form's container, the submitted view and the submit button are
 * also read as formContainer, successContainer and submitButton.
 */
public final class BopBinding {
    public final BopFormBinding bopForm;
    public final PfTextView btnLocate;
    public final ConstraintLayout clChat;
    public final ConstraintLayout clChatNow;
    public final ConstraintLayout clChevron;
    public final ConstraintLayout clSubmitQuery;
    public final ConstraintLayout clSubmittedQuery;
    public final ConstraintLayout formContainer;
    public final ConstraintLayout successContainer;
    public final SimpleDraweeView imgBlinkingDot;
    public final SimpleDraweeView imgChecked;
    public final LinearLayoutCompat llExpertOnline;
    public final PfTextView tvDetailsMessage;
    public final PfTextView tvExpertOnline;
    public final PfTextView tvGetExtra;
    public final PfTextView tvName;
    public final PfTextView tvNumber;
    public final PfTextView tvSubmit;
    public final PfTextView submitButton;
    public final PfTextView tvTimeAvailable;

    /**
     * Takes seventeen arguments for twenty fields, because the three aliases have no parameter of
     * their own.
     */
    public BopBinding(BopFormBinding bopForm, PfTextView btnLocate, ConstraintLayout clChat, ConstraintLayout clChatNow,
            ConstraintLayout clChevron, ConstraintLayout clSubmitQuery, ConstraintLayout clSubmittedQuery,
            SimpleDraweeView imgBlinkingDot, SimpleDraweeView imgChecked, LinearLayoutCompat llExpertOnline,
            PfTextView tvDetailsMessage, PfTextView tvExpertOnline, PfTextView tvGetExtra, PfTextView tvName,
            PfTextView tvNumber, PfTextView tvSubmit, PfTextView tvTimeAvailable) {
        this.bopForm = bopForm;
        this.btnLocate = btnLocate;
        this.clChat = clChat;
        this.clChatNow = clChatNow;
        this.clChevron = clChevron;
        this.clSubmitQuery = clSubmitQuery;
        this.clSubmittedQuery = clSubmittedQuery;
        // The aliases are copied from the same parameters, so they cannot differ from
        // clSubmitQuery and clSubmittedQuery. The fields are final, so this holds for the
        // binding's whole life.
        this.formContainer = clSubmitQuery;
        this.successContainer = clSubmittedQuery;
        this.imgBlinkingDot = imgBlinkingDot;
        this.imgChecked = imgChecked;
        this.llExpertOnline = llExpertOnline;
        this.tvDetailsMessage = tvDetailsMessage;
        this.tvExpertOnline = tvExpertOnline;
        this.tvGetExtra = tvGetExtra;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSubmit = tvSubmit;
        // The submit button is aliased the same way: a listener set through submitButton is the
        // one on tvSubmit.
        this.submitButton = tvSubmit;
        this.tvTimeAvailable = tvTimeAvailable;
    }
}
