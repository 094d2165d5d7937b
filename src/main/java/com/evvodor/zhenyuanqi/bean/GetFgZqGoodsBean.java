/*
 * Wraps a list of goods entries that are Parcelable, so one entry can be written to a Parcel and
 * rebuilt on the other side. writeToParcel and the Parcel constructor form a pair: the constructor
 * must read the same fields, with the same types, in the same order the writer wrote them.
 * Everything else here is a plain read-only holder, apart from two setters on the entry.
 */
package com.evvodor.zhenyuanqi.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class GetFgZqGoodsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodInfoBean> good_info;

        public List<GoodInfoBean> getGood_info() {
            return good_info;
        }

        public static class GoodInfoBean implements Parcelable {

            private String good_name;
            private String price;
            private int curr_num;
            private String market_price;
            private String image;
            private int id;
            private int select;

            /**
             * Needed because declaring the Parcel constructor stops Java from adding a default
             * one. The DataBean subclass in GetGoodsBean calls this constructor implicitly through
             * its own default constructor.
             */
            public GoodInfoBean() {
            }

            /**
             * Reads string, string, int, string, string, int, int. A new field must go in at the
             * same position here and in writeToParcel, or every later field is read from the wrong
             * slot.
             */
            protected GoodInfoBean(Parcel in) {
                good_name = in.readString();
                price = in.readString();
                curr_num = in.readInt();
                market_price = in.readString();
                image = in.readString();
                id = in.readInt();
                select = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(good_name);
                dest.writeString(price);
                dest.writeInt(curr_num);
                dest.writeString(market_price);
                dest.writeString(image);
                dest.writeInt(id);
                dest.writeInt(select);
            }

            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcelable looks this up to rebuild entries. createFromParcel always builds a
             * GoodInfoBean, so a subclass that inherits this field comes back as the base type.
             */
            public static final Creator<GoodInfoBean> CREATOR = new Creator<GoodInfoBean>() {
                @Override
                public GoodInfoBean createFromParcel(Parcel in) {
                    return new GoodInfoBean(in);
                }

                @Override
                public GoodInfoBean[] newArray(int size) {
                    return new GoodInfoBean[size];
                }
            };

            public String getGood_name() {
                return good_name;
            }

            public String getPrice() {
                return price;
            }

            public int getCurr_num() {
                return curr_num;
            }

            public void setCurr_num(int curr_num) {
                this.curr_num = curr_num;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getImage() {
                return image;
            }

            public int getId() {
                return id;
            }

            public int getSelect() {
                return select;
            }

            /**
             * select and curr_num are the only mutable fields. Both are parceled, so changes made
             * before writing survive the trip.
             */
            public void setSelect(int select) {
                this.select = select;
            }
        }
    }
}
