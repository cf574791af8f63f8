/*
 * Screen-visit source for a department: event_source is "departments" and the id is stored under
 * category_id, the same key the category source uses. Equal instances need the same class and
 * matching ids, and hashing follows the id.
 */
package com.app.pepperfry.lms.models.screenvisit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.pepperfry.lms.models.screenvisit.base.ScreenVisitSource;
import com.google.gson.annotations.SerializedName;

public final class DepartmentScreenVisitSource extends ScreenVisitSource {

    @SerializedName("category_id")
    private final String categoryId;

    public DepartmentScreenVisitSource(String categoryId) {
        super("departments");
        this.categoryId = categoryId;
    }

    @NonNull
    @Override
    public final String toString() {
        // For id "7" this gives "DepartmentSVAnalyticsSource(categoryId=7)".
        StringBuilder builder = new StringBuilder("DepartmentSVAnalyticsSource(categoryId=");
        builder.append(this.categoryId);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A category screen-visit source with the same id is still unequal, because the type test
        // fails first.
        if (obj instanceof DepartmentScreenVisitSource) {
            return ch.qos.logback.core.net.ssl.b.f(this.categoryId, ((DepartmentScreenVisitSource) obj).categoryId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null id hashes to 0 instead of throwing.
        String str = this.categoryId;
        return str == null ? 0 : str.hashCode();
    }
}
