/*
 * Carries one staff record under data, next to a response code and message. All fields are private
 * with getters only, so they are set reflectively. A missing data object leaves getData() null,
 * and callers must check it before reading the record.
 */
package com.evvodor.zhenyuanqi.bean;

public class StaffDetailBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text fields such as dates, the id card value and the image locations are kept as raw
         * strings; nothing here parses or validates them.
         */
        private String staff_no;
        private String real_name;
        private String mobile;
        private String id_card;
        private String position;
        private String skill_tags;
        private String entry_date;
        /**
         * status, gender and role_id are ints, so absent keys read back as 0 and cannot be told
         * apart from a 0 that was sent.
         */
        private int status;
        private int gender;
        private int role_id;
        private String head_image;
        private String id_card_front;
        private String id_card_back;
        private String health_img;

        public String getStaff_no() {
            return staff_no;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId_card() {
            return id_card;
        }

        public String getPosition() {
            return position;
        }

        public String getSkill_tags() {
            return skill_tags;
        }

        public String getEntry_date() {
            return entry_date;
        }

        public int getStatus() {
            return status;
        }

        public int getGender() {
            return gender;
        }

        public int getRole_id() {
            return role_id;
        }

        public String getHead_image() {
            return head_image;
        }

        public String getId_card_front() {
            return id_card_front;
        }

        public String getId_card_back() {
            return id_card_back;
        }

        public String getHealth_img() {
            return health_img;
        }
    }
}
