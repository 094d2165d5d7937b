/*
 * Holds a three-level tree of mutable values with no logic of its own: the outer object keeps an
 * int code, a String msg and a DataBean, the DataBean keeps one ShopInfoBean, and the ShopInfoBean
 * keeps 58 private fields. Reading a shop value takes getData().getShop_info() followed by that
 * field's getter. Either link returns null until its setter has been called, so a caller must
 * check both before going deeper. Every setter stores its argument unchanged and every getter
 * returns the stored value or reference, with no validation, copying or cross-field checks.
 */
package com.evvodor.zhenyuanqi.bean;

/**
 * The three fields are independent, so any combination of code, msg and data can be held together,
 * and nothing here ties data being present to a particular code value.
 */
public class GetApplyShopDetailBean {

    /**
     * A primitive int, so it reads 0 until setCode runs, and there is no unset state distinct from
     * 0.
     */
    private int code;
    /**
     * Null until set, and getMsg returns it unchanged, so a caller that prints or compares it must
     * handle null.
     */
    private String msg;
    /**
     * Null until setData runs, which is the first of the two null checks a caller needs before
     * reaching any shop field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Overwrites the previous code with no check, so only the last value passed is kept.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made through it are seen
     * by every holder of this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which puts the whole chain back into its unset state for later getData calls.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer GetApplyShopDetailBean
     * instance, and its only state is one ShopInfoBean reference.
     */
    public static class DataBean {

        private ShopInfoBean shop_info;

        /**
         * Null until setShop_info runs, so a chained call such as getData().getShop_info().getId()
         * throws NullPointerException if either link is missing.
         */
        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        /**
         * Stores the reference as given, so later changes to that ShopInfoBean object remain
         * visible through this holder.
         */
        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        /**
         * A static nested class whose 58 fields are each reached only through their own getter and
         * setter. With no constructor declared, the default no-argument one leaves every int at 0
         * and every reference at null.
         */
        public static class ShopInfoBean {

            /**
             * Int fields such as id, sex and status have no range check, so any int, including a
             * negative one, is stored and read back as given.
             */
            private int id;
            /**
             * String fields keep their text exactly as set, with no trimming or format check.
             * order_id and id are separate fields, and nothing here keeps them consistent.
             */
            private String order_id;
            private String real_name;
            private int sex;
            private String mobile;
            private String phone;
            private String join_time;
            /**
             * id_card and id_card_p are separate Strings, and neither setter reads or changes the
             * other.
             */
            private String id_card;
            /**
             * The shg_ ids are ints while shg_province_name, shg_city_name and shg_area_name are
             * Strings. Each of the six is set on its own, so an id and its name can disagree.
             */
            private int shg_province_id;
            private int shg_city_id;
            private int shg_area_id;
            /**
             * shg_address and shg_address_p are separate fields with no link between them in this
             * class.
             */
            private String shg_address;
            private int house_owner_type;
            private String lease_term;
            private String shg_area;
            /**
             * is_jianying, is_sign_agreement and has_license are ints rather than booleans, so
             * values other than 0 and 1 can be stored and read back unchanged.
             */
            private int is_jianying;
            private int is_sign_agreement;
            /**
             * Declared as Object, so any runtime type can be stored here. A caller must check with
             * instanceof before casting, and a wrong cast throws ClassCastException.
             */
            private Object sign_unagreement_remark;
            private int has_license;
            /**
             * license_img, house_img and door_img are plain Strings, and no method checks their
             * content or ties them to has_license.
             */
            private String license_img;
            private String house_img;
            private String door_img;
            private String house_area;
            private String nag_distance;
            /**
             * status and cancle_status are independent ints, and the class enforces no allowed
             * combination of the two.
             */
            private int status;
            private int cancle_status;
            /**
             * Like check_uid, recheck_uid, cancle_time, cancle_check_time and cancle_check_uid
             * below, this field has no declared type beyond Object and is null until set.
             */
            private Object cancle_reject_reason;
            private Object check_uid;
            /**
             * check_username is a String while check_uid above is an Object. The two are set
             * separately, and so are recheck_uid and recheck_username.
             */
            private String check_username;
            private Object recheck_uid;
            private String recheck_username;
            private Object cancle_time;
            private Object cancle_check_time;
            private Object cancle_check_uid;
            private String social_credit_code;
            private String register_date;
            private String company_name;
            /**
             * company_provice, company_city and company_area are ints, while
             * company_province_name, company_city_name and company_area_name are Strings. The
             * class never derives one from the other.
             */
            private int company_provice;
            private int company_city;
            private String company_address;
            private int company_area;
            /**
             * The _p variants (real_name_p, phone_p, id_card_p, company_name_p, company_address_p,
             * shg_address_p) are plain Strings stored beside their unsuffixed counterparts, and no
             * method copies or compares them.
             */
            private String real_name_p;
            private String phone_p;
            private String id_card_p;
            /**
             * if_backadd and can_jxhg are ints with no range check, read back exactly as stored.
             */
            private int if_backadd;
            private String company_name_p;
            private String company_address_p;
            private String shg_address_p;
            private int can_jxhg;
            private String shg_province_name;
            private String shg_city_name;
            private String shg_area_name;
            private String company_province_name;
            private String company_city_name;
            private String company_area_name;
            /**
             * shop_level and display_upgrade are ints that read 0 until set, and nothing here
             * relates one to the other.
             */
            private int shop_level;
            private int display_upgrade;
            /**
             * reject_reason is a String while cancle_reject_reason is an Object, and the two are
             * distinct fields.
             */
            private String reject_reason;

