/*
 * Holds one question-and-answer entry taken from a Gson-parsed response and lets it move between
 * Android components as a Parcelable. The seven string fields are fixed at construction, and so is
 * the downvote count; the upvote count and the customer's upvote flag can change through setters.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order: first seven
 * strings, then three nullable integers, each preceded by a presence flag. equals, hashCode and
 * toString cover all ten fields, so calling a setter changes the object's equality and hash.
 */
package com.app.pepperfry.vip.models.QNA;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class QuestionAnswersData implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; the work is
     * delegated to ParcelCreator.
     */
    public static final Creator<QuestionAnswersData> CREATOR = new ParcelCreator();

    @SerializedName("question_id")
    private final String questionId;

    @SerializedName("customer_name")
    private final String customerName;

    @SerializedName("question")
    private final String question;

    @SerializedName("customer_id")
    private final String customerId;


    @SerializedName("profile_image")
    private final String profileImage;


    @SerializedName("answer")
    private final String answer;
    @SerializedName("sku_id")
    private final String skuId;
    /**
     * Number of upvotes for the answer.
     */

    @SerializedName("upvote_count")
    private Integer upvoteCount;
    /**
     * Has no setter, unlike the two upvote fields, so it keeps whatever value the constructor or
     * parsing gave it.
     */
    @SerializedName("downvote_count")
    private final Integer downvoteCount;
    /**
     * Not final and paired with setIsUpvotedByCustomer; the no-argument constructor starts it at 0
     * rather than null.
     */
    @SerializedName("is_upvoted_by_customer")
    private Integer isUpvotedByCustomer;

    /**
     * Takes every field in declaration order; createFromParcel passes the values it reads in this
     * same order.
     */
    public QuestionAnswersData(String questionId, String customerName, String question, String customerId, String profileImage, String answer, String skuId, Integer upvoteCount, Integer downvoteCount, Integer isUpvotedByCustomer) {
        this.questionId = questionId;
        this.customerName = customerName;
        this.question = question;
        this.customerId = customerId;
        this.profileImage = profileImage;
        this.answer = answer;
        this.skuId = skuId;
        this.upvoteCount = upvoteCount;
        this.downvoteCount = downvoteCount;
        this.isUpvotedByCustomer = isUpvotedByCustomer;
    }

    @Override
    public String toString() {
        return "QuestionAnswersData(questionId=" + questionId + ", customerName=" + customerName + ", question=" + question + ", customerId=" + customerId + ", profileImage=" + profileImage + ", answer=" + answer + ", skuId=" + skuId + ", upvoteCount=" + upvoteCount + ", downvoteCount=" + downvoteCount + ", isUpvotedByCustomer=" + isUpvotedByCustomer + ')';
    }

    /**
     * The strings start null, but the three counts start at 0. A parcel written from this object
     * therefore carries flag 1 and value 0 for each count, not the single null flag.
     */
    public QuestionAnswersData() {
        this(null, null, null, null, null, null, null, 0, 0, 0);
    }

    /**
     * Answer to the customer's question.
     */
    public final String getAnswer() {
        return this.answer;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Checks the ten fields in declaration order after the identity and type tests, returning
        // false at the first field that does not match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionAnswersData)) {
            return false;
        }
        QuestionAnswersData questionAnswersData = (QuestionAnswersData) o;
        if (!ch.qos.logback.core.net.ssl.b.f(questionId, questionAnswersData.questionId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(customerName, questionAnswersData.customerName)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(question, questionAnswersData.question)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(customerId, questionAnswersData.customerId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(profileImage, questionAnswersData.profileImage)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(answer, questionAnswersData.answer)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(skuId, questionAnswersData.skuId)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(upvoteCount, questionAnswersData.upvoteCount)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(downvoteCount, questionAnswersData.downvoteCount)) {
            return false;
        }
        if (!ch.qos.logback.core.net.ssl.b.f(isUpvotedByCustomer, questionAnswersData.isUpvotedByCustomer)) {
            return false;
        }
        return true;
    }

    /**
     * SKU ID
     */

    public final String getSkuId() {
        return this.skuId;
    }

    /**
     * Number of upvotes for the answer.
     */

    public final Integer getUpvoteCount() {
        return this.upvoteCount;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order, multiplying the running total by 31 before
        // each addition and counting null as 0; a default-constructed object hashes to 0, because
        // Integer 0 also hashes to 0.
        String str = this.questionId;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.customerName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.question;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customerId;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.profileImage;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.answer;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.skuId;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num = this.upvoteCount;
        int hashCode8 = (hashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.downvoteCount;
        int hashCode9 = (hashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.isUpvotedByCustomer;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode9 + i;
    }

    /**
     * Whether the customer has upvoted the answer; 0 by default.
     */
    public final Integer getIsUpvotedByCustomer() {
        return this.isUpvotedByCustomer;
    }

    /**
     * Changes a field covered by equals and hashCode, so an instance stored as a key in a
     * hash-based collection must be removed before this call and added back after it.
     */
    public final void setUpvoteCount(Integer num) {
        this.upvoteCount = num;
    }

    /**
     * Has the same effect on equality and hashing as setUpvoteCount.
     */
    public final void setIsUpvotedByCustomer(Integer num) {
        this.isUpvotedByCustomer = num;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The seven strings are written first and directly, since writeString accepts null.
        out.writeString(this.questionId);
        out.writeString(this.customerName);
        out.writeString(this.question);
        out.writeString(this.customerId);
        out.writeString(this.profileImage);
        out.writeString(this.answer);
        out.writeString(this.skuId);
        // Each nullable count is written as a flag, followed by its value only when the count is
        // present: 5 becomes 1 then 5, and null becomes a single 0. createFromParcel reads the
        // flag first to learn whether a value follows.
        if (this.upvoteCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.upvoteCount);
        }
        if (this.downvoteCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.downvoteCount);
        }
        if (this.isUpvotedByCustomer == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isUpvotedByCustomer);
        }
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; reading in any other
     * order would shift every later value.
     */
    public static final class ParcelCreator implements Creator<QuestionAnswersData> {
        @Override
        public QuestionAnswersData createFromParcel(Parcel parcel) {
            Integer num;
            Integer num2;
            Integer num3;
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            // A flag of 0 means writeToParcel saw null and wrote no value, so nothing more is read
            // for this count.
            if (parcel.readInt() == 0) {
                num = null;
            } else {
                num = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                num2 = null;
            } else {
                num2 = Integer.valueOf(parcel.readInt());
            }
            if (parcel.readInt() == 0) {
                num3 = null;
            } else {
                num3 = Integer.valueOf(parcel.readInt());
            }
            return new QuestionAnswersData(readString, readString2, readString3, readString4, readString5, readString6, readString7, num, num2, num3);
        }

        @Override
        public QuestionAnswersData[] newArray(int i) {
            return new QuestionAnswersData[i];
        }
    }
}
