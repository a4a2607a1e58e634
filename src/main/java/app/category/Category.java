/*
 * Model for one category: display name, image URL and id, used by CategoryAdapter and its click
 * listener. It implements Parcelable, and writeToParcel and the Parcel constructor must keep the
 * same field order (name, imageUrl, id), or the fields come back swapped.
 */
package app.category;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {

    public String name;
    public String imageUrl;
    public String id;

    /**
     * The Parcelable framework uses CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Leaves all fields null; callers assign them directly.
     */
    public Category() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so null fields are restored as null by
        // readValue.
        dest.writeValue(name);
        dest.writeValue(imageUrl);
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Category(Parcel in) {
        this.name = (String) in.readValue(String.class.getClassLoader());
        this.imageUrl = (String) in.readValue(String.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
    }
}
