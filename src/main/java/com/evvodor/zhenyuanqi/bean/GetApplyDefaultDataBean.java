/*
 * Models a response envelope made of an int code, a message and one data object holding personal,
 * location, premises and company details plus two nested number-setting blocks. Location appears
 * twice: numeric id fields sit beside matching name strings, and nothing here keeps the two
 * consistent. DefaultLbNumBean holds three min/max ranges keyed by the JSON names "1", "2" and
 * "3", while LbNumSettingBean holds a list of per-level entries, each with two min/max pairs. All
 * classes only store values through getters and setters, with no checks on any range.
 */
package com.evvodor.zhenyuanqi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetApplyDefaultDataBean {

    /**
     * Reads 0 when absent because of the int default, so a missing code looks the same as 0.
     */
    private int code;
    private String msg;
    /**
     * A single object, not a list; null when the key is absent or null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String real_name;
        /**
         * An int code with no mapping defined here; 0 when absent.
         */
        private int sex;
        private String mobile;
        private String phone;
        private String join_time;
        private String id_card;
        /**
         * Province, city and area are stored as int ids; the matching readable names live in the
         * shg_province_name, shg_city_name and shg_area_name fields further down, and changing one
         * side without the other leaves them out of step.
         */
        private int shg_province_id;
        private int shg_city_id;
        private int shg_area_id;
        /**
         * This field and the flags is_jianying, is_sign_agreement and has_license read 0 when
         * their key is missing, so absence and an explicit 0 look the same.
         */
        private int house_owner_type;
        private String lease_term;
        private String shg_area;
        private int is_jianying;
        private int is_sign_agreement;
        private int has_license;
        /**
         * The image fields are plain strings; nothing here checks their form.
         */
        private String license_img;
        private String house_img;
        private String door_img;
        private String house_area;
        private String nag_distance;
        private String social_credit_code;
        private String register_date;
        /**
         * Under field-name binding the JSON key must match this exact field name, company_provice,
         * so renaming the field changes which key fills it.
         */
        private int company_provice;
        private int company_city;
        private int company_area;
        /**
         * These three fields ending in _p form a second set beside real_name, id_card and phone;
         * this class does not relate the two sets.
         */
        private String real_name_p;
        private String id_card_p;
        private String phone_p;
        private String shg_province_name;
        private String shg_city_name;
        private String shg_area_name;
        private String company_province_name;
        private String company_city_name;
        private String company_area_name;
        private String shg_address;
        private String company_name;
        private String company_address;
        /**
         * Null when absent; holds the three ranges keyed by number.
         */
        private DefaultLbNumBean default_lb_num;
        /**
         * Null when absent; holds the per-level list of bounds.
         */
        private LbNumSettingBean lb_num_setting;

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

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

        public int getCompany_area() {
            return company_area;
        }

        public void setCompany_area(int company_area) {
            this.company_area = company_area;
        }

        public String getReal_name_p() {
            return real_name_p;
        }

        public void setReal_name_p(String real_name_p) {
            this.real_name_p = real_name_p;
        }

        public String getId_card_p() {
            return id_card_p;
        }

        public void setId_card_p(String id_card_p) {
            this.id_card_p = id_card_p;
        }

        public String getPhone_p() {
            return phone_p;
        }

        public void setPhone_p(String phone_p) {
            this.phone_p = phone_p;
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

        public String getShg_address() {
            return shg_address;
        }

        public void setShg_address(String shg_address) {
            this.shg_address = shg_address;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public DefaultLbNumBean getDefault_lb_num() {
            return default_lb_num;
        }

        public void setDefault_lb_num(DefaultLbNumBean default_lb_num) {
            this.default_lb_num = default_lb_num;
        }

        public LbNumSettingBean getLb_num_setting() {
            return lb_num_setting;
        }

        public void setLb_num_setting(LbNumSettingBean lb_num_setting) {
            this.lb_num_setting = lb_num_setting;
        }

        public static class DefaultLbNumBean {

            /**
             * Filled from key "1"; null if that key is missing, so callers check it before reading
             * min and max.
             */
            @SerializedName("1")
            private Level1RangeBean level1Range;
            @SerializedName("2")
            private Level2RangeBean level2Range;
            @SerializedName("3")
            private Level3RangeBean level3Range;

            /**
             * The getter name follows the Java field, not the JSON key "1".
             */
            public Level1RangeBean getLevel1Range() {
                return level1Range;
            }

            public void setLevel1Range(Level1RangeBean level1Range) {
                this.level1Range = level1Range;
            }

            public Level2RangeBean getLevel2Range() {
                return level2Range;
            }

            public void setLevel2Range(Level2RangeBean level2Range) {
                this.level2Range = level2Range;
            }

            public Level3RangeBean getLevel3Range() {
                return level3Range;
            }

            public void setLevel3Range(Level3RangeBean level3Range) {
                this.level3Range = level3Range;
            }

            /**
             * The three range classes have the same shape but are distinct types, so one cannot be
             * assigned where another is expected without copying min and max.
             */
            public static class Level1RangeBean {

                /**
                 * Both bounds default to 0 when absent, so a missing range reads as 0 to 0;
                 * nothing here enforces min <= max.
                 */
                private int min;
                private int max;

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }

            public static class Level2RangeBean {

                private int min;
                private int max;

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }

            public static class Level3RangeBean {

                private int min;
                private int max;

                public int getMin() {
                    return min;
                }

                public void setMin(int min) {
                    this.min = min;
                }

                public int getMax() {
                    return max;
                }

                public void setMax(int max) {
                    this.max = max;
                }
            }
        }

        /**
         * Unlike the three fixed keys in DefaultLbNumBean, this block carries a list whose entries
         * each name their shop_level, so the number of levels follows the data.
         */
        public static class LbNumSettingBean {

            /**
             * An int with no meaning defined here; 0 when absent.
             */
            private int xz;
            /**
             * Shares the name buy_num with the field inside each entry but holds the list; null
             * when absent.
             */
            private List<BuyNumBeanX> buy_num;

            public int getXz() {
                return xz;
            }

            public void setXz(int xz) {
                this.xz = xz;
            }

            /**
             * Returns the stored list itself, so changes made by a caller reach this object.
             * Finding the entry for a given level means scanning for a matching shop_level,
             * because the list is not indexed by level and nothing here prevents gaps or repeated
             * levels.
             */
            public List<BuyNumBeanX> getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(List<BuyNumBeanX> buy_num) {
                this.buy_num = buy_num;
            }

            /**
             * Wraps one level's bounds: shop_level selects the level and buy_num holds the bounds
             * object, so a key named buy_num appears at two depths with different types.
             */
            public static class BuyNumBeanX {

                /**
                 * Reads 0 when absent.
                 */
                private int shop_level;
                private BuyNumBean buy_num;

                public int getShop_level() {
                    return shop_level;
                }

                public void setShop_level(int shop_level) {
                    this.shop_level = shop_level;
                }

                /**
                 * Null when the inner buy_num key is missing, so check it before reading any
                 * bound.
                 */
                public BuyNumBean getBuy_num() {
                    return buy_num;
                }

                public void setBuy_num(BuyNumBean buy_num) {
                    this.buy_num = buy_num;
                }

                /**
                 * Two min/max pairs side by side; for example, an entry with dzd_lb_num_min 1 and
                 * dzd_lb_num_max 5 stores exactly those ints, with no check that min <= max or
                 * that the two pairs relate.
                 */
                public static class BuyNumBean {

                    /**
                     * All four bounds default to 0 when their key is missing.
                     */
                    private int dzd_lb_num_min;
                    private int dzd_lb_num_max;
                    private int ppd_lb_num_min;
                    private int ppd_lb_num_max;

                    public int getDzd_lb_num_min() {
                        return dzd_lb_num_min;
                    }

                    public void setDzd_lb_num_min(int dzd_lb_num_min) {
                        this.dzd_lb_num_min = dzd_lb_num_min;
                    }

                    public int getDzd_lb_num_max() {
                        return dzd_lb_num_max;
                    }

                    public void setDzd_lb_num_max(int dzd_lb_num_max) {
                        this.dzd_lb_num_max = dzd_lb_num_max;
                    }

                    public int getPpd_lb_num_min() {
                        return ppd_lb_num_min;
                    }

                    public void setPpd_lb_num_min(int ppd_lb_num_min) {
                        this.ppd_lb_num_min = ppd_lb_num_min;
                    }

                    public int getPpd_lb_num_max() {
                        return ppd_lb_num_max;
                    }

                    public void setPpd_lb_num_max(int ppd_lb_num_max) {
                        this.ppd_lb_num_max = ppd_lb_num_max;
                    }
                }
            }
        }
    }
}
