/*
 * Parcelable pair of a boolean flag and a string list, written as fields 2 and 3 of one
 * header-wrapped parcel record.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import adcore.ParcelableCreator;

@ParametersAreNonnullByDefault
public final class FlaggedStringList extends adparcel.BaseParcelable {
    public static final Parcelable.Creator<FlaggedStringList> CREATOR = new ParcelableCreator();

    public FlaggedStringList(boolean flag, List<String> stringList) {
        this.flagged = flag;
        this.stringList = stringList;
    }

    public final boolean flagged;
    public final List<String> stringList;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to endHeader below, so both fields are written
        // between these two calls.
        int beg = adparcelio.ParcelWriter.beginHeader(parcel, 20293);
        boolean value = this.flagged;
        // Header of field 2 with a four-byte payload.
        parcel.writeInt(262146);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(value ? 1 : 0);
        adparcelio.ParcelWriter.writeList(parcel, 3, this.stringList, false);
        adparcelio.ParcelWriter.endHeader(parcel, beg);
    }

}
