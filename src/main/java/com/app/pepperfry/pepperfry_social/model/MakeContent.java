/*
 * Gson-mapped section holding a heading and a list of ContentList entries, read from the JSON keys
 * heading and list. Its hashCode delegates the list part to List.hashCode, which folds in each
 * ContentList's own hashCode in order.
 */
package com.app.pepperfry.pepperfry_social.model;


import com.google.gson.annotations.SerializedName;

import java.util.List;

import ch.qos.logback.core.net.ssl.b;

public final class MakeContent {
    @SerializedName("heading")
    private String heading;
    @SerializedName("list")
    private List<ContentList> list;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeContent)) {
            return false;
        }
        MakeContent makeContent = (MakeContent) obj;
        return b.f(this.heading, makeContent.heading) && b.f(this.list, makeContent.list);
    }

    public final String getHeading() {
        return this.heading;
    }

    public final List<ContentList> getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        // Heading must be non-null, since its hashCode is called directly, while a null list adds
        // 0; for example, heading "A" (hash 65) with a null list gives 65 * 31 = 2015.
        int hashCode = this.heading.hashCode() * 31;
        List<ContentList> contentLists = this.list;
        // A non-null list calls ContentList.hashCode on every element, so each element needs a
        // non-null heading as well.
        return hashCode + (contentLists == null ? 0 : contentLists.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MakeContent(heading=");
        builder.append(this.heading);
        builder.append(", list=");
        // Nested entries print through ContentList.toString, giving output such as
        // MakeContent(heading=A, list=[ContentList(image=..., heading=..., list=[...])]).
        return builder.append(this.list).append(')').toString();
    }
}
