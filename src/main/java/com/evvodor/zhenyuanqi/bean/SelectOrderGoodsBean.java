/*
 * Holds an order's goods with a top-level fee string. Each DataBean carries an id, name, price
 * string, num, image, asale_status and a select flag, and select is the only field with a setter.
 * DataBean implements Android's Parcelable, so items can be put into a Parcel. For that, its
 * Parcel constructor and writeToParcel must keep the same field order. fee and price are strings,
 * so totals need parsing.
 */
package com.evvodor.zhenyuanqi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SelectOrderGoodsBean {

    private String fee;
    private List<DataBean> data;

    public String getFee() {
        return fee;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private int id;
        private String good_name;
        private String price;
        private int num;
        private String image;
        private int asale_status;
        private int select;

        /**
         * Leaves every field at its default, 0 or null.
         */
        public DataBean() {
        }

        /**
         * Reads int id, string good_name, string price, int num, string image, int asale_status,
         * then int select, mirroring writeToParcel exactly. For example, reading price before
         * good_name would swap the two with no error, because both are strings.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            good_name = in.readString();
            price = in.readString();
            num = in.readInt();
            image = in.readString();
            asale_status = in.readInt();
            select = in.readInt();
        }

        /**
         * Android finds this field by name to rebuild items, so it must stay public static final
         * and be named CREATOR.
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

        @Override
        public int describeContents() {
            // A return of 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the layout the Parcel constructor reads back. A new field must go at
            // the same position in both methods, or every later read shifts.
            dest.writeInt(id);
            dest.writeString(good_name);
            dest.writeString(price);
            dest.writeInt(num);
            dest.writeString(image);
            dest.writeInt(asale_status);
            dest.writeInt(select);
        }

        public int getId() {
            return id;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }

        public String getImage() {
            return image;
        }

        public int getAsale_status() {
            return asale_status;
        }

        public int getSelect() {
            return select;
        }

        /**
         * select is written to the parcel, so a selection made before parceling survives the trip.
         */
        public void setSelect(int select) {
            this.select = select;
        }
    }
}
