/*
 * Pairs the available filter groups with the filters currently applied and carries both across
 * Android components as a Parcelable. Each list is written as a presence int (0 for null, 1
 * otherwise), then its size, then every element through that element's own writeToParcel. The
 * creator reads the same sequence back through FilterMainModel.CREATOR and
 * FilterRequestModel.CREATOR, so null and empty lists come back as distinct values. Both fields
 * are public and mutable, and equals and hashCode follow the lists' contents.
 */
package com.app.pepperfry.clip.models;

import android.os.Parcel;
import android.os.Parcelable;

import ch.qos.logback.core.net.ssl.b;

import java.util.ArrayList;
import java.util.List;

public final class FilterDataModel implements Parcelable {
    /**
     * Public and reassignable; it may be null, which writeToParcel records with a 0 marker.
     */
    public List<FilterMainModel> filterMainModel;

    public List<FilterRequestModel> appliedFilterList;

    public static final Creator<FilterDataModel> CREATOR = new FilterDataModelCreator();

    public static final class FilterDataModelCreator implements Creator<FilterDataModel> {

        @Override
        public final FilterDataModel createFromParcel(Parcel parcel) {
            ArrayList<FilterMainModel> mainModels;
            int appliedIndex;
            b.j(parcel, "parcel");
            // Starts null, so a 0 marker for the second list leaves it null without a separate
            // branch.
            ArrayList<FilterRequestModel> appliedFilters = null;
            if (parcel.readInt() == 0) {
                mainModels = null;
            } else {
                int mainCount = parcel.readInt();
                mainModels = new ArrayList<>(mainCount);
                // Reads exactly mainCount elements; each nested createFromParcel consumes its own
                // data, so the next read lands on the applied-list marker.
                for (int mainIndex = 0; mainIndex != mainCount; mainIndex++) {
                    mainModels.add(FilterMainModel.CREATOR.createFromParcel(parcel));
                }
            }
            if (parcel.readInt() != 0) {
                int appliedCount = parcel.readInt();
                ArrayList<FilterRequestModel> readFilters = new ArrayList<>(appliedCount);
                for (appliedIndex = 0; appliedIndex != appliedCount; appliedIndex++) {
                    readFilters.add(FilterRequestModel.CREATOR.createFromParcel(parcel));
                }
                appliedFilters = readFilters;
            }
            // Example: the ints 0, 1 and 2 followed by two filter records give a null main list
            // and an applied list of two.
            return new FilterDataModel(mainModels, appliedFilters);
        }

        @Override
        public final FilterDataModel[] newArray(int size) {
            return new FilterDataModel[size];
        }
    }

    public FilterDataModel() {
        // The casts select the two-list constructor, and both fields start null.
        this((List) null, (List) null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterDataModel)) {
            return false;
        }
        FilterDataModel filterDataModel = (FilterDataModel) obj;
        if (!b.f(this.filterMainModel, filterDataModel.filterMainModel)) {
            return false;
        }
        if (!b.f(this.appliedFilterList, filterDataModel.appliedFilterList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<FilterMainModel> mainModels = this.filterMainModel;
        int appliedHash = 0;
        // A null list counts as 0; List.hashCode is content-based, so equal lists hash alike.
        int result = (mainModels == null ? 0 : mainModels.hashCode()) * 31;
        List<FilterRequestModel> appliedFilters = this.appliedFilterList;
        if (appliedFilters != null) {
            appliedHash = appliedFilters.hashCode();
        }
        return result + appliedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterDataModel(filterMainModel=");
        sb.append(this.filterMainModel);
        sb.append(", appliedFilterList=");
        return sb.append(this.appliedFilterList).append(')').toString();
    }

    public FilterDataModel(List<FilterMainModel> filterMainModel, List<FilterRequestModel> appliedFilterList) {
        this.filterMainModel = filterMainModel;
        this.appliedFilterList = appliedFilterList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        b.j(parcel, "out");
        List<FilterMainModel> mainModels = this.filterMainModel;
        if (mainModels == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(mainModels.size());
            // Elements must be non-null, because each one's writeToParcel is called directly.
            for (FilterMainModel mainModel : mainModels) {
                mainModel.writeToParcel(parcel, flags);
            }
        }
        List<FilterRequestModel> appliedFilters = this.appliedFilterList;
        if (appliedFilters == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // An empty list writes 1 and then 0, and it reads back as an empty list rather than
            // null.
            parcel.writeInt(appliedFilters.size());
            for (FilterRequestModel appliedFilter : appliedFilters) {
                appliedFilter.writeToParcel(parcel, flags);
            }
        }
    }
}
