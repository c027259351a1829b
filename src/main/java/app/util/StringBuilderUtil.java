/*
 * Thin helpers for building strings and BuyRequestBean requests. The three builder helpers are
 * meant to be used in order: newBuyBuilder, then withMemberAndPayType, then buildRequest, which
 * calls build().
 */
package app.util;

import com.svkj.lib_trackz.bean.BuyRequestBean;

public class StringBuilderUtil {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String join(String prefix, int n) {
        // This joins by plain concatenation, so join("item", 3) gives "item3".
        return prefix + n;
    }

    public static BuyRequestBean.Builder newBuyBuilder(String buyType) {
        return new BuyRequestBean.Builder().setBuyType(buyType);
    }

    public static BuyRequestBean.Builder withMemberAndPayType(BuyRequestBean.Builder builder, String memberName, String payType, String renewType) {
        return builder.setMemberName(memberName).setPayType(payType).setRenewType(renewType);
    }

    public static BuyRequestBean buildRequest(BuyRequestBean.Builder builder, String signed, String memberType) {
        return builder.setSigned(signed).setMemberType(memberType).build();
    }
}
