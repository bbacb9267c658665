// QuickSDK stand-in: an order sent to the channel's billing.
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, quantifier, goodsDesc, goodsID, callbackUrl, extrasParams;
    private int count;
    private double price, amount;

    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public String getCpOrderID() { return cpOrderID; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
    public void setQuantifier(String quantifier) { this.quantifier = quantifier; }
    public void setGoodsDesc(String goodsDesc) { this.goodsDesc = goodsDesc; }
    public void setCount(int count) { this.count = count; }
    public void setPrice(double price) { this.price = price; }
    public void setAmount(double amount) { this.amount = amount; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }
    public void setCallbackUrl(String callbackUrl) { this.callbackUrl = callbackUrl; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }

    @Override
    public String toString() {
        return "cpOrderID=" + cpOrderID + " goods=" + goodsID + " " + count + " " + quantifier + " " + goodsName
                + " (" + goodsDesc + ") price=" + price + " amount=" + amount + " extras=" + extrasParams
                + " callback=" + callbackUrl;
    }
}
