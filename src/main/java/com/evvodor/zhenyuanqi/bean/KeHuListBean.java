/*
 * Lists entries as a top-level array. Each entry has a witmed_id, a name, the sex and age ints,
 * the birthday and tel strings, and an is_report int. Age and birthday are stored separately, and
 * nothing here derives one from the other, so the two can disagree.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class KeHuListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int witmed_id;
        private String name;
        private int sex;
        private int age;
        private String birthday;
        private String tel;
        private int is_report;

        public int getWitmed_id() {
            return witmed_id;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getTel() {
            return tel;
        }

        public int getIs_report() {
            return is_report;
        }
    }
}
