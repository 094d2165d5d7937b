/*
 * A list of goods entries, each Parcelable so that a list can pass between components in a Bundle
 * or Intent. The Parcel constructor reads fields in exactly the order writeToParcel writes them:
 * four strings, then id and select. Adding or reordering a field must change both places the same
 * way, or values land in the wrong fields.
 */
package com.evvodor.zhenyuanqi.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class GetDCGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private String good_name;
        private String price;
        private String image;
        private String desc;
        private int id;
        /**
         * select is the only field with a setter and is carried through parceling, so a selection
         * survives being passed.
         */
        private int select;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            good_name = in.readString();
            price = in.readString();
            image = in.readString();
            desc = in.readString();
            id = in.readInt();
            select = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(good_name);
            dest.writeString(price);
            dest.writeString(image);
            dest.writeString(desc);
            dest.writeInt(id);
            dest.writeInt(select);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR is the static field that Parcelable requires, and it builds each entry through
         * the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getGood_name() {
            return good_name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
