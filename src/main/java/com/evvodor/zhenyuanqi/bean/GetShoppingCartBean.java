/*
 * Models a shopping cart: a data object with an is_all_live int and a list of goods. Each
 * GoodListsBean holds an id, name, two price strings, an image, a quantity, a select flag and
 * is_register. GoodListsBean implements Android's Parcelable so a cart item can be put into a
 * Parcel, for example an Intent extra. For that to work, writeToParcel and the Parcel constructor
 * must handle the same fields in the same order. num and select have setters, so quantity and
 * selection can change on the loaded item.
 */
package com.evvodor.zhenyuanqi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetShoppingCartBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int is_all_live;
        private List<GoodListsBean> good_lists;

        public int getIs_all_live() {
            return is_all_live;
        }

        public List<GoodListsBean> getGood_lists() {
            return good_lists;
        }

        public static class GoodListsBean implements Parcelable {

            private int good_id;
            private String good_name;
            private String price;
            private String market_price;
            private String image;
            private int num;
            private int select;
            private int is_register;

            /**
             * Leaves every field at its default, 0 or null.
             */
            public GoodListsBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: one int, four
             * strings, then three ints. Swapping two reads of the same type would silently put
             * values in the wrong fields. Swapping an int read with a string read would misalign
             * every read after it.
             */
            protected GoodListsBean(Parcel in) {
                good_id = in.readInt();
                good_name = in.readString();
                price = in.readString();
                market_price = in.readString();
                image = in.readString();
                num = in.readInt();
                select = in.readInt();
                is_register = in.readInt();
            }

            /**
             * Android finds this field by name to rebuild items from a Parcel, so it must stay
             * public static final and be named CREATOR.
             */
            public static final Creator<GoodListsBean> CREATOR = new Creator<GoodListsBean>() {
                @Override
                public GoodListsBean createFromParcel(Parcel in) {
                    return new GoodListsBean(in);
                }

                @Override
                public GoodListsBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new GoodListsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // A return of 0 means the parcel carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order defines the layout that the Parcel constructor reads back. For
                // example, an item with good_id 7 and num 2 is written as 7, good_name, price,
                // market_price, image, 2, select, is_register. Add any new field at the same
                // position in both methods.
                dest.writeInt(good_id);
                dest.writeString(good_name);
                dest.writeString(price);
                dest.writeString(market_price);
                dest.writeString(image);
                dest.writeInt(num);
                dest.writeInt(select);
                dest.writeInt(is_register);
            }

            public int getGood_id() {
                return good_id;
            }

            public String getGood_name() {
                return good_name;
            }

            public String getPrice() {
                return price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getImage() {
                return image;
            }

            public int getNum() {
                return num;
            }

            /**
             * Quantity and selection are the only mutable fields, and both are written to the
             * parcel, so edits made before parceling survive it.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public int getIs_register() {
                return is_register;
            }
        }
    }
}
