/*
 * Lists goods as a top-level array. Each entry pairs read-only product data (id, name, price
 * string, image) with two mutable ints, curr_num and select. Because these two have setters, the
 * calling screen can keep a count and a selection on the item itself.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetRegisterGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String good_name;
        private String price;
        private String image;
        /**
         * This field and select are the only ones that can change after loading; a new object
         * starts both at 0.
         */
        private int curr_num;
        private int select;

        public int getId() {
            return id;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public int getCurr_num() {
            return curr_num;
        }

        public void setCurr_num(int curr_num) {
            this.curr_num = curr_num;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
