/*
 * Maps each banner target kind to its byte code, read through getType; MALL_DETAIL's code is 1.
 */
package common.base.core.constant;

/**
 * What a banner leads to.
 */
public enum TargetType {
    /** A shop item; the banner's target is the item's id. */
    MALL_DETAIL((byte) 1);

    private final byte type;

    TargetType(byte type) {
        this.type = type;
    }

    public byte getType() {
        return type;
    }
}
