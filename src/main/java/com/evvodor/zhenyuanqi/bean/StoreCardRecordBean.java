/*
 * Lists purchased card records under data together with a code; unlike several sibling beans it
 * has no message field. Values are set reflectively, and a missing list stays null.
 */
package com.evvodor.zhenyuanqi.bean;

import java.util.List;

public class StoreCardRecordBean {

    private int code;
    private List<ItemBean> data;

    public int getCode() {
        return code;
    }

    public List<ItemBean> getData() {
        return data;
    }

    public static class ItemBean {

        private int id;
        private String card_name;
        private String purchase_date;
        /**
         * purchase_amount and the two dates remain strings exactly as received; nothing here
         * formats or compares them.
         */
        private String purchase_amount;
        private String expire_date;
        /**
         * remaining_sessions and status read 0 when absent.
         */
        private int remaining_sessions;
        private int status;

        public int getId() {
            return id;
        }

        public String getCard_name() {
            return card_name;
        }

        public String getPurchase_date() {
            return purchase_date;
        }

        public String getPurchase_amount() {
            return purchase_amount;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public int getRemaining_sessions() {
            return remaining_sessions;
        }

        public int getStatus() {
            return status;
        }
    }
}
