/*
 * Gson-mapped block holding a heading and a list of image strings, read from the JSON keys heading
 * and image_list. equals, hashCode and toString each cover both fields, heading first.
 */
package com.app.pepperfry.pepperfry_social.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class TopPost {
    @SerializedName("heading")
    private String heading;
    @SerializedName("image_list")
    private List<String> imageList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopPost)) {
            return false;
        }
        TopPost topPost = (TopPost) obj;
        return b.f(this.heading, topPost.heading) && b.f(this.imageList, topPost.imageList);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final List<String> getImageList() {
        return this.imageList;
    }

    @Override
    public int hashCode() {
        // Heading must be non-null, while a null imageList adds 0; for example, heading "A" with
        // imageList ["x"] gives 65 * 31 + (31 + 120) = 2166.
        int hashCode = this.heading.hashCode() * 31;
        List<String> list = this.imageList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TopPost(heading=");
        builder.append(this.heading);
        builder.append(", imageList=");
        // Output looks like TopPost(heading=A, imageList=[x]), and a null list prints as null.
        return builder.append(this.imageList).append(')').toString();
    }
}
