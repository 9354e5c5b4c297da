// Stand-in for the 4399 SDK's recharge order: the price in yuan and the product.
package cn.m4399.recharge;

public class RechargeOrder {
    public final String money;
    public final String productName;

    public RechargeOrder(String money, String productName) {
        this.money = money;
        this.productName = productName;
    }

    @Override
    public String toString() {
        return money + " yuan, " + productName;
    }
}