            /**
             * Getters in this class return the field directly. For String and Object fields, that
             * is the same reference the setter received.
             */
            public int getDisplay_upgrade() {
                return display_upgrade;
            }

            /**
             * Setters overwrite the field without checking the previous value, so calling one
             * twice keeps only the last value.
             */
            public void setDisplay_upgrade(int display_upgrade) {
                this.display_upgrade = display_upgrade;
            }

            public String getCheck_username() {
                return check_username;
            }

            public void setCheck_username(String check_username) {
                this.check_username = check_username;
            }

            public String getRecheck_username() {
                return recheck_username;
            }

            public void setRecheck_username(String recheck_username) {
                this.recheck_username = recheck_username;
            }

            public int getShop_level() {
                return shop_level;
            }

            public void setShop_level(int shop_level) {
                this.shop_level = shop_level;
            }

            /**
             * Returns 0 both when the id was never set and when it was set to 0, so the two cases
             * cannot be told apart here.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            /**
             * Returns whatever int was stored, since the class fixes no set of allowed values.
             */
            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getJoin_time() {
                return join_time;
            }

            public void setJoin_time(String join_time) {
                this.join_time = join_time;
            }

            public String getId_card() {
                return id_card;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public int getShg_province_id() {
                return shg_province_id;
            }

            public void setShg_province_id(int shg_province_id) {
                this.shg_province_id = shg_province_id;
            }

            public int getShg_city_id() {
                return shg_city_id;
            }

            public void setShg_city_id(int shg_city_id) {
                this.shg_city_id = shg_city_id;
            }

            public int getShg_area_id() {
                return shg_area_id;
            }

            public void setShg_area_id(int shg_area_id) {
                this.shg_area_id = shg_area_id;
            }

            public String getShg_address() {
                return shg_address;
            }

            public void setShg_address(String shg_address) {
                this.shg_address = shg_address;
            }

            public int getHouse_owner_type() {
                return house_owner_type;
            }

            public void setHouse_owner_type(int house_owner_type) {
                this.house_owner_type = house_owner_type;
            }

            public String getLease_term() {
                return lease_term;
            }

            public void setLease_term(String lease_term) {
                this.lease_term = lease_term;
            }

            public String getShg_area() {
                return shg_area;
            }

            public void setShg_area(String shg_area) {
                this.shg_area = shg_area;
            }

            public int getIs_jianying() {
                return is_jianying;
            }

            public void setIs_jianying(int is_jianying) {
                this.is_jianying = is_jianying;
            }

            public int getIs_sign_agreement() {
                return is_sign_agreement;
            }

            public void setIs_sign_agreement(int is_sign_agreement) {
                this.is_sign_agreement = is_sign_agreement;
            }

            /**
             * Returns the stored Object as is. For example, if the Integer 5 was stored, an
             * Integer comes back, and casting it to String throws ClassCastException.
             */
            public Object getSign_unagreement_remark() {
                return sign_unagreement_remark;
            }

            public void setSign_unagreement_remark(Object sign_unagreement_remark) {
                this.sign_unagreement_remark = sign_unagreement_remark;
            }

            /**
             * Reads has_license alone, and nothing compares it with license_img being null or
             * non-null.
             */
            public int getHas_license() {
                return has_license;
            }

            public void setHas_license(int has_license) {
                this.has_license = has_license;
            }

            public String getLicense_img() {
                return license_img;
            }

            public void setLicense_img(String license_img) {
                this.license_img = license_img;
            }

            public String getHouse_img() {
                return house_img;
            }

            public void setHouse_img(String house_img) {
                this.house_img = house_img;
            }

            public String getDoor_img() {
                return door_img;
            }

            public void setDoor_img(String door_img) {
                this.door_img = door_img;
            }

            public String getHouse_area() {
                return house_area;
            }

            public void setHouse_area(String house_area) {
                this.house_area = house_area;
            }

            public String getNag_distance() {
                return nag_distance;
            }

            public void setNag_distance(String nag_distance) {
                this.nag_distance = nag_distance;
            }

            /**
             * Returns the stored int, or 0 if setStatus was never called, so an unset status looks
             * the same as an explicit 0.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getCancle_status() {
                return cancle_status;
            }

            public void setCancle_status(int cancle_status) {
                this.cancle_status = cancle_status;
            }

            public Object getCancle_reject_reason() {
                return cancle_reject_reason;
            }

            public void setCancle_reject_reason(Object cancle_reject_reason) {
                this.cancle_reject_reason = cancle_reject_reason;
            }

            /**
             * Returns an Object while getCheck_username returns a String, so a caller reading both
             * must treat their types separately.
             */
            public Object getCheck_uid() {
                return check_uid;
            }

            public void setCheck_uid(Object check_uid) {
                this.check_uid = check_uid;
            }

            public Object getRecheck_uid() {
                return recheck_uid;
            }

            public void setRecheck_uid(Object recheck_uid) {
                this.recheck_uid = recheck_uid;
            }

            public Object getCancle_time() {
                return cancle_time;
            }

            public void setCancle_time(Object cancle_time) {
                this.cancle_time = cancle_time;
            }

            public Object getCancle_check_time() {
                return cancle_check_time;
            }

            public void setCancle_check_time(Object cancle_check_time) {
                this.cancle_check_time = cancle_check_time;
            }

            public Object getCancle_check_uid() {
                return cancle_check_uid;
            }

            public void setCancle_check_uid(Object cancle_check_uid) {
                this.cancle_check_uid = cancle_check_uid;
            }

            public String getSocial_credit_code() {
                return social_credit_code;
            }

            public void setSocial_credit_code(String social_credit_code) {
                this.social_credit_code = social_credit_code;
            }

            public String getRegister_date() {
                return register_date;
            }

            public void setRegister_date(String register_date) {
                this.register_date = register_date;
            }

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            /**
             * Returns the int id only. The matching text is read separately through
             * getCompany_province_name, and the two may not match.
             */
            public int getCompany_provice() {
                return company_provice;
            }

            public void setCompany_provice(int company_provice) {
                this.company_provice = company_provice;
            }

            public int getCompany_city() {
                return company_city;
            }

            public void setCompany_city(int company_city) {
                this.company_city = company_city;
            }

            public String getCompany_address() {
                return company_address;
            }

            public void setCompany_address(String company_address) {
                this.company_address = company_address;
            }

            public int getCompany_area() {
                return company_area;
            }

            public void setCompany_area(int company_area) {
                this.company_area = company_area;
            }

            /**
             * Reads the _p field only and never falls back to real_name when this value is null.
             */
            public String getReal_name_p() {
                return real_name_p;
            }

            public void setReal_name_p(String real_name_p) {
                this.real_name_p = real_name_p;
            }

            public String getPhone_p() {
                return phone_p;
            }

            public void setPhone_p(String phone_p) {
                this.phone_p = phone_p;
            }

            public String getId_card_p() {
                return id_card_p;
            }

            public void setId_card_p(String id_card_p) {
                this.id_card_p = id_card_p;
            }

            public int getIf_backadd() {
                return if_backadd;
            }

            public void setIf_backadd(int if_backadd) {
                this.if_backadd = if_backadd;
            }

            public String getCompany_name_p() {
                return company_name_p;
            }

            public void setCompany_name_p(String company_name_p) {
                this.company_name_p = company_name_p;
            }

            public String getCompany_address_p() {
                return company_address_p;
            }

            public void setCompany_address_p(String company_address_p) {
                this.company_address_p = company_address_p;
            }

            public String getShg_address_p() {
                return shg_address_p;
            }

            public void setShg_address_p(String shg_address_p) {
                this.shg_address_p = shg_address_p;
            }

            /**
             * Returns the stored int with no interpretation, or 0 when it was never set.
             */
            public int getCan_jxhg() {
                return can_jxhg;
            }

            public void setCan_jxhg(int can_jxhg) {
                this.can_jxhg = can_jxhg;
            }

            public String getShg_province_name() {
                return shg_province_name;
            }

            public void setShg_province_name(String shg_province_name) {
                this.shg_province_name = shg_province_name;
            }

            public String getShg_city_name() {
                return shg_city_name;
            }

            public void setShg_city_name(String shg_city_name) {
                this.shg_city_name = shg_city_name;
            }

            public String getShg_area_name() {
                return shg_area_name;
            }

            public void setShg_area_name(String shg_area_name) {
                this.shg_area_name = shg_area_name;
            }

            public String getCompany_province_name() {
                return company_province_name;
            }

            public void setCompany_province_name(String company_province_name) {
                this.company_province_name = company_province_name;
            }

            public String getCompany_city_name() {
                return company_city_name;
            }

            public void setCompany_city_name(String company_city_name) {
                this.company_city_name = company_city_name;
            }

            public String getCompany_area_name() {
                return company_area_name;
            }

            public void setCompany_area_name(String company_area_name) {
                this.company_area_name = company_area_name;
            }

            /**
             * Returns null until setReject_reason runs, and the value is independent of status and
             * cancle_status.
             */
            public String getReject_reason() {
                return reject_reason;
            }

            public void setReject_reason(String reject_reason) {
                this.reject_reason = reject_reason;
            }
        }
    }
}
