/*
 * Maps the item detail response: the item's title, display price and three URL lists, plus the
 * specs to choose from. Every nested type is Serializable too, because Java serialization fails on
 * any non-serializable object reached from the one being written.
 */
package com.miriria.base_self_innovate.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * A shop item with its specs. Serializable, since the buy flow hands it on in an Intent extra.
 */
public class MallDetailResponse implements Serializable {

    /**
     * Whether the user has ordered this item before.
     */
    private boolean hasBuy;
    private MallItemVo mallItemVo;
    private List<MallNormVo> mallNormVos;

    public boolean isHasBuy() {
        return hasBuy;
    }

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }

    public static class MallItemVo implements Serializable {
        /**
         * Sent back as "mallItemId" when ordering through NetWorkRequest.payShop, together with
         * the chosen spec's mallNormId.
         */
        private long mallItemId;
        private String title;
        /**
         * A ready-made string, unlike the per-spec price, which is a BigDecimal in MallNormVo.
         */
        private String displayPrice;
        /**
         * comUrls, comDetailUrls and comNoticeUrls are separate lists, each null when its key is
         * missing from the JSON.
         */
        private List<String> comUrls;
        private List<String> comDetailUrls;
        private List<String> comNoticeUrls;

        public long getMallItemId() {
            return mallItemId;
        }

        public String getTitle() {
            return title;
        }

        public String getDisplayPrice() {
            return displayPrice;
        }

        public List<String> getComUrls() {
            return comUrls;
        }

        public List<String> getComDetailUrls() {
            return comDetailUrls;
        }

        public List<String> getComNoticeUrls() {
            return comNoticeUrls;
        }
    }

    /**
     * One spec of the item, with its own price.
     */
    public static class MallNormVo implements Serializable {
        private long mallNormId;
        private String normTitle;
        /**
         * BigDecimal keeps the price exact, so 19.90 stays 19.90 instead of becoming a nearby
         * double.
         */
        private BigDecimal price;

        public long getMallNormId() {
            return mallNormId;
        }

        public String getNormTitle() {
            return normTitle;
        }

        public BigDecimal getPrice() {
            return price;
        }
    }
}
