/*
 * Gson request body describing one item to add to the cart, with quantity, parent and attribute
 * codes, rental fields and an lms_data object.
 */
package com.app.pepperfry.productactions.models;

import com.google.gson.annotations.SerializedName;

public final class CartItemRequest
{
    @SerializedName("lms_data")
    private Object lmsData;

    @SerializedName("id")
    private String id;

    @SerializedName("is_rental")
    private Boolean isRental;

    @SerializedName("parent_id")
    private String parentId;

    /**
     * As a primitive int, the quantity is always present in the body and never null.
     */
    @SerializedName("qty")
    private int qty;

    @SerializedName("super_attribute_code")
    private String superAttributeCode;

    /**
     * Boxed, so unlike qty it can be null.
     */
    @SerializedName("tenure")
    private Integer tenure;

    /**
     * The no-argument form asks for a single unit and leaves every other field null.
     */
    public CartItemRequest()
    {
        this.id = null;
        this.qty = 1;
        this.parentId = null;
        this.superAttributeCode = null;
        this.isRental = null;
        this.tenure = null;
        this.lmsData = null;
    }

    public CartItemRequest(String id, int qty, String parentId, String superAttributeCode, Boolean isRental, Integer tenure, Object lmsData)
    {
        this.id = id;
        this.qty = qty;
        this.parentId = parentId;
        this.superAttributeCode = superAttributeCode;
        this.isRental = isRental;
        this.tenure = tenure;
        this.lmsData = lmsData;
    }
}
