/*
 * Accepts a date only when it lies within a fixed range with both ends included. The range can be
 * written to a Parcel and rebuilt from one, so an equal validator comes back after parcelling.
 */
package com.dradarex.base.utils.ui.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Arrays;

public class DateValidatorFromTo implements CalendarConstraints.DateValidator {

    private final long fromPoint;
    private final long toPoint;

    private DateValidatorFromTo(long fromPoint
            , long toPoint) {
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
    }

    public static DateValidatorFromTo fromTo(long fromPoint, long toPoint) {
        return new DateValidatorFromTo(fromPoint, toPoint);
    }

    @Override
    public boolean isValid(long point) {
        // Both bounds are inclusive; with from 10 and to 20, the points 10 and 20 pass while 21
        // fails.
        return point >= fromPoint && point <= toPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: from first, then to.
        dest.writeLong(fromPoint);
        dest.writeLong(toPoint);
    }

    public static final Parcelable.Creator<DateValidatorFromTo> CREATOR =
            new Parcelable.Creator<DateValidatorFromTo>() {
                public DateValidatorFromTo createFromParcel(Parcel source) {
                    // Java evaluates arguments left to right, so the first long read becomes
                    // fromPoint.
                    return new DateValidatorFromTo(source.readLong()
                            , source.readLong());
                }
                public DateValidatorFromTo[] newArray(int size) {
                    return new DateValidatorFromTo[size];
                }
            };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof DateValidatorFromTo)) {
            return false;
        }

        DateValidatorFromTo that = (DateValidatorFromTo) object;
        return fromPoint == that.fromPoint && toPoint == that.toPoint;
    }

    @Override
    public int hashCode() {
        // The two longs are boxed into an array so the hash covers both bounds.
        return Arrays.hashCode(new Object[] {fromPoint, toPoint});
    }

}
