/*
 * Pairs a question's position with its question id in a value object whose two final fields are
 * set once in the constructor, with equality and hashing over both so instances can be compared or
 * used as keys.
 */
package com.app.pepperfry.omnichannel.forms.bookfreeconsultation.details.models;


import ch.qos.logback.core.net.ssl.b;

public final class BfcDetailsQuestionModel {
    public final int position;
    public final String questionId;

    public BfcDetailsQuestionModel(int position, String questionId) {
        this.position = position;
        this.questionId = questionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("BFCDetailsQuestionModel(position=");
        sb.append(this.position);
        sb.append(", questionId=");
        return sb.append(this.questionId).append(')').toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BfcDetailsQuestionModel)) {
            return false;
        }
        BfcDetailsQuestionModel bfcDetailsQuestionModel = (BfcDetailsQuestionModel) other;
        // The position is compared first as a plain int check, and questionId is consulted only
        // when the positions match.
        if (this.position != bfcDetailsQuestionModel.position) {
            return false;
        }
        return b.f(this.questionId, bfcDetailsQuestionModel.questionId);
    }

    public int hashCode() {
        // The hash is position times 31 plus the id's hash, where a null id adds 0; for position 2
        // and a null id this gives 62.
        int hashCode = this.position * 31;
        String questionId = this.questionId;
        return hashCode + (questionId == null ? 0 : questionId.hashCode());
    }
}
