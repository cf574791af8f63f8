/*
 * Holds the views of the GST form: the edtGstRegComp and edtGstRegNum inputs, each paired with the
 * error text of the same suffix, a save text, the note texts, and an included layout bound through
 * LayoutTransparentBinding.
 */
package com.app.pepperfry.databinding;

import com.app.pepperfry.common.view.widgets.PfEditText;
import com.app.pepperfry.common.view.widgets.PfTextView;

/**
 * View binding of layout fragment_cart_gstin_redesign, the GST details screen: the fragment looks
 * its views up and hands them in.
 */
public final class FragmentGstinBinding {
    public final PfTextView btnSave;
    public final LayoutTransparentBinding clTransparent;
    public final PfEditText edtGstRegComp;
    public final PfEditText edtGstRegNum;
    public final PfTextView errorGstRegComp;
    public final PfTextView errorGstRegNum;
    public final PfTextView tvAddGstDetails;
    public final PfTextView tvNote;
    public final PfTextView tvNoteTitle;

    /**
     * There is no root field, no getRoot and no lookup here. The nine references are stored
     * exactly as passed, with no null check, so the fragment must find every view before calling
     * this.
     */
    public FragmentGstinBinding(PfTextView btnSave, LayoutTransparentBinding clTransparent, PfEditText edtGstRegComp,
                                PfEditText edtGstRegNum, PfTextView errorGstRegComp, PfTextView errorGstRegNum,
                                PfTextView tvAddGstDetails, PfTextView tvNote, PfTextView tvNoteTitle) {
        this.btnSave = btnSave;
        this.clTransparent = clTransparent;
        this.edtGstRegComp = edtGstRegComp;
        this.edtGstRegNum = edtGstRegNum;
        this.errorGstRegComp = errorGstRegComp;
        this.errorGstRegNum = errorGstRegNum;
        this.tvAddGstDetails = tvAddGstDetails;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
    }
}
