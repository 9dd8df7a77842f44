/*
 * An immutable description of a theme that can cross Android component boundaries as a Parcel.
 * writeToParcel and the protected constructor must handle the seven fields in one shared order,
 * with ints and strings interleaved, because a Parcel carries no field names.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.NorbeLor.forecastpro.mobileappdevta.state.StateKind;

public class NotificationThemeModel implements Parcelable {
    public final int id;
    public final String title;
    public final String sourceSetPath;
    public final String preview;
    public final int type;
    /**
     * Expected to hold one of the StateKind values 0, 1 or 2. The IntDef is only checked by lint,
     * not at runtime.
     */
    @StateKind
    public final int vipType;
    public final String tag;

    /**
     * The parameter order differs from the field order: type comes before preview and
     * sourceSetPath. Positional arguments must follow this signature.
     */
    public NotificationThemeModel(int id, String title, int type, String preview, String sourceSetPath, @StateKind int vipType, String tag) {
        this.id = id;
        this.title = title;
        this.sourceSetPath = sourceSetPath;
        this.preview = preview;
        this.type = type;
        this.vipType = vipType;
        this.tag = tag;
    }

    public static final Creator<NotificationThemeModel> CREATOR = new Creator<NotificationThemeModel>() {
        @Override
        public NotificationThemeModel createFromParcel(Parcel in) {
            return new NotificationThemeModel(in);
        }

        @Override
        public NotificationThemeModel[] newArray(int size) {
            return new NotificationThemeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(sourceSetPath);
        dest.writeString(preview);
        dest.writeInt(type);
        dest.writeInt(vipType);
        dest.writeString(tag);
    }

    protected NotificationThemeModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        sourceSetPath = in.readString();
        preview = in.readString();
        type = in.readInt();
        vipType = in.readInt();
        tag = in.readString();
    }
}
