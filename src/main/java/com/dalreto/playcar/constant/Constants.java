package com.dalreto.playcar.constant;

/**
 * App-wide constants and the few process-wide flags screens share.
 */
public class Constants {
    /** Base64 avatar of the group being created, kept from the name step to the member step. */
    public static String CACHE_BASE64 = "";
    /** True while a picked balloon is animating on the drift screen; further taps are ignored. */
    public static boolean isBalloonGetAnimDoing = false;

    /** Ways to pay; getPayTypeValue is the pay_method field sent to the server. */
    public enum PayType {
        /**
         * The server receives these strings, not the ordinals, so editing a value changes what is
         * sent as pay_method.
         */
        ALI_PAY("1"),
        WE_CHAT("2"),
        BALANCE("3");

        private final String payTypeValue;

        PayType(String payTypeValue) {
            this.payTypeValue = payTypeValue;
        }

        public String getPayTypeValue() {
            return payTypeValue;
        }
    }
}
