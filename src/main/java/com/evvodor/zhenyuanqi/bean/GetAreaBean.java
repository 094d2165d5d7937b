/*
 * A three-level area tree: a list of provinces, each holding its cities, and each city holding its
 * regions, with every level carrying a name and a string id. Lists are reached one level at a time
 * through getCity and getRegion, and any of them can be null at any depth if it was never filled.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class GetAreaBean {

    private List<ProvinceBean> data;

    public List<ProvinceBean> getData() {
        return data;
    }

    public static class ProvinceBean {

        private String provinceName;
        private List<CityBean> city;
        private String provinceId;

        /**
         * Returns the province name, the same value as getProvinceName, for code that reads a
         * picker label through this method name.
         */
        public String getPickerViewText() {
            return provinceName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public static class CityBean {

            private String cityName;
            private List<RegionBean> region;
            private String cityId;

            public String getCityName() {
                return cityName;
            }

            public List<RegionBean> getRegion() {
                return region;
            }

            public String getCityId() {
                return cityId;
            }

            public static class RegionBean {

                private String regionName;
                private String regionId;

                public String getRegionName() {
                    return regionName;
                }

                public String getRegionId() {
                    return regionId;
                }
            }
        }
    }
}
